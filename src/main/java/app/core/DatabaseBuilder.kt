/*
 * Builds the app's shared objects in one constructor. A Room database feeds the drink repository,
 * and the repository's preset manager feeds the session store. The store and the services then
 * feed DrivingWait. Finally, preferences are opened with what KeyBuilder builds and read once.
 */
package app.core

import android.content.Context
import androidx.room.Room
import app.alcohol.BloodAlcoholCurve
import app.alcohol.DrivingWait
import app.dralalia.LimitsModel
import app.prefs.PreferenceStore
import app.security.KeyBuilder
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.data.DrinkDatabase

class DatabaseBuilder(
    val context: Context,
) {

    @JvmField
    val repository: DrinkRepository
    @JvmField
    val sessionStore: AppContainer
    val preferences: PreferenceStore
    @JvmField
    val services: DralaLiaManager
    val drivingWait: DrivingWait
    @JvmField
    var initialized: Boolean

    init {
        // Two migration objects are registered. build() alone does not open the database file.
        val roomDb = Room.databaseBuilder(
            context,
            DrinkDatabase::class.java,
            "drink-database",
        )
            .addMigrations(
                IntTriple(1, 2, 0),
                IntTriple(2, 3, 1),
            )
            .build()
        repository = DrinkRepository(context, roomDb)
        val presetStore = repository.presetManager
        sessionStore = AppContainer(context, presetStore)
        services = DralaLiaManager(context)
        // This must come after sessionStore and services are created. Either cast throws
        // ClassCastException if the object it holds is of another type.
        drivingWait = DrivingWait(
            sessionStore.third as BloodAlcoholCurve,
            services.lawConfig as LimitsModel,
        )
        val storageName = context.getString(R.string.user_preferences)
        val keyBuilder = KeyBuilder(context)
        // This is called before build(), and the built value goes straight into
        // PreferenceStore.create.
        keyBuilder.configure()
        preferences = PreferenceStore.create(
            context,
            storageName,
            keyBuilder.build(),
        )
        // A missing flag reads as false. This field is a var, and nothing here writes it back to
        // preferences.
        initialized = preferences.getBoolean(context.getString(R.string.user_initialized), false)
    }
}

/*
 * Holds the drink data layer. It takes two DAOs from the given Room database, hooks three indexed
 * DrinkCallback listeners into a DrinkSorter, and launches load and preset coroutines on a
 * main-thread scope tied to one Job. refreshPresets renames stored entries in place and saves each
 * change through syncDao. close() cancels that Job, which stops every coroutine launched on scope.
 */
package app.core

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.drink.DrinkEntry
import app.drink.DrinkPresets
import app.drink.DrinkSorter
import app.drinks.dao.DrinkEntity
import app.drinks.dao.DrinkItem
import app.presets.PresetController
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.data.DrinkDatabase
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DrinkRepository(
    val appContext: Context,
    db: DrinkDatabase,
) : Closeable {

    val drinkDao = db.drinkDao()
    @JvmField
    val syncDao = db.syncDao()
    /**
     * This is the parent of every coroutine on scope. Once close() cancels it, any later launch on
     * scope is cancelled at once.
     */
    val job = Job()
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + job)

    @JvmField
    val sessionManager = PresetController(ControllerHolder(this))
    @JvmField
    val presetManager = DrinkSorter(PresetCalculator(this))

    /**
     * There are seven built-in entries. The two light-beer entries share a name and differ only in
     * their second value, 250.0 versus 500.0.
     */
    val presets: MutableList<DrinkEntry> = mutableListOf(
        DrinkEntry(appContext.getString(R.string.preset_red_wine), 130.0, 13.0, 0, "\uD83C\uDF77", true),
        DrinkEntry(appContext.getString(R.string.preset_light_beer), 250.0, 4.5, 0, "\uD83C\uDF7A", true),
        DrinkEntry(appContext.getString(R.string.preset_light_beer), 500.0, 4.5, 0, "\uD83C\uDF7A", true),
        DrinkEntry(appContext.getString(R.string.preset_triple_beer), 330.0, 9.0, 0, "\uD83C\uDF7A", true),
        DrinkEntry(appContext.getString(R.string.preset_soft_cider), 250.0, 2.5, 0, "\uD83C\uDF7A", true),
        DrinkEntry(appContext.getString(R.string.preset_martini), 80.0, 17.0, 0, "\uD83E\uDD43", true),
        DrinkEntry(appContext.getString(R.string.preset_whisky), 80.0, 30.0, 0, "\uD83E\uDD43", true),
    )
    @JvmField
    val drinks = MutableLiveData<List<DrinkItem>>()
    @JvmField
    val loadState = MutableLiveData<List<DrinkEntity>>()
    @JvmField
    val errors = MutableLiveData<DrinkEntity?>()

    init {
        // Each listener gets its own index: 0 publishes the drinks, 1 stores a drink, 2 deletes one.
        presetManager.thirdSorter = DrinkCallback(this, 0)
        // Dispatchers.Main always dispatches, so this body never runs inside init. When init runs
        // on the main thread, the body starts only after all three sorters and label are set.
        scope.launch(block = IngestLoadContinuation(this))
        presetManager.secondSorter = DrinkCallback(this, 1)
        presetManager.firstSorter = DrinkCallback(this, 2)
        scope.launch(block = PresetRefreshContinuation(this, 0))
        scope.launch(block = PresetLoadContinuation(this, 1))
        scope.launch(block = PresetLoadContinuation(this, 2))
        scope.launch(block = PresetLoadContinuation(this, 3))
        scope.launch(block = PresetLoadContinuation(this, 4))
        scope.launch(block = PresetLoadContinuation(this, 0))
        sessionManager.label = presetManager
    }

    // Renames flagged entries that match a preset to the preset's current localized name.
    suspend fun refreshPresets(entries: List<DrinkEntity>): List<DrinkEntity> {
        // Only entries with custom set are checked. An empty list returns as it is, with no
        // writes.
        entries.forEach { entry ->
            if (entry.custom) {
                val localized = DrinkPresets.findPresetName(
                    appContext,
                    entry.volume,
                    entry.degree,
                    entry.emoji,
                )
                if (localized != null &&
                    DrinkPresets.matchesPresetName(
                        appContext,
                        entry.name,
                        entry.volume,
                        entry.degree,
                        entry.emoji,
                    ) &&
                    entry.name != localized
                ) {
                    // The name is set before update, so the entry in memory keeps the new name
                    // even if the write throws.
                    entry.name = localized
                    syncDao.update(entry)
                }
            }
        }
        // The same list object is returned, with its entries changed in place.
        return entries
    }

    override fun close() {
        job.cancel()
    }
}

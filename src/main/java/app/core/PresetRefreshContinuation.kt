package app.core

import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.drinks.dao.DrinkQueryCallable
import app.drinks.dao.PresetDrinkQueryCallable
import app.drinks.dao.DrinkEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Seeds the default presets when the preset table is empty, then hands all presets
 * to the preset controller so the UI stays in sync with the stored list.
 */
suspend fun DrinkRepository.refreshPresetList() {
    val dao = syncDao
    val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(uid) from presetdrinkentity ORDER BY count DESC", 0)
    // Seeding runs only when the table holds no presets; any existing row, even one, skips it.
    if (CoroutinesRoom.execute(dao.database, false, CancellationSignal(), PresetDrinkQueryCallable(dao, p1.r_2(countQuery), 0)) == 0) {
        // The defaults are written in one transaction, so they are stored together or not at all.
        CoroutinesRoom.execute(dao.database, true, DrinkQueryCallable(dao, 2, presets))
        Log.d("DrinkRepo", "preset count was 0")
    }

    val controller = sessionManager
    // Read after seeding, so on a first run the controller receives the freshly inserted defaults.
    val query = RoomSQLiteQuery.acquire("SELECT * from presetdrinkentity", 0)
    val presets = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), PresetDrinkQueryCallable(dao, p1.r_2(query), 1))
    refreshPresets(presets as List<DrinkEntity>).also { controller.setPresets(it) }
}

/**
 * Hands all stored presets to the preset controller.
 */
suspend fun DrinkRepository.reloadPresets() {
    val controller = sessionManager
    val dao = syncDao
    val query = RoomSQLiteQuery.acquire("SELECT * from presetdrinkentity", 0)
    val presets = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), PresetDrinkQueryCallable(dao, p1.r_2(query), 1))
    refreshPresets(presets as List<DrinkEntity>).also { controller.setPresets(it) }
}

/**
 * The coroutine that runs one of the two functions above: kind 0 seeds and loads the presets,
 * any other kind reloads them.
 */
class PresetRefreshContinuation(
    private val repository: DrinkRepository,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) repository.refreshPresetList() else repository.reloadPresets()
    }
}

package app.core

import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.DaoCallable
import app.data.PresetQueryCallable

/**
 * Seeds the default presets when the preset table is empty, then hands all presets
 * to the preset controller so the UI stays in sync with the stored list.
 */
suspend fun DrinkRepository.refreshPresetList() {
    val dao = presetDao
    val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(uid) from presetdrinkentity ORDER BY count DESC", 0)
    // Seeding runs only when the table holds no presets; any existing row, even one, skips it.
    if (CoroutinesRoom.execute(dao.db, false, CancellationSignal(), PresetQueryCallable(dao, countQuery, 0)) == 0) {
        // The defaults are written in one transaction, so they are stored together or not at all.
        CoroutinesRoom.execute(dao.db, true, DaoCallable(dao, 2, defaultPresets))
        Log.d("DrinkRepo", "preset count was 0")
    }

    val controller = presetController
    // Read after seeding, so on a first run the controller receives the freshly inserted defaults.
    val query = RoomSQLiteQuery.acquire("SELECT * from presetdrinkentity", 0)
    val presets = CoroutinesRoom.execute(dao.db, false, CancellationSignal(), PresetQueryCallable(dao, query, 1))
    mapPresets(presets).also { controller.setPresets(it) }
}

/**
 * Hands all stored presets to the preset controller.
 */
suspend fun DrinkRepository.reloadPresets() {
    val controller = presetController
    val dao = presetDao
    val query = RoomSQLiteQuery.acquire("SELECT * from presetdrinkentity", 0)
    val presets = CoroutinesRoom.execute(dao.db, false, CancellationSignal(), PresetQueryCallable(dao, query, 1))
    mapPresets(presets).also { controller.setPresets(it) }
}

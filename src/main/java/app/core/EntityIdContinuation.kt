package app.core

import androidx.room.CoroutinesRoom
import app.data.DaoCallable
import app.drinks.dao.DrinkEntity
import app.data.IngestedWriteCallable
import app.data.PresetEntity
import app.drink.DrinkEntry
import app.drink.PresetEntry

/**
 * Inserts [entry] into the ingested drinks table; the returned row id is not kept.
 */
suspend fun DrinkRepository.insertEntry(entity: DrinkEntity, entry: DrinkEntry) {
    CoroutinesRoom.execute(drinkDao.db, true, IngestedWriteCallable(drinkDao, entry, 0))
}

/**
 * Inserts [entry] into the preset table and stores the returned row id on [preset].
 */
suspend fun DrinkRepository.resolvePresetId(preset: PresetEntity, entry: PresetEntry) {
    val r = CoroutinesRoom.execute(presetDao.db, true, DaoCallable(presetDao, 1, entry))

    // r is the row id returned by the insert; preset is modified in place, so callers holding it
    // see the new id.
    preset.id = r
}

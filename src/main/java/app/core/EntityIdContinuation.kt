package app.core

import androidx.room.CoroutinesRoom
import app.drinks.dao.DrinkQueryCallable
import app.drinks.dao.DrinkEntity
import app.drinks.dao.DrinkWriteCallable
import app.drinks.dao.DrinkItem
import app.drink.DrinkEntry
import app.drink.Drink
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Inserts [entry] into the ingested drinks table; the returned row id is not kept.
 */
suspend fun DrinkRepository.insertEntry(entity: DrinkItem, entry: Drink) {
    CoroutinesRoom.execute(drinkDao.keySize as RoomDatabase, true, DrinkWriteCallable(drinkDao, entry, 0))
}

/**
 * Inserts [entry] into the preset table and stores the returned row id on [preset].
 */
suspend fun DrinkRepository.resolvePresetId(preset: DrinkEntity, entry: DrinkEntry) {
    val r = CoroutinesRoom.execute(syncDao.database, true, DrinkQueryCallable(syncDao, 1, entry))

    // r is the row id returned by the insert; preset is modified in place, so callers holding it
    // see the new id.
    preset.uid = r as Long
}

/**
 * The coroutine Java starts for the two functions above: kind 0 inserts a drink taken, any other
 * kind a new preset.
 */
class EntityIdContinuation(
    private val entity: Any?,
    private val repository: DrinkRepository,
    private val entry: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            repository.insertEntry(entity as DrinkItem, entry as Drink)
        } else {
            repository.resolvePresetId(entity as DrinkEntity, entry as DrinkEntry)
        }
    }
}

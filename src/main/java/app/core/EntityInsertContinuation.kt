package app.core

import androidx.room.CoroutinesRoom
import app.drinks.dao.DrinkItem
import app.drinks.dao.DrinkWriteCallable
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes [entity] to the ingested drinks table in a transaction.
 */
suspend fun DrinkRepository.writeEntity(entity: DrinkItem) {
    CoroutinesRoom.execute(drinkDao.keySize as RoomDatabase, true, DrinkWriteCallable(drinkDao, entity, 1))
}

/**
 * Inserts [entity] into the ingested drinks table in a transaction.
 */
suspend fun DrinkRepository.insertEntity(entity: DrinkItem) {
    // Same as writeEntity except for the mode argument, 0 here instead of 1.
    CoroutinesRoom.execute(drinkDao.keySize as RoomDatabase, true, DrinkWriteCallable(drinkDao, entity, 0))
}

/**
 * The coroutine Java starts for the two functions above: mode 0 inserts [item], any other mode
 * runs writeEntity, the delete.
 */
class EntityInsertContinuation(
    private val repository: DrinkRepository,
    private val item: DrinkItem,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) repository.insertEntity(item) else repository.writeEntity(item)
    }
}

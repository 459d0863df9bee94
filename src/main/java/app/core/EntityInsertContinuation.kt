package app.core

import androidx.room.CoroutinesRoom
import app.drinks.dao.DrinkEntity
import app.data.IngestedWriteCallable

/**
 * Writes [entity] to the ingested drinks table in a transaction.
 */
suspend fun DrinkRepository.writeEntity(entity: DrinkEntity) {
    CoroutinesRoom.execute(drinkDao.db, true, IngestedWriteCallable(drinkDao, entity, 1))
}

/**
 * Inserts [entity] into the ingested drinks table in a transaction.
 */
suspend fun DrinkRepository.insertEntity(entity: DrinkEntity) {
    // Same as writeEntity except for the mode argument, 0 here instead of 1.
    CoroutinesRoom.execute(drinkDao.db, true, IngestedWriteCallable(drinkDao, entity, 0))
}

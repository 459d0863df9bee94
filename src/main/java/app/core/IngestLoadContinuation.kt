package app.core

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.common.ForwardingCollector
import app.data.DaoCallable
import app.state.StateTarget

/**
 * Forwards every value of the store's state to [target]. Never returns.
 */
suspend fun StateObserver.forwardState(target: StateTarget): Nothing =
    store.state.collect(ForwardingCollector(target, 3, this))

/**
 * Loads the ingested drinks from the database and adds them to the session.
 */
suspend fun DrinkRepository.loadIngests() {
    val query = RoomSQLiteQuery.acquire("SELECT * from ingesteddrinkentity", 0)
    val ingests = CoroutinesRoom.execute(drinkDao.db, false, CancellationSignal(), DaoCallable(drinkDao, 0, query))

    sessionManager.drinks.addAll(ingests)

    // The query has no ORDER BY and loaded rows land after drinks already in the session, so the
    // list is re-sorted.
    sessionManager.sortDrinks()
}

package app.core

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.common.ForwardingCollector
import app.drinks.dao.DrinkQueryCallable
import app.state.StateTarget
import android.content.Context
import androidx.room.RoomDatabase
import app.alcohol.BodyAlcoholModel
import app.prefs.PreferenceStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Forwards every value of the store's state to [target]. Never returns.
 */
suspend fun StateObserver.forwardState(target: StateTarget): Nothing =
    (store.stateFlow as StateFlow<Any?>).collect(ForwardingCollector(target, 3, this))

/**
 * Loads the ingested drinks from the database and adds them to the session.
 */
suspend fun DrinkRepository.loadIngests() {
    val query = RoomSQLiteQuery.acquire("SELECT * from ingesteddrinkentity", 0)
    val ingests = CoroutinesRoom.execute(drinkDao.keySize as RoomDatabase, false, CancellationSignal(), DrinkQueryCallable(drinkDao, 0, p1.r_2(query)))

    presetManager.drinks.addAll(ingests as List<*>)

    // The query has no ORDER BY and loaded rows land after drinks already in the session, so the
    // list is re-sorted.
    presetManager.sortDrinks()
}

/**
 * The coroutines started under this file's name. With a repository it loads the drinks taken;
 * with a session store and its preferences it is the profile saver, which writes every body
 * state back to the preferences.
 */
class IngestLoadContinuation private constructor(
    private val repository: DrinkRepository?,
    private val sessionStore: AppContainer?,
    private val preferences: PreferenceStore?,
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: DrinkRepository) : this(repository, null, null)

    constructor(sessionStore: AppContainer, preferences: PreferenceStore, completion: Continuation<*>?) :
        this(null, sessionStore, preferences)

    override suspend fun invoke(scope: CoroutineScope) {
        if (repository != null) {
            repository.loadIngests()
        } else {
            val store = sessionStore!!
            StateObserver(store.second as BodyAlcoholModel).forwardState(StateTarget(store.first as Context, preferences!!))
        }
    }
}

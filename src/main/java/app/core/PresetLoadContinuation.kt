package app.core

import androidx.room.CoroutinesRoom
import app.drinks.dao.DeleteAllIngestedCallable
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Passes the controller's events to the repository. Never returns.
 */
suspend fun DrinkRepository.observeEvents(): Nothing =
    (sessionManager.exposedPrimaryEvents as SharedFlow<Any?>).collect(DrinkTask(this, 0))

/**
 * Passes the controller's state to the repository. Never returns.
 */
suspend fun DrinkRepository.observeControllerState(): Nothing =
    (sessionManager.presetList as SharedFlow<Any?>).collect(DrinkTask(this, 1))

/**
 * Passes the controller's status to the repository. Never returns.
 */
suspend fun DrinkRepository.observeStatus(): Nothing =
    (sessionManager.selectedPreset as SharedFlow<Any?>).collect(DrinkTask(this, 2))

/**
 * Passes the controller's updates to the repository. Never returns.
 */
suspend fun DrinkRepository.observeUpdates(): Nothing =
    (sessionManager.exposedSecondaryEvents as SharedFlow<Any?>).collect(DrinkTask(this, 3))

/**
 * Passes the controller's changes to the repository. Never returns.
 */
suspend fun DrinkRepository.observeChanges(): Nothing =
    (sessionManager.exposedTertiaryEvents as SharedFlow<Any?>).collect(DrinkTask(this, 4))

/**
 * Clears all previously ingested drinks from the database.
 */
suspend fun DrinkRepository.clearIngests() {
    // Runs in a transaction, so the delete applies fully or not at all. Only the database is
    // cleared; sessionManager.drinks is not changed here.
    CoroutinesRoom.execute(drinkDao.keySize as RoomDatabase, true, DeleteAllIngestedCallable(drinkDao))
}

/**
 * The coroutine that runs one of the five collectors above: kind 0 events, 1 state, 2 status,
 * 3 updates, any other kind changes.
 */
class PresetLoadContinuation(
    private val repository: DrinkRepository,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> repository.observeEvents()
            1 -> repository.observeControllerState()
            2 -> repository.observeStatus()
            3 -> repository.observeUpdates()
            else -> repository.observeChanges()
        }
    }
}

package app.core

import androidx.room.CoroutinesRoom
import app.drinks.dao.DeleteAllIngestedCallable

/**
 * Passes the controller's events to the repository. Never returns.
 */
suspend fun DrinkRepository.observeEvents(): Nothing =
    presetController.events.collect(RepositoryCollector(this, 0))

/**
 * Passes the controller's state to the repository. Never returns.
 */
suspend fun DrinkRepository.observeControllerState(): Nothing =
    presetController.state.collect(RepositoryCollector(this, 1))

/**
 * Passes the controller's status to the repository. Never returns.
 */
suspend fun DrinkRepository.observeStatus(): Nothing =
    presetController.status.collect(RepositoryCollector(this, 2))

/**
 * Passes the controller's updates to the repository. Never returns.
 */
suspend fun DrinkRepository.observeUpdates(): Nothing =
    presetController.updates.collect(RepositoryCollector(this, 3))

/**
 * Passes the controller's changes to the repository. Never returns.
 */
suspend fun DrinkRepository.observeChanges(): Nothing =
    presetController.changes.collect(RepositoryCollector(this, 4))

/**
 * Clears all previously ingested drinks from the database.
 */
suspend fun DrinkRepository.clearIngests() {
    // Runs in a transaction, so the delete applies fully or not at all. Only the database is
    // cleared; sessionManager.drinks is not changed here.
    CoroutinesRoom.execute(drinkDao.db, true, DeleteAllIngestedCallable(drinkDao))
}

/*
 * Collects one flow of the LimitsModel held in services.lawConfig. Each value goes to a
 * PreferenceSaver given the same preferences and services plus an index. caseIndex picks the flow:
 * 0 is bottomEdge, 1 is topEdge, 2 is rightEdge, and any other value is bottomLeftCornerSize with
 * index 3. collect suspends until the flow ends or the caller is cancelled.
 */
package app.core

import app.dralalia.LimitsModel
import app.prefs.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class PresetSyncLambda(
    private val services: DralaLiaManager,
    private val preferences: PreferenceStore,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    // The form Java calls, with the completion a Java caller passes.
    constructor(services: DralaLiaManager, preferences: PreferenceStore, completion: Continuation<*>?, caseIndex: Int) :
        this(services, preferences, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val config = services.lawConfig as LimitsModel
                (config.bottomEdge as Flow<Any?>).collect(PreferenceSaver(preferences, services, 0))
            }
            1 -> {
                val config = services.lawConfig as LimitsModel
                (config.topEdge as Flow<Any?>).collect(PreferenceSaver(preferences, services, 1))
            }
            2 -> {
                val config = services.lawConfig as LimitsModel
                (config.rightEdge as Flow<Any?>).collect(PreferenceSaver(preferences, services, 2))
            }
            else -> {
                // This branch is reached for any other caseIndex, such as 7 or -1, and both save
                // under index 3.
                val config = services.lawConfig as LimitsModel
                (config.bottomLeftCornerSize as Flow<Any?>).collect(PreferenceSaver(preferences, services, 3))
            }
        }
    }
}

/*
 * Saves each body state it collects into the target's shared preferences, under keys taken from
 * the target's string resources. A value that is not a BodyState throws ClassCastException on the
 * cast, before anything is written.
 */
package app.common

import app.alcohol.BodyState
import app.core.StateObserver
import app.state.StateTarget
import com.torlatra.drivesoberly.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each body state [observer] receives into [target], under the keys AppContainer reads the
 * profile from.
 */
class ForwardingCollector(
  @JvmField val target: StateTarget,
  @JvmField val kind: Int,
  @JvmField val observer: StateObserver,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val state = value as BodyState
    val context = target.context
    // All four keys go through one editor and a single apply(), so they are committed together and
    // the disk write happens in the background.
    target.preferences.edit()
      .putFloat(context.getString(R.string.user_weight), state.weight.toFloat())
      .putString(context.getString(R.string.user_sex), state.sex.name)
      .putFloat(context.getString(R.string.user_tolerance), state.alcoholTolerance.toFloat())
      .putString("FOOD_STATE", state.foodState.name)
      .apply()
  }
}

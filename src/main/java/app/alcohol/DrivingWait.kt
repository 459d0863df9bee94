package app.alcohol

import app.dralalia.LimitsModel

/**
 * The time until the blood alcohol of [model] is at or under the effective limit of [limits], and
 * stays there.
 */
class DrivingWait(
  @JvmField val model: BloodAlcoholCurve,
  @JvmField val limits: LimitsModel,
) {
  // 0 when driving is allowed now. Alcohol still in the stomach, or a drink logged ahead of now,
  // can raise the level again, so the curve is followed until neither is left.
  fun millisUntilAllowed(nowMs: Long): Long {
    val limit = limits.getMinimumDimension()
    val events = model.events()
    val lastEvent = events.lastOrNull()?.startMs ?: Long.MIN_VALUE
    var state = model.stateAt(nowMs)
    var time = nowMs
    var allowedAt = nowMs
    while (time - nowMs < MAX_LOOKAHEAD_MS) {
      if (model.concentration(state) > limit) {
        allowedAt = time + BloodAlcoholCurve.STEP_MS
      } else if (state.stomachAlcohol <= NEGLIGIBLE_GRAMS && time >= lastEvent) {
        break
      }
      state = model.advance(state, time, time + BloodAlcoholCurve.STEP_MS, events)
      time += BloodAlcoholCurve.STEP_MS
    }
    return allowedAt - nowMs
  }

  private companion object {
    const val NEGLIGIBLE_GRAMS = 0.01
    const val MAX_LOOKAHEAD_MS = 7L * 24 * 3600 * 1000
  }
}

package app.state

import android.content.Context
import android.content.SharedPreferences

/**
 * Where the profile is saved: the preference keys come from [context]'s strings.
 */
class StateTarget(
  @JvmField val context: Context,
  @JvmField val preferences: SharedPreferences,
)

/*
 * Updates the driver views of a DrinkerFragment, picking one of three actions by mode. Mode 0
 * takes a DralaLia: an empty country code shows the editable limit field, otherwise the service's
 * limit is shown read-only and the keyboard is hidden. The young-driver checkbox appears only when
 * a young limit exists, labelled from a string resource picked by its trimmed explanation name.
 * The professional checkbox appears only when a professional limit exists. Modes 1 and other
 * values cast the result to Boolean to check a box, so a null or non-Boolean result throws.
 */
package ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.ui.fragment.DrinkerFragment
import app.dralalia.DralaLia
import functions.ResultHandler

/**
 * Observer for [DrinkerFragment]: [mode] 0 binds a [DralaLia] to the views, 1 sets the young
 * driver checkbox and any other value sets the professional driver checkbox.
 */
class DralaLiaBinder(
  @JvmField val fragment: DrinkerFragment,
  @JvmField val mode: Int
) : ResultHandler {

  override fun invoke(result: Any?) {
    when (mode) {
      0 -> {
        // Mode 0 requires a DralaLia result; anything else throws ClassCastException.
        val limit = result as DralaLia
        val youngLimit = limit.youngLimit

        // Without a known law the user enters the limit by hand.
        if (limit.countryCode.isEmpty()) {
          fragment.textViewCurrentLimit.setVisibility(View.GONE)
          fragment.editTextCurrentLimit.setVisibility(View.VISIBLE)
        } else {
          fragment.textViewCurrentLimit.setVisibility(View.VISIBLE)
          // The shown limit comes from the service, not from this DralaLia.
          fragment.textViewCurrentLimit.setText(fragment.dralaLiaService.getMinimumDimension().toString())
          fragment.editTextCurrentLimit.setVisibility(View.GONE)
          // The keyboard is hidden only here, because the editable limit field has just been
          // removed.
          val activity = fragment.requireActivity()
          val decorView = activity.findViewById<View>(android.R.id.content)
          decorView?.let {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
          }
        }

        if (youngLimit != null) {
          fragment.checkboxYoungDriver.setVisibility(View.VISIBLE)

          // Surrounding whitespace is dropped first, so " three_years_driving " still matches its
          // key; matching is otherwise exact and case-sensitive.
          val styleKey = youngLimit.explanationName.trim()

          var stringRes = 0

          when (styleKey) {
            "twenty_one_young" -> {
              stringRes = R.string.twenty_one_young
            }
            "new_driver_or_twenty_four" -> {
              stringRes = R.string.new_driver_or_twenty_four
            }
            "sixteen_to_twenty_four_years_old" -> {
              stringRes = R.string.sixteen_to_twenty_four_years_old
            }
            "motor_cycle_or_young_drivers" -> {
              stringRes = R.string.motor_cycle_or_young_drivers
            }
            "less_two_years_driving" -> {
              stringRes = R.string.less_two_years_driving
            }
            "three_years_driving" -> {
              stringRes = R.string.three_years_driving
            }
            "twenty_one_young_or_less_two_years_driving" -> {
              stringRes = R.string.twenty_one_young_or_less_two_years_driving
            }
            "twenty_one_young_or_less_three_years_driving" -> {
              stringRes = R.string.twenty_one_young_or_less_three_years_driving
            }
            "five_years_driving" -> {
              stringRes = R.string.five_years_driving
            }
            "motor_cycle_or_less_two_years_driving" -> {
              stringRes = R.string.motor_cycle_or_less_two_years_driving
            }
          }

          var styleString: CharSequence? = null
          // Zero marks an unmatched key, which is safe because Android resource IDs are never
          // zero, so an unknown key such as "under_18" falls back to the generic young_driver
          // text.
          if (stringRes != 0) {
            styleString = fragment.getString(stringRes)
          } else {
            styleString = fragment.getString(R.string.young_driver)
          }
          fragment.checkboxYoungDriver.setText(styleString)

        } else {
          fragment.checkboxYoungDriver.setVisibility(View.GONE)
        }

        // Only visibility changes here; the professional checkbox keeps its existing label.
        if (limit.professionalLimit != null) {
          fragment.checkboxProfessionalDriver.setVisibility(View.VISIBLE)
        } else {
          fragment.checkboxProfessionalDriver.setVisibility(View.GONE)
        }
      }
      1 -> {
        fragment.checkboxYoungDriver.setChecked(result as Boolean)
      }
      else -> {
        fragment.checkboxProfessionalDriver.setChecked(result as Boolean)
      }
    }
  }
}

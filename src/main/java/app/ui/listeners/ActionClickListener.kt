/*
 * Runs one of six click actions picked by the integer kind, casting target and payload to the
 * types that branch expects. Kinds 1 and 3 add a drink to a list and re-sort it. Kind 2 opens a
 * preset in an editor, and kind 4 appends a preset, emits it and refreshes. Kind 5 saves sex,
 * tolerance and limit from a form, then navigates. Any other kind performs navigate-up. A target
 * or payload that does not match its kind fails with ClassCastException when clicked.
 */
package app.ui.listeners

import app.ui.drink.PastDrinkAdapter
import app.ui.drink.PresetAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.ui.fragment.AddDrinkFragment
import com.torlatra.drivesoberly.ui.fragment.DrinkerFragment
import app.alcohol.Sex
import app.drinks.dao.DrinkEntity
import app.drinks.dao.DrinkItem
import app.core.AppContainer
import app.alcohol.BodyAlcoholModel
import app.drink.DrinkSorter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.presets.PresetController
import java.util.Date
import kotlin.math.roundToInt

// One listener for several click actions; kind selects which one runs.
class ActionClickListener(val target: Any, val kind: Int, val payload: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val adapter = target as PastDrinkAdapter
                val drink = payload as DrinkItem
                // The drink goes into both drinks and secondSorter, and sortDrinks runs last so
                // the list order includes the new entry.
                adapter.ingestionService.drinks.add(drink)
                adapter.ingestionService.secondSorter.insert(drink)
                adapter.ingestionService.sortDrinks()
            }

            2 -> {
                val adapter = target as PresetAdapter
                val preset = payload as DrinkEntity
                adapter.presetEditor.open(preset)
            }

            3 -> {
                val frag = target as AddDrinkFragment
                val adapter = payload as PresetController
                // The timestamp is now minus offsetMinutes. For example, an offset of 30 gives 30
                // × 60,000 = 1,800,000 ms earlier.
                val timestamp = Date(Date().time - frag.offsetMinutes * 60_000.toLong())
                val sorter = adapter.label as DrinkSorter?
                val current = (adapter.selectedPresetState as MutableStateFlow<DrinkEntity?>).value
                // If either the sorter or the selected preset is null, no drink is recorded, but
                // the keyboard is still hidden and navigation still happens.
                if (sorter != null && current != null) {
                    // The preset's index is incremented before it is emitted and refreshed, so
                    // collectors receive the updated value.
                    current.index++
                    (adapter.primaryEvents as MutableSharedFlow<Any?>).tryEmit(current)
                    adapter.refresh()

                    // The new drink is built from the selected preset at the computed time, then
                    // added and sorted like in kind 1.
                    val newDrink = sorter.store.createDrink(current, timestamp)
                    sorter.drinks.add(newDrink)
                    sorter.sortDrinks()
                }
                // Hide the soft keyboard before leaving the screen
                val activityCompat = frag.activity as Activity
                val root = activityCompat.findViewById<View>(android.R.id.content)
                // Without a content view there is no window token, so hiding the keyboard is
                // skipped.
                if (root != null) {
                    val imm = activityCompat.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(root.windowToken, 0)
                }
                NavHostFragment.findNavController(frag).navigate(R.id.action_addDrinkFragment_to_driveFragment, Bundle(), null)
            }

            4 -> {
                val c = target as PresetController
                val p = payload as DrinkEntity
                (c.presets as MutableList<Any?>).add(p)
                (c.tertiaryEvents as MutableSharedFlow<Any?>).tryEmit(p)
                // The refresh runs after both the list change and the emission.
                c.refresh()
            }

            5 -> {
                val binding = target as AppContainer
                val owner = payload as DrinkerFragment
                (binding.second as BodyAlcoholModel).setSex(
                    when {
                        // Male wins if it is checked, then female. If no radio button is checked,
                        // the result is OTHER.
                        owner.radioMale.isChecked -> Sex.MALE
                        owner.radioFemale.isChecked -> Sex.FEMALE
                        else -> Sex.OTHER
                    },
                )
                // max is the highest label index, and coerceAtLeast(1) prevents division by zero
                // when there are one or no labels. For example, 5 labels and a slider at 2.6 give
                // round(2.6) = 3, and 3 / 4 = 0.75.
                val max = binding.getAlcoholToleranceLabels().size - 1
                (binding.second as BodyAlcoholModel).setAlcoholRatio(
                    owner.seekBarAlcoholTolerance.value.roundToInt().toDouble() / max.coerceAtLeast(1),
                )

                val lawService = owner.dralaLiaService
                // Empty or non-numeric text falls back to getLimitValue().
                val d = owner.editTextCurrentLimit.text.toString().toDoubleOrNull()
                    ?: owner.dralaLiaService.getLimitValue()
                (lawService.bottomLeftCorner as MutableStateFlow<Any?>).value = d
                val o = owner.mainRepository.initialized
                val opts =
                    if (!o) {
                        owner.mainRepository.initialized = true
                        with(owner.mainRepository.preferences.edit()) {
                            putBoolean(owner.mainRepository.context.getString(R.string.user_initialized), true)
                            apply()
                        }
                        NavOptions.Builder().setPopUpTo(R.id.drinkerFragment, true).build()
                    } else {
                        null
                    }
                NavHostFragment.findNavController(owner)
                    .navigate(
                        R.id.action_drinkerFragment_to_driveFragment,
                        Bundle(),
                        opts,
                    )
            }

            else -> {
                // Any kind outside 1–5 reaches this branch.
                val host = target as NavController
                val config = payload as AppBarConfiguration
                NavigationUI.navigateUp(host, config)
            }
        }
    }
}

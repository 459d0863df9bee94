/*
 * Handles a click in one of two ways, picked by mode, with the four untyped slots meaning
 * different things in each. In mode 0 a new drink is built from an existing item's volume, degree
 * and emoji, the supplied name and the current time; it is appended to the adapter's ingestion
 * service, passed to its second sorter, and the list is re-sorted before a snackbar confirms. Any
 * other mode reads the preset form; if the name is not blank it adds or updates a preset, hides
 * the keyboard and navigates to the add-drink screen. Slot types must match the mode, or the casts
 * throw ClassCastException.
 */
package app.ui.drink

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.ui.fragment.EditPresetFragment
import app.drinks.dao.DrinkItem
import app.drink.Drink
import androidx.navigation.fragment.NavHostFragment
import app.presets.PresetController
import app.drinks.dao.DrinkEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.listeners.SnackbarWrapper
import java.util.Date

/**
 * Click listener with two modes: 0 adds a copy of a drink again, any other value saves the
 * preset being edited and navigates back to adding a drink.
 */
class SaveClickListener(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val fourth: Any?,
  @JvmField val mode: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (mode) {
      0 -> {
        val name = first as String
        val drink = second as DrinkItem
        val adapter = third as PastDrinkAdapter
        val holder = fourth as PastDrinkViewHolder
        val volume = drink.volume
        val alcoholPercent = drink.degree
        val date = Date()
        val emoji = drink.emoji
        // The name comes from the first slot, not from the copied item, and the timestamp is the
        // moment of the click.
        val newDrink = Drink(volume, alcoholPercent, name, emoji, date)
        val drinkItem = DrinkItem(newDrink)
        val drinks = adapter.ingestionService
        // The item goes into the list before the sorter is told and before sortDrinks runs, so
        // both see it.
        drinks.drinks.add(drinkItem)
        drinks.secondSorter.onDrinkAdded(drinkItem)
        drinks.sortDrinks()
        SnackbarWrapper.make(
          holder.itemView,
          R.string.snackbar_drink_added_again,
          -1
        ).show()
      }
      else -> {
        val fragment = first as EditPresetFragment
        val editedPreset = second
        val viewModel = third as PresetController
        val emojis = fourth as Array<String>
        // A blank or whitespace-only name makes the click do nothing: no save, no keyboard change,
        // no navigation.
        if (!(fragment.binding!!.nameInput as EditText).text.toString().isBlank()) {
          // Whenever the second slot is non-null, the choice between adding and updating rests on
          // the controller's selected preset, so a null selection still adds a new preset.
          if (editedPreset != null) {
            val name = (fragment.binding!!.nameInput as EditText).text.toString()
            val volume = fragment.selectedVolume
            val alcoholPercent = fragment.selectedDegree
            // The spinner position indexes the emoji array directly, so the array must follow the
            // spinner's item order.
            val emoji = emojis[fragment.spinnerPresetEmoji.selectedItemPosition]
            val selected = (viewModel.selectedPreset as StateFlow<DrinkEntity?>).value
            if (selected == null) {
              viewModel.addPreset(name, volume, alcoholPercent, emoji)
            } else {
              // The selected preset is changed in place, sent to the update flow that writes it through
              // the DAO, and refreshed, in that order.
              selected.name = name
              selected.volume = volume
              selected.degree = alcoholPercent
              selected.emoji = emoji
              (viewModel.primaryEvents as MutableSharedFlow<Any?>).tryEmit(selected)
              viewModel.refresh()
            }
          } else {
            val name = (fragment.binding!!.nameInput as EditText).text.toString()
            val volume = fragment.selectedVolume
            val alcoholPercent = fragment.selectedDegree
            val emoji = emojis[fragment.spinnerPresetEmoji.selectedItemPosition]
            viewModel.addPreset(name, volume, alcoholPercent, emoji)
          }
          // The keyboard is hidden only when the content view is found, since its window token is
          // required.
          val activity = fragment.activity as Activity
          val contentView = activity.findViewById<View>(android.R.id.content)
          if (contentView != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(contentView.windowToken, 0)
          }
          val navController = NavHostFragment.findNavController(fragment)
          val bundle = Bundle()
          navController.navigate(R.id.action_addPresetFragment_to_addDrinkFragment, bundle, null)
        }
      }
    }
  }
}

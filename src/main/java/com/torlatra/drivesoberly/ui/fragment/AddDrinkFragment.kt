/*
 * Runs the add-drink screen: a preset list that can be filtered and edited, a slider for how long
 * ago the drink was taken, and a validate button. The repository and its session manager go to the
 * list adapter, the filter checkbox and the validate listener, so all three act on the same preset
 * state. Repository errors reach a UI callback only while the view exists.
 */
package com.torlatra.drivesoberly.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.UiCallback
import app.ui.drink.PresetAdapter
import app.ui.drink.PresetDeleteFunction
import app.ui.listeners.ActionClickListener
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.ui.LazyInitializer
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.CheckedChangeHandler
import ui.DrinkSeekBarListener
import ui.FlowObserver
import ui.SettingsViewModel

/**
 * The add-drink screen: the presets, how long ago the drink was taken, and validate.
 */
class AddDrinkFragment : Fragment() {
  /**
   * The owner lambda returns this fragment itself (LazyInitializer kind 7), so the view model is
   * scoped to the fragment and lasts as long as it does.
   */
  private val viewModel: SettingsViewModel by viewModel(ownerProducer = LazyInitializer(7, this) as () -> ViewModelStoreOwner)

  lateinit var buttonValidateNewDrink: View
  lateinit var textViewWhenText: TextView

  // Minutes before now the drink was taken.
  @JvmField var offsetMinutes: Long = 0

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_add_drink, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val repository = viewModel.repository
    val presetController = repository.sessionManager
    buttonValidateNewDrink = view.findViewById(R.id.buttonValidateNewDrink)
    textViewWhenText = view.findViewById(R.id.textViewWhenText)

    // A long press selects a preset and opens it in the editor.
    val openEditor = {
      findNavController().navigate(R.id.action_addDrinkFragment_to_addPresetFragment, bundleOf(EditPresetFragment.ARG_EDIT to true))
    }
    // The adapter gets the editor opener for long presses and a delete function bound to the
    // session manager and this view.
    val adapter = PresetAdapter(
      requireContext(),
      viewLifecycleOwner,
      openEditor,
      repository,
      PresetDeleteFunction(presetController, 1, view),
    )
    val presets = view.findViewById<RecyclerView>(R.id.recyclerViewPresets)
    presets.layoutManager = LinearLayoutManager(requireContext())
    presets.adapter = adapter
    view.findViewById<CheckBox>(R.id.checkboxHideBuiltIn).setOnCheckedChangeListener(CheckedChangeHandler(adapter, repository, presetController))

    // labels and minutes are parallel arrays: one slider position picks an entry from both, so the
    // two resources need the same length. The max is the last index, so five labels give positions
    // 0 to 4.
    val labels = resources.getStringArray(R.array.when_labels)
    val minutes = resources.getIntArray(R.array.when_minutes).map { it.toLong() }.toLongArray()
    val whenBar = view.findViewById<SeekBar>(R.id.seekBarWhen)
    val whenListener = DrinkSeekBarListener(this, labels, minutes)
    whenBar.max = labels.size - 1
    whenBar.setOnSeekBarChangeListener(whenListener)
    // Called once directly, with fromUser false, so the listener handles the starting position
    // before the user moves the slider.
    whenListener.onProgressChanged(whenBar, whenBar.progress, false)

    buttonValidateNewDrink.setOnClickListener(ActionClickListener(this, 3, presetController))
    // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed and
    // is not doubled when the view is created again.
    repository.errors.observe(viewLifecycleOwner, FlowObserver(UiCallback(1, this), 0))
  }
}

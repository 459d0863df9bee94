/*
 * Runs the preset editor. When ARG_EDIT is true, it reads the selected preset and fills the name,
 * emoji and both pickers from it. Otherwise it starts from the default steps. Volume and degree
 * are chosen by index into Drink's step arrays. The picker listeners and the save listener get
 * this fragment, and the save listener also gets the edited preset (or null), the controller and
 * the emoji list.
 */
package com.torlatra.drivesoberly.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.drink.Drink
import app.drink.DrinkEntry
import app.ui.drink.SaveClickListener
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.databinding.FragmentEditPresetBinding
import com.torlatra.drivesoberly.ui.LazyInitializer
import java.text.NumberFormat
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.PresetPickerListener
import viewmodel.ProfileViewModel

/**
 * The preset editor: a new preset, or the selected one when it is opened with [ARG_EDIT].
 */
class EditPresetFragment : Fragment() {
  /**
   * The owner lambda returns this fragment (LazyInitializer kind 10), so the view model is scoped
   * to the fragment.
   */
  private val viewModel: ProfileViewModel by viewModel(ownerProducer = LazyInitializer(10, this) as () -> ViewModelStoreOwner)

  /**
   * Holds the binding only from onCreateView to onDestroyView, where it is set back to null.
   * binding!! after that throws.
   */
  @JvmField var binding: FragmentEditPresetBinding? = null
  @JvmField var selectedVolume = Drink.volumeSteps[DEFAULT_VOLUME]
  @JvmField var selectedDegree = Drink.degreeSteps[DEFAULT_DEGREE]
  /**
   * Shows at most one decimal digit in the default locale, so 33.33 is shown as 33.3.
   */
  @JvmField val numberFormat: NumberFormat = NumberFormat.getInstance().apply { maximumFractionDigits = 1 }
  lateinit var editTextVolume: TextView
  lateinit var editTextDegree: TextView
  lateinit var spinnerPresetEmoji: Spinner

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val created = FragmentEditPresetBinding.inflate(inflater, container, false)
    binding = created
    return created.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val presetController = viewModel.presetController
    val emojis = resources.getStringArray(R.array.preset_emojis)
    editTextVolume = view.findViewById(R.id.editTextVolume)
    editTextDegree = view.findViewById(R.id.editTextDegree)
    spinnerPresetEmoji = view.findViewById(R.id.spinnerPresetEmoji)

    // Without the argument, or with it false, the editor starts empty even if a preset is
    // selected. A true argument with no preset selected also starts empty.
    val editedPreset =
      if (arguments?.getBoolean(ARG_EDIT) == true) (presetController.selectedPreset as StateFlow<DrinkEntry?>).value else null
    var volumeIndex = DEFAULT_VOLUME
    var degreeIndex = DEFAULT_DEGREE
    if (editedPreset != null) {
      binding!!.nameInput.setText(editedPreset.name)
      volumeIndex = nearest(Drink.volumeSteps, editedPreset.volume)
      degreeIndex = nearest(Drink.degreeSteps, editedPreset.degree)
      // An emoji that is not in the list gives -1 from indexOf, which coerceAtLeast turns into the
      // first entry.
      spinnerPresetEmoji.setSelection(emojis.indexOf(editedPreset.emoji).coerceAtLeast(0))
    }

    val volume = view.findViewById<NumberPicker>(R.id.numberPickerVolume)
    volume.minValue = 0
    volume.maxValue = Drink.volumeSteps.size - 1
    // Each volume step is shown divided by 10, so a step of 330.0 is shown as 33.
    volume.displayedValues = Drink.volumeSteps.map { numberFormat.format(it / 10) }.toTypedArray()
    volume.setOnValueChangedListener(PresetPickerListener(this, 0))
    val degree = view.findViewById<NumberPicker>(R.id.numberPickerDegree)
    degree.minValue = 0
    degree.maxValue = Drink.degreeSteps.size - 1
    degree.displayedValues = Drink.degreeSteps.map { numberFormat.format(it) }.toTypedArray()
    degree.setOnValueChangedListener(PresetPickerListener(this, 1))
    // The values are set after min, max and displayed values, since NumberPicker keeps the value
    // inside its range. Setting a value does not call the change listener, so the next two lines
    // call fresh listeners directly with the starting index.
    volume.value = volumeIndex
    degree.value = degreeIndex
    PresetPickerListener(this, 0).onValueChange(volume, volumeIndex, volumeIndex)
    PresetPickerListener(this, 1).onValueChange(degree, degreeIndex, degreeIndex)

    view.findViewById<View>(R.id.buttonSavePreset).setOnClickListener(SaveClickListener(this, editedPreset, presetController, emojis, 1))
  }

  override fun onDestroyView() {
    // Drops the binding together with the view, because the fragment can outlive its view and
    // would otherwise keep the old view tree.
    binding = null
    super.onDestroyView()
  }

  // The index of the step closest to value.
  private fun nearest(steps: DoubleArray, value: Double): Int = steps.indices.minBy { Math.abs(steps[it] - value) }

  /**
   * ARG_EDIT is the key read with getBoolean above. The two defaults are indexes into
   * Drink.volumeSteps and Drink.degreeSteps, so each array needs more entries than its default
   * index.
   */
  companion object {
    const val ARG_EDIT = "edit"
    private const val DEFAULT_VOLUME = 6
    private const val DEFAULT_DEGREE = 5
  }
}

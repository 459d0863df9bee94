/*
 * Runs the profile form. It fills sex, weight and tolerance from the saved body model, lists the
 * drive laws by country, and shows the young and professional driver options. The view model
 * provides three objects, which are kept in fields so that the text watchers, slider, spinner and
 * switch listeners built here can reach them and the views through this fragment. Three LiveData
 * streams update the limit text and the two checkboxes while the view exists. The validate
 * button's listener gets the digestion repository and this fragment.
 */
package com.torlatra.drivesoberly.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import app.alcohol.BodyAlcoholModel
import app.alcohol.Sex
import app.core.AppContainer
import app.core.AppModuleInit
import app.core.DatabaseBuilder
import app.dralalia.DralaLia
import app.dralalia.LimitsModel
import app.ui.drink.DrinkActionClickListener
import app.ui.listeners.ActionClickListener
import com.google.android.material.slider.Slider
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.ui.LazyInitializer
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.AlcoholToleranceSliderListener
import ui.DralaLiaBinder
import ui.DrinkerTextWatcher
import ui.DrinkerViewModel
import ui.FlowObserver
import ui.SpinnerSelectionListener
import ui.SwitchToggleListener

/**
 * The profile screen: sex, weight, alcohol tolerance, the country's drive law and the young or
 * professional driver limits.
 */
class DrinkerFragment : Fragment() {
  /**
   * The owner lambda returns this fragment (LazyInitializer kind 8), so the view model is scoped
   * to the fragment.
   */
  private val viewModel: DrinkerViewModel by viewModel(ownerProducer = LazyInitializer(8, this) as () -> ViewModelStoreOwner)

  /**
   * These three are set at the start of onViewCreated, before any listener exists. Reading them
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var mainRepository: DatabaseBuilder
  lateinit var digestionRepository: AppContainer
  lateinit var dralaLiaService: LimitsModel

  /**
   * The view fields are public so that the listeners created below, which get only this fragment,
   * can reach the widgets.
   */
  lateinit var radioMale: RadioButton
  lateinit var radioFemale: RadioButton
  lateinit var seekBarAlcoholTolerance: Slider
  lateinit var textViewAlcoholToleranceTextValue: TextView
  lateinit var textViewCurrentLimit: TextView
  lateinit var editTextCurrentLimit: EditText
  lateinit var checkboxYoungDriver: CheckBox
  lateinit var checkboxProfessionalDriver: CheckBox
  lateinit var textViewProfileExplanationsTitle: TextView
  lateinit var textViewProfileExplanationsContent: View

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_drinker, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mainRepository = viewModel.repository
    digestionRepository = viewModel.digestionRepository
    dralaLiaService = viewModel.dralaLiaService
    radioMale = view.findViewById(R.id.radioMale)
    radioFemale = view.findViewById(R.id.radioFemale)
    seekBarAlcoholTolerance = view.findViewById(R.id.seekBarAlcoholTolerance)
    textViewAlcoholToleranceTextValue = view.findViewById(R.id.textViewAlcoholToleranceTextValue)
    textViewCurrentLimit = view.findViewById(R.id.textViewCurrentLimit)
    editTextCurrentLimit = view.findViewById(R.id.editTextCurrentLimit)
    checkboxYoungDriver = view.findViewById(R.id.checkboxYoungDriver)
    checkboxProfessionalDriver = view.findViewById(R.id.checkboxProfessionalDriver)
    textViewProfileExplanationsTitle = view.findViewById(R.id.textViewProfileExplanationsTitle)
    textViewProfileExplanationsContent = view.findViewById(R.id.textViewProfileExplanationsContent)

    // The form opens with the saved profile.
    val body = digestionRepository.second as BodyAlcoholModel
    // Any sex other than male or female checks the third radio button, radioOther.
    when (body.sex) {
      Sex.MALE -> radioMale.isChecked = true
      Sex.FEMALE -> radioFemale.isChecked = true
      else -> view.findViewById<RadioButton>(R.id.radioOther).isChecked = true
    }
    val weight = view.findViewById<EditText>(R.id.editTextWeight)
    weight.setText(body.weight.toString())
    // Both watchers get this fragment and differ only by kind: 1 for the weight field and 0 for
    // the limit field.
    weight.addTextChangedListener(DrinkerTextWatcher(this, 1))
    editTextCurrentLimit.addTextChangedListener(DrinkerTextWatcher(this, 0))

    // The slider runs from 0 to the last label index, and the saved ratio is scaled to that range
    // and rounded. With five labels lastLevel is 4, so a ratio of 0.6 gives 2.4, which is shown as
    // step 2.
    val lastLevel = digestionRepository.getAlcoholToleranceLabels().size - 1
    val tolerance = AlcoholToleranceSliderListener(lastLevel, this, digestionRepository)
    seekBarAlcoholTolerance.valueTo = lastLevel.toFloat()
    seekBarAlcoholTolerance.value = Math.round(body.alcoholRatio * lastLevel).toFloat()
    // Called once directly so the label matches the starting value. The change listener added next
    // keeps it in step afterwards.
    tolerance.showToleranceText(seekBarAlcoholTolerance, seekBarAlcoholTolerance.value)
    seekBarAlcoholTolerance.addOnChangeListener { slider, value, _ -> tolerance.showToleranceText(slider, value) }

    // A law with an empty country code is shown under the limits service's fixed label. Every
    // other code is turned into a name through the lookup object.
    val laws = dralaLiaService.leftEdge as List<DralaLia>
    val countryNames = laws.map {
      if (it.countryCode.isEmpty()) dralaLiaService.topRightCorner as String else (dralaLiaService.topLeftCorner as AppModuleInit).h(it.countryCode) as String
    }
    val countries = view.findViewById<Spinner>(R.id.spinnerCountry)
    countries.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, countryNames)
    // The spinner lists the laws in the same order as the list, so the current law's index in that
    // list selects its row.
    countries.setSelection(laws.indexOf(dralaLiaService.getCurrentLaw()))
    countries.onItemSelectedListener = SpinnerSelectionListener(0, this)

    // One listener class serves both checkboxes, and the kind, 0 or 1, tells it which one changed.
    checkboxYoungDriver.setOnCheckedChangeListener(SwitchToggleListener(0, this))
    checkboxProfessionalDriver.setOnCheckedChangeListener(SwitchToggleListener(1, this))
    // Each stream gets its own binder kind (0 for the limit, 1 for young, 2 for professional) and
    // is observed with viewLifecycleOwner, so the observers end with the view.
    val services = mainRepository.services
    (services.limitLiveData as LiveData<Any?>).observe(viewLifecycleOwner, FlowObserver(DralaLiaBinder(this, 0), 0))
    (services.youngLiveData as LiveData<Any?>).observe(viewLifecycleOwner, FlowObserver(DralaLiaBinder(this, 1), 0))
    (services.professionalLiveData as LiveData<Any?>).observe(viewLifecycleOwner, FlowObserver(DralaLiaBinder(this, 2), 0))

    // The title's listener gets the show and hide texts for the explanations block, with kind 1.
    textViewProfileExplanationsTitle.setOnClickListener(
      DrinkActionClickListener(this, getString(R.string.explanations_show), getString(R.string.explanations_hide), 1),
    )
    view.findViewById<View>(R.id.buttonValidateProfile).setOnClickListener(ActionClickListener(digestionRepository, 5, this))
  }
}

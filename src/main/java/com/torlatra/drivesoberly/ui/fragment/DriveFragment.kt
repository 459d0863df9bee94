/*
 * Runs the main screen. onViewCreated sets up the food-state toggle from the saved body model, the
 * list of drinks taken and the two navigation buttons, then draws the alcohol figures once. While
 * the fragment is resumed, a runnable on the main thread redraws them every minute, so the wait
 * counts down without any user input. onPause stops that runnable. The time comes from the
 * application's clock, so the readings follow whatever clock the container holds.
 */
package com.torlatra.drivesoberly.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alcohol.BodyAlcoholModel
import app.alcohol.FoodState
import app.main.UiCallback
import app.ui.drink.PastDrinkAdapter
import com.google.android.material.button.MaterialButtonToggleGroup
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.ui.DriveSoberlyApp
import com.torlatra.drivesoberly.ui.LazyInitializer
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.DriveViewModel
import ui.FlowObserver
import ui.FoodStateToggleListener
import ui.NavigationClickListener

/**
 * The main screen: the blood alcohol now, the time until driving is allowed, the food state and
 * the drinks taken.
 */
class DriveFragment : Fragment() {
  /**
   * Kept as a Lazy so that updateView can reach the view model through value. The owner is this
   * fragment (LazyInitializer kind 9).
   */
  @JvmField
  val viewModel: Lazy<DriveViewModel> = viewModel(ownerProducer = LazyInitializer(9, this) as () -> ViewModelStoreOwner)

  lateinit var textViewFoodStateDesc: TextView
  lateinit var textViewPastDrinks: TextView
  lateinit var ingestedDrinksAdapter: PastDrinkAdapter
  private lateinit var textViewAlcoholLevel: TextView
  private lateinit var textViewTimeToDrive: TextView

  /**
   * Bound to the main looper, so the ticker runs on the UI thread and can touch views.
   */
  private val handler = Handler(Looper.getMainLooper())
  private val ticker = object : Runnable {
    override fun run() {
      // The ticker reposts itself after each run, and only removeCallbacks in onPause ends the
      // chain.
      updateView()
      handler.postDelayed(this, REFRESH_MS)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_drive, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val model = viewModel.value
    textViewAlcoholLevel = view.findViewById(R.id.textViewAlcoholLevel)
    textViewTimeToDrive = view.findViewById(R.id.textViewTimeToDrive)
    textViewFoodStateDesc = view.findViewById(R.id.textViewFoodStateDesc)
    textViewPastDrinks = view.findViewById(R.id.textViewPastDrinks)

    val food = view.findViewById<MaterialButtonToggleGroup>(R.id.toggleGroupFoodState)
    val foodListener = FoodStateToggleListener(this)
    food.addOnButtonCheckedListener(foodListener)
    // The listener is already attached, so this initial check also reaches it. Any food state
    // other than a light or full meal checks the empty button.
    food.check(
      when ((model.digestionRepository.second as BodyAlcoholModel).foodState) {
        FoodState.LIGHT_MEAL -> R.id.buttonFoodLight
        FoodState.FULL_MEAL -> R.id.buttonFoodFull
        else -> R.id.buttonFoodEmpty
      },
    )

    ingestedDrinksAdapter = PastDrinkAdapter(requireContext(), model.settingsRepository.presetManager)
    val pastDrinks = view.findViewById<RecyclerView>(R.id.recyclerViewPastDrinks)
    pastDrinks.layoutManager = LinearLayoutManager(requireContext())
    pastDrinks.adapter = ingestedDrinksAdapter
    model.settingsRepository.drinks.observe(viewLifecycleOwner, FlowObserver(UiCallback(3, this), 0))

    view.findViewById<View>(R.id.buttonProfile).setOnClickListener(NavigationClickListener(this, 0))
    view.findViewById<View>(R.id.buttonAddDrink).setOnClickListener(NavigationClickListener(this, 1))
    // First draw straight away. onResume then posts the ticker, which draws again and then once a
    // minute.
    updateView()
  }

  override fun onResume() {
    super.onResume()
    // post, not postDelayed, so the figures refresh as soon as the screen comes back.
    handler.post(ticker)
  }

  override fun onPause() {
    // Removed before super, so no tick is left waiting while the fragment is paused.
    handler.removeCallbacks(ticker)
    super.onPause()
  }

  // Redraws the blood alcohol now and the wait until it is under the limit.
  fun updateView() {
    // refresh() or a queued tick can arrive when there is no view, and in that case there are no
    // text views to write.
    if (view == null) return
    val drivingWait = viewModel.value.mainRepository.drivingWait
    val now = (requireActivity().application as DriveSoberlyApp).appContainer.clock().timeInMillis
    textViewAlcoholLevel.text = getString(R.string.alcohol_level, drivingWait.model.concentrationAt(now))
    // Rounds up to whole minutes: 61,000 ms becomes 2, 1 ms becomes 1 and 0 stays 0, so the screen
    // never shows 0 before the wait is over. The minutes are then split into hours and minutes, so
    // 135 gives 2 and 15.
    val waitMinutes = (drivingWait.millisUntilAllowed(now) + MINUTE_MS - 1) / MINUTE_MS
    textViewTimeToDrive.text =
      if (waitMinutes <= 0) getString(R.string.can_drive_now) else getString(R.string.can_drive_in, waitMinutes / 60, waitMinutes % 60)
  }

  /**
   * Same as updateView, for code outside this fragment that wants the figures redrawn.
   */
  fun refresh() = updateView()

  private companion object {
    const val REFRESH_MS = 60_000L
    const val MINUTE_MS = 60_000L
  }
}

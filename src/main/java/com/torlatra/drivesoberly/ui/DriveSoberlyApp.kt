package com.torlatra.drivesoberly.ui

import android.app.Application
import app.main.CalendarProvider
import app.main.UiCallback
import java.util.Calendar
import org.koin.core.context.startKoin

open class DriveSoberlyApp : Application() {
  @JvmField val appContainer = AppContainer()

  override fun onCreate() {
    super.onCreate()
    // UiCallback(0) declares the Android context and loads the app module.
    startKoin { UiCallback(0, this@DriveSoberlyApp).handle(this) }
  }

  /**
   * What the activity takes from the application: the clock it reads the date from.
   */
  class AppContainer {
    @JvmField var clock: () -> Calendar = { CalendarProvider().invoke() as Calendar }
  }
}

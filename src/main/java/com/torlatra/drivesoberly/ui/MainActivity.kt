/*
 * Configures the main screen. Before super.onCreate, it chooses the splash, app locale, night mode
 * and theme from a global setting, shared preferences and the container's clock. After that it
 * inflates the layout and connects the toolbar to the navigation host. A locale change also starts
 * a preset reload on the repository's scope.
 */
package com.torlatra.drivesoberly.ui

import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.databinding.ActivityMainBinding
import kotlinx.coroutines.launch
import app.core.DrinkRepository
import app.core.reloadPresets
import app.main.NavVisibilityListener
import java.util.Calendar

class MainActivity : AppCompatActivity() {
  lateinit var binding: ActivityMainBinding

  lateinit var appBarConfiguration: AppBarConfiguration

  /**
   * The value is created once, on first access, under a synchronized lock. onCreate reads it only
   * when the locale changes.
   */
  val lazyViewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(5, this))

  override fun onCreate(bundle: Bundle?) {
    // When the global setting is absent, it reads as 0, so the splash screen is installed.
    val noSplash =
      Settings.Global.getInt(contentResolver, "drivesoberly_nosplash", 0) == 1
    if (!noSplash) {
      installSplashScreen()
    }
    val app = application as DriveSoberlyApp
    val appContainer = app.appContainer
    val preferences = getSharedPreferences("${packageName}_preferences", MODE_PRIVATE)
    // A missing preference, or a null result, both become "system".
    val languagePref = preferences.getString("language_preference", "system") ?: "system"

    // "system" maps to an empty list, which means the device locales are followed. Any other value
    // is parsed as language tags.
    val requestedLocales = if (languagePref == "system") {
      LocaleListCompat.getEmptyLocaleList()
    } else {
      LocaleListCompat.forLanguageTags(languagePref)
    }

    val currentLocales = AppCompatDelegate.getApplicationLocales()

    // Locales are applied and presets reloaded only when the requested list differs from the
    // current one.
    if (currentLocales != requestedLocales) {
      AppCompatDelegate.setApplicationLocales(requestedLocales)
      val viewModel = lazyViewModel.value as DrinkRepository
      viewModel.scope.launch { viewModel.reloadPresets() }
    }

    val themePref = preferences.getString("theme_preference", "system")
    val requestedTheme = when (themePref) {
      "light" -> AppCompatDelegate.MODE_NIGHT_NO
      "dark" -> AppCompatDelegate.MODE_NIGHT_YES
      else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    // The night mode is set only when it differs from the current default.
    if (AppCompatDelegate.getDefaultNightMode() != requestedTheme) {
      AppCompatDelegate.setDefaultNightMode(requestedTheme)
    }

    // The date comes from the container's clock rather than the system time directly.
    val now = appContainer.clock()
    val month = now.get(Calendar.MONTH)
    val day = now.get(Calendar.DAY_OF_MONTH)

    // Calendar months are zero-based: 2 is March
    if (month == 2 && day in 16..18) {
      setTheme(R.style.AppThemeSaintPatrick)
    } else {
      setTheme(R.style.AppTheme)
    }

    // Both setTheme and installSplashScreen precede this call so the chosen theme applies to the
    // inflated views.
    super.onCreate(bundle)

    binding = ActivityMainBinding.inflate(layoutInflater)

    setContentView(binding.root)

    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        as NavHostFragment
    val navController = navHostFragment.navController
    val topLevelDestinationIds =
      setOf(R.id.splashFragment, R.id.driveFragment, R.id.drinkerFragment)
    val topLevelIds = HashSet<Int>()
    topLevelIds.addAll(topLevelDestinationIds)
    // No Up arrow is shown on these three destinations.
    appBarConfiguration = AppBarConfiguration(topLevelIds)

    setSupportActionBar(binding.toolbar)

    binding.toolbar.setupWithNavController(navController, appBarConfiguration)
    // The listener is told of every later destination change.
    navController.addOnDestinationChangedListener(NavVisibilityListener(this))
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_main, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      R.id.action_settings -> {
        // Settings opens with no arguments and no navigation options.
        findNavController(R.id.nav_host_fragment).navigate(R.id.settingsFragment, null, null)
        true
      }
      else -> {
        // Items other than settings get the default handling.
        super.onOptionsItemSelected(item)
      }
    }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}

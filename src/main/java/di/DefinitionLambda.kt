package di

import android.content.Context
import app.core.DatabaseBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.DriveViewModel
import ui.DrinkerViewModel
import ui.SettingsViewModel
import viewmodel.ProfileViewModel

/**
 * The app module's definitions, by index: 0 the DatabaseBuilder; 1 to 3 the repository, session
 * store and law manager it built, so the app has one of each; 4 to 7 the view models.
 */
class DefinitionLambda(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any? {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
    when (index) {
      0 -> DatabaseBuilder(scope.get<Context>())
      1 -> scope.get<DatabaseBuilder>().repository
      2 -> scope.get<DatabaseBuilder>().sessionStore
      3 -> scope.get<DatabaseBuilder>().services
      4 -> SettingsViewModel(scope.get())
      5 -> DrinkerViewModel(scope.get())
      6 -> DriveViewModel(scope.get())
      else -> ProfileViewModel(scope.get())
    }
}

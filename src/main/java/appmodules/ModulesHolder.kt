package appmodules

import app.core.AppModuleInit
import org.koin.core.module.Module
import org.koin.dsl.module

object ModulesHolder {
  // AppModuleInit(1) declares the definitions on the module it is given.
  @JvmField
  val appModule: Module = module { AppModuleInit(1).h(b6.a_2(this)) }
}

/*
 * A function object whose h picks one of several jobs by kind: kind 0 returns a country's display
 * name, kind 1 declares the dependency-injection module, and kinds 2 and 3 take a Drink. Any other
 * kind takes a List. Every branch except the country lookup returns k4.i_2.c and uses its argument
 * only for the e check.
 */
package app.core;

import di.DefinitionLambda;

import app.drink.Drink;

import java.util.List;
import java.util.Locale;

import ui.DriveViewModel;
import ui.DrinkerViewModel;
import viewmodel.ProfileViewModel;
import ui.SettingsViewModel;

public final class AppModuleInit implements w4.l_2 {

    /**
     * Any value outside 0 to 3 falls through to the List branch, so h casts its argument to List
     * for those kinds.
     */
    public final int kind;

    public AppModuleInit(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return countryName((String) obj);
        }
        if (i == 1) {
            return declareModule((b6.a_2) obj);
        }
        if (i == 2) {
            return ignoreDrink((Drink) obj);
        }
        if (i != 3) {
            return ignoreList((List) obj);
        }
        return ignoreOtherDrink((Drink) obj);
    }

    /**
     * A Locale with an empty language and the code as its country gives the country name in the
     * default locale, for example "FR" gives "France" under an English locale. Codes without a
     * known name come back as the code itself.
     */
    private final String countryName(String name) {
        x4.f_2.e(name, "code");
        String result = new Locale("", name).getDisplayCountry();
        x4.f_2.d(result, "getDisplayCountry(...)");
        return result;
    }

    private final Object ignoreDrink(Drink drink) {
        x4.f_2.e(drink, "<unused var>");
        return k4.i_2.c;
    }

    private final Object ignoreOtherDrink(Drink drink) {
        x4.f_2.e(drink, "<unused var>");
        return k4.i_2.c;
    }

    private final Object ignoreList(List list) {
        x4.f_2.e(list, "<unused var>");
        return k4.i_2.c;
    }

    /**
     * Registers four singletons (DatabaseBuilder, DrinkRepository, AppContainer, DralaLiaManager),
     * then four view models as factories. Each uses the default qualifier, and the
     * DefinitionLambda index must match the type registered next to it. Singletons are wrapped in
     * z5.c_2, factories in z5.a_2.
     */
    private final Object declareModule(b6.a_2 moduleDsl) {
        x4.f_2.e(moduleDsl, "$this$module");
        DefinitionLambda lambda0 = new DefinitionLambda(0);
        x4.c_2 kClass0 = x4.k_2.a(DatabaseBuilder.class);
        // All eight definitions share this one qualifier value, so each type can be registered
        // only once under it.
        d6.a_2 qualifierDefault = e6.a_2.c;
        x5.c_2 kindSingleton = x5.c_2.Singleton;
        x5.b_2 bd0 = new x5.b_2(qualifierDefault, kClass0, lambda0, kindSingleton);
        moduleDsl.a(new z5.c_2(bd0));
        DefinitionLambda lambda1 = new DefinitionLambda(1);
        x4.c_2 kClass1 = x4.k_2.a(DrinkRepository.class);
        x5.b_2 bd1 = new x5.b_2(qualifierDefault, kClass1, lambda1, kindSingleton);
        moduleDsl.a(new z5.c_2(bd1));
        DefinitionLambda lambda2 = new DefinitionLambda(2);
        x4.c_2 kClass2 = x4.k_2.a(AppContainer.class);
        x5.b_2 bd2 = new x5.b_2(qualifierDefault, kClass2, lambda2, kindSingleton);
        moduleDsl.a(new z5.c_2(bd2));
        DefinitionLambda lambda3 = new DefinitionLambda(3);
        x4.c_2 kClass3 = x4.k_2.a(DralaLiaManager.class);
        x5.b_2 bd3 = new x5.b_2(qualifierDefault, kClass3, lambda3, kindSingleton);
        moduleDsl.a(new z5.c_2(bd3));
        DefinitionLambda lambda4 = new DefinitionLambda(4);
        x4.c_2 kClass4 = x4.k_2.a(SettingsViewModel.class);
        // From here on the definitions use the Factory kind, so each request for these view models
        // gets a new instance, unlike the four singletons above.
        x5.c_2 kindFactory = x5.c_2.Factory;
        x5.b_2 bd4 = new x5.b_2(qualifierDefault, kClass4, lambda4, kindFactory);
        moduleDsl.a(new z5.a_2(bd4));
        DefinitionLambda lambda5 = new DefinitionLambda(5);
        x4.c_2 kClass5 = x4.k_2.a(DrinkerViewModel.class);
        x5.b_2 bd5 = new x5.b_2(qualifierDefault, kClass5, lambda5, kindFactory);
        moduleDsl.a(new z5.a_2(bd5));
        DefinitionLambda lambda6 = new DefinitionLambda(6);
        x4.c_2 kClass6 = x4.k_2.a(DriveViewModel.class);
        x5.b_2 bd6 = new x5.b_2(qualifierDefault, kClass6, lambda6, kindFactory);
        moduleDsl.a(new z5.a_2(bd6));
        DefinitionLambda lambda7 = new DefinitionLambda(7);
        x4.c_2 kClass7 = x4.k_2.a(ProfileViewModel.class);
        x5.b_2 bd7 = new x5.b_2(qualifierDefault, kClass7, lambda7, kindFactory);
        moduleDsl.a(new z5.a_2(bd7));
        return k4.i_2.c;
    }
}

/*
 * Handles four kinds of result, with data holding the receiver. Kind 0 gets the app, kind 1 an
 * AddDrinkFragment, kind 2 a PresetAdapter, and any other kind a DriveFragment. Every branch
 * returns Unit.INSTANCE. Kind 0 sets Koin's logger to INFO and registers the app as a root-scope
 * singleton for both Application and Context. It then loads the app module, timing the load when
 * INFO logging is enabled.
 */
package app.main;

import android.app.Application;
import android.content.Context;

import com.torlatra.drivesoberly.ui.DriveSoberlyApp;
import com.torlatra.drivesoberly.ui.fragment.AddDrinkFragment;
import com.torlatra.drivesoberly.ui.fragment.DriveFragment;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import functions.ResultHandler;

import org.koin.android.logger.AndroidLogger;

import org.koin.core.Koin;

import org.koin.core.KoinApplication;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import appmodules.ModulesHolder;

import app.drinks.dao.DrinkEntity;

import app.ui.drink.PastDrinkAdapter;
import app.ui.drink.PresetAdapter;

public final class UiCallback implements ResultHandler {
    public final int kind;
    public final Object data;

    public UiCallback(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object handle(Object obj) {
        switch (this.kind) {
            case 0: {
                // Registers the application as the Android context and loads the app modules.
                DriveSoberlyApp app = (DriveSoberlyApp) this.data;
                KoinApplication declaration = (KoinApplication) obj;
                Koin koin = declaration.getKoin();
                Logger logger = new AndroidLogger();
                Level level = Level.INFO;
                logger.setLevel(level);
                koin.setupLogger(logger);
                if (logger.isAt(level)) {
                    koin.getLogger().log(level, "[init] declare Android Context");
                }
                Module contextModule = new Module();
                // The factory ignores its scope and parameters and returns the same app instance
                // every time.
                Function2 definitionFactory = (scope, parameters) -> app;
                KClass applicationClass = Reflection.getOrCreateKotlinClass(Application.class);
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition definition = new BeanDefinition(rootQualifier, applicationClass, null, definitionFactory, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory instanceFactory = new SingleInstanceFactory(definition);
                contextModule.indexPrimaryType(instanceFactory);
                // Context is added as a secondary type and mapped to the same factory, so lookups
                // by Application and by Context both resolve to the app.
                KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), contextClass));
                String mapping = BeanDefinitionKt.indexKey(contextClass, null, rootQualifier);
                contextModule.getMappings().put(mapping, instanceFactory);
                // The context module and the app modules that follow allow override, as Koin does by
                // default.
                koin.loadModules(CollectionsKt.listOf(contextModule), true, false);
                List modules = CollectionsKt.listOf(ModulesHolder.appModule);
                // The elapsed nanoseconds are divided by 1e6 to give milliseconds; 2,500,000 ns
                // becomes 2.5 ms.
                if (koin.getLogger().isAt(level)) {
                    long start = System.nanoTime();
                    koin.loadModules(modules, true, false);
                    double elapsedMs = (System.nanoTime() - start) / 1E06;
                    // The count is read from the whole instance registry after loading, not from
                    // the app module alone.
                    int size = koin.getInstanceRegistry().size();
                    koin.getLogger().display(level, "Started " + size + " definitions in " + elapsedMs + " ms");
                } else {
                    koin.loadModules(modules, true, false);
                }
                return Unit.INSTANCE;
            }
            case 1:
                DrinkEntity drink = (DrinkEntity) obj;
                final AddDrinkFragment that = (AddDrinkFragment) this.data;
                // A null drink makes the validate button INVISIBLE (4), which keeps its layout
                // space; any drink makes it VISIBLE (0).
                if (drink == null) {
                    that.buttonValidateNewDrink.setVisibility(4);
                } else {
                    that.buttonValidateNewDrink.setVisibility(0);
                }
                return Unit.INSTANCE;
            case 2:
                ((PresetAdapter) this.data).refreshPresetList();
                return Unit.INSTANCE;
            default:
                List<DrinkEntity> drinks = (List) obj;
                final DriveFragment driveFragment = (DriveFragment) this.data;
                // The label is GONE (8) when the list is empty, which removes it from the layout.
                driveFragment.textViewPastDrinks.setVisibility(drinks.isEmpty() ? 8 : 0);
                PastDrinkAdapter ingestedDrinksAdapter = driveFragment.ingestedDrinksAdapter;
                // asReversed gives a reversed view, not a copy, so the newest entry of the list
                // comes first in the adapter.
                ingestedDrinksAdapter.drinks = CollectionsKt.asReversed(drinks);
                ingestedDrinksAdapter.notifyDataSetChanged();
                // The view is refreshed after the adapter has the new list.
                driveFragment.updateView();
                return Unit.INSTANCE;
        }
    }
}

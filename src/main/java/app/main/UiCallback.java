package app.main;

import android.app.Application;
import android.content.Context;

import com.torlatra.drivesoberly.ui.DriveSoberlyApp;
import com.torlatra.drivesoberly.ui.fragment.AddDrinkFragment;
import com.torlatra.drivesoberly.ui.fragment.DriveFragment;

import navigation.SliderMath;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import core.UnitValue;

import collections.ListUtilsKt;
import kotlin.collections.CollectionsKt;

import mapping.MappingUtils;

import functions.ResultHandler;

import runtime.KClass;
import runtime.ReflectionFactory;

import koinapp.KoinAppDeclaration;

import koincore.Koin;

import logging.ConsoleLogger;
import logging.Level;
import logging.Logger;

import modules.ModuleBuilder;

import koinandroid.AndroidContext;

import qualifiers.Qualifier;

import registry.QualifierHolder;

import definitions.BeanDefinition;
import definitions.Kind;

import instances.InstanceFactory;

import appmodules.ModulesHolder;

import app.drinks.dao.DrinkEntity;

import app.ui.drink.PastDrinkAdapter;
import app.ui.drink.PresetAdapter;

/**
 * The type of data depends on kind: DriveSoberlyApp, AddDrinkFragment, PresetAdapter, or
 * DriveFragment for any other kind. A mismatch throws ClassCastException.
 */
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
                KoinAppDeclaration declaration = (KoinAppDeclaration) obj;
                Koin koin = declaration.koin;
                Logger logger = new ConsoleLogger(1);
                Level level = Level.INFO;
                logger.level = level;
                koin.logger = logger;
                // The message is built only when INFO is enabled.
                if (logger.isAt(level)) {
                    ((Logger) koin.logger).log(level, "[init] declare Android Context");
                }
                ModuleBuilder contextModule = new ModuleBuilder();
                AndroidContext definitionFactory = new AndroidContext(app);
                KClass applicationClass = ReflectionFactory.getOrCreateKotlinClass(Application.class);
                Qualifier rootQualifier = QualifierHolder.rootQualifier;
                BeanDefinition definition = new BeanDefinition(rootQualifier, applicationClass, definitionFactory, Kind.Singleton);
                InstanceFactory instanceFactory = new InstanceFactory(definition);
                // Application is bound as a singleton under the root qualifier.
                contextModule.indexPrimaryType(instanceFactory);
                KClass contextClass = ReflectionFactory.getOrCreateKotlinClass(Context.class);
                // Context is added as a secondary type with its own mapping, so both types resolve
                // to the same instance.
                definition.secondaryTypes = ListUtilsKt.plus((Collection) definition.secondaryTypes, contextClass);
                String mapping = MappingUtils.indexKey(contextClass, rootQualifier);
                contextModule.mappings.put(mapping, instanceFactory);
                // The context module always allows override. The app modules that follow use
                // declaration.allowOverride.
                koin.loadModules(SliderMath.listOf(contextModule), true);
                List modules = SliderMath.listOf(ModulesHolder.appModule);
                boolean allowOverride = declaration.allowOverride;
                // Timing runs only at INFO. Nanoseconds divided by 1E06 give milliseconds, so
                // 2,500,000 ns gives 2.5 ms.
                if (((Logger) koin.logger).isAt(level)) {
                    long start = System.nanoTime();
                    koin.loadModules(modules, allowOverride);
                    double elapsedMs = (System.nanoTime() - start) / 1E06;
                    int size = ((ConcurrentHashMap) ((Koin) koin.registry).registry).size();
                    ((Logger) koin.logger).display(level, "Started " + size + " definitions in " + elapsedMs + " ms");
                } else {
                    koin.loadModules(modules, allowOverride);
                }
                return UnitValue.INSTANCE;
            }
            case 1:
                DrinkEntity drink = (DrinkEntity) obj;
                final AddDrinkFragment that = (AddDrinkFragment) this.data;
                // 4 is INVISIBLE, which hides the button while keeping its layout space when no
                // drink is set. 0 is VISIBLE.
                if (drink == null) {
                    that.buttonValidateNewDrink.setVisibility(4);
                } else {
                    that.buttonValidateNewDrink.setVisibility(0);
                }
                return UnitValue.INSTANCE;
            case 2:
                ((PresetAdapter) this.data).refreshPresetList();
                return UnitValue.INSTANCE;
            default:
                List<DrinkEntity> drinks = (List) obj;
                final DriveFragment driveFragment = (DriveFragment) this.data;
                // 8 is GONE, so the label takes no space when the list is empty.
                driveFragment.textViewPastDrinks.setVisibility(drinks.isEmpty() ? 8 : 0);
                PastDrinkAdapter ingestedDrinksAdapter = driveFragment.ingestedDrinksAdapter;
                // Adapter data is replaced before refresh, and updateView runs last.
                ingestedDrinksAdapter.drinks = CollectionsKt.asReversed(drinks);
                ingestedDrinksAdapter.notifyDataSetChanged();
                driveFragment.updateView();
                return UnitValue.INSTANCE;
        }
    }
}

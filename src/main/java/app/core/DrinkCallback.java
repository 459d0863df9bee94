/*
 * Callback bound to a DrinkRepository that picks its job by kind. Kind 0 posts a drink list to the
 * repository's drinks. Kind 1 and every other kind launch an EntityInsertContinuation on the
 * repository's scope with mode 0 or 1. Each branch returns k4.i_2.c.
 */
package app.core;

import java.util.List;

import app.drinks.dao.DrinkItem;

public final class DrinkCallback implements w4.l_2 {

    /**
     * Kind 0 expects a List and every other kind expects a DrinkItem, so the argument must match
     * the kind.
     */
    public final int kind;
    public final DrinkRepository controller;

    public DrinkCallback(DrinkRepository drinkRepository, int i) {
        this.kind = i;
        this.controller = drinkRepository;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                return updateDrinks((List) obj);
            case 1:
                return launchPrimaryTask((DrinkItem) obj);
            default:
                return launchSecondaryTask((DrinkItem) obj);
        }
    }

    private final Object updateDrinks(List list) {
        x4.f_2.e(list, "it");
        this.controller.drinks.postValue(list);
        return k4.i_2.c;
    }

    private final Object launchPrimaryTask(DrinkItem result) {
        x4.f_2.e(result, "it");
        DrinkRepository ctrl = this.controller;
        // The only difference between the two launch branches is this last argument, 0 here and 1
        // in launchSecondaryTask.
        g5.s_2.f(ctrl.scope, null, new EntityInsertContinuation(ctrl, result, null, 0), 3);
        return k4.i_2.c;
    }

    private final Object launchSecondaryTask(DrinkItem result) {
        x4.f_2.e(result, "it");
        DrinkRepository ctrl = this.controller;
        g5.s_2.f(ctrl.scope, null, new EntityInsertContinuation(ctrl, result, null, 1), 3);
        return k4.i_2.c;
    }
}

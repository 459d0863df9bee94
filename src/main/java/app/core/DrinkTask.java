/*
 * Suspending callback on a DrinkRepository's DAO and outputs, chosen by kind. Kind 0 sends an
 * entity to syncDao.update, kind 1 posts a list to loadState, and kind 2 posts an entity to
 * errors. Kind 3 runs a delete callable through p1.d.a with the DAO's database, and any higher
 * kind runs a query callable the same way. The database branches return the suspension marker
 * unchanged, so the caller suspends until the work resumes it.
 */
package app.core;

import com.torlatra.drivesoberly.data.DrinkDatabase_Impl;

import java.util.List;

import app.drinks.dao.DrinkDaoImpl;
import app.drinks.dao.DrinkDeleteCallable;
import app.drinks.dao.DrinkEntity;
import app.drinks.dao.DrinkQueryCallable;

public final class DrinkTask implements j5.b_2 {

    /**
     * Kinds 1 and 2 never suspend; kinds 0, 3 and above may.
     */
    public final int kind;
    public final DrinkRepository controller;

    public DrinkTask(DrinkRepository drinkRepository, int i) {
        this.kind = i;
        this.controller = drinkRepository;
    }

    @Override
    public final Object c(Object obj, q4.b_2 continuation) {
        switch (this.kind) {
            case 0:
                return insertEntity((DrinkEntity) obj, continuation);
            case 1:
                return publishList((List) obj);
            case 2:
                return publishEntity((DrinkEntity) obj);
            case 3:
                return deleteInTransaction((DrinkEntity) obj, continuation);
            default:
                return queryInTransaction((DrinkEntity) obj, continuation);
        }
    }

    /**
     * When update completes without suspending, its result is replaced by k4.i_2.c, so callers
     * never see the DAO's return value.
     */
    private final Object insertEntity(DrinkEntity drink, q4.b_2 continuation) {
        Object resultObj = this.controller.syncDao.update(drink, continuation);
        if (resultObj != p4.a_2.COROUTINE_SUSPENDED) {
            resultObj = k4.i_2.c;
        }
        return resultObj;
    }

    private final Object publishList(List list) {
        this.controller.loadState.postValue(list);
        return k4.i_2.c;
    }

    private final Object publishEntity(DrinkEntity drink) {
        this.controller.errors.postValue(drink);
        return k4.i_2.c;
    }

    private final Object deleteInTransaction(DrinkEntity drink, q4.b_2 continuation) {
        DrinkDaoImpl dao = this.controller.syncDao;
        DrinkDatabase_Impl database = (DrinkDatabase_Impl) dao.database;
        // The delete callable is built with mode 0; the query variant below passes 1 in a
        // different argument position.
        DrinkDeleteCallable callable = new DrinkDeleteCallable(dao, drink, 0);
        Object resultObj = p1.d.a(database, callable, continuation);
        if (resultObj != p4.a_2.COROUTINE_SUSPENDED) {
            resultObj = k4.i_2.c;
        }
        return resultObj;
    }

    private final Object queryInTransaction(DrinkEntity drink, q4.b_2 continuation) {
        DrinkDaoImpl dao = this.controller.syncDao;
        DrinkDatabase_Impl database = (DrinkDatabase_Impl) dao.database;
        // Both callables run against the same database object, which is cast from dao.database.
        DrinkQueryCallable callable = new DrinkQueryCallable(dao, 1, drink);
        Object resultObj = p1.d.a(database, callable, continuation);
        if (resultObj != p4.a_2.COROUTINE_SUSPENDED) {
            resultObj = k4.i_2.c;
        }
        return resultObj;
    }
}

/*
 * Keeps the DatabaseBuilder together with its session store and drink repository, read once when
 * the model is created.
 */
package ui;

import androidx.lifecycle.r0_2;

import app.core.AppContainer;
import app.core.DatabaseBuilder;
import app.core.DralaLiaManager;
import app.core.DrinkRepository;

import runtime.ArgumentChecks;

public final class DriveViewModel extends r0_2 {
    public final DatabaseBuilder mainRepository;
    public final AppContainer digestionRepository;
    public final DrinkRepository settingsRepository;

    public DriveViewModel(DatabaseBuilder mainRepository) {
        super();
        ArgumentChecks.checkParameterNotNull(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.digestionRepository = mainRepository.sessionStore;
        this.settingsRepository = mainRepository.repository;
        DralaLiaManager dralaLiaService = mainRepository.services;
        // getClass() here only dereferences services, so a null services field makes construction
        // fail; the reference itself is not kept.
        dralaLiaService.getClass();
    }
}

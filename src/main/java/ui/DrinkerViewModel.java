/*
 * Gathers, at construction, the parts of a DatabaseBuilder used alongside drinker settings: the
 * builder, its session store, its services, and the services' lawConfig as a LimitsModel.
 */
package ui;

import androidx.lifecycle.r0_2;

import app.core.AppContainer;
import app.core.DatabaseBuilder;
import app.core.DralaLiaManager;
import app.dralalia.LimitsModel;

import runtime.ArgumentChecks;

public final class DrinkerViewModel extends r0_2 {
    public final DatabaseBuilder repository;
    public final AppContainer digestionRepository;
    public final DralaLiaManager presetRepository;
    public final LimitsModel dralaLiaService;

    public DrinkerViewModel(DatabaseBuilder mainRepository) {
        super();
        ArgumentChecks.checkParameterNotNull(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.digestionRepository = mainRepository.sessionStore;
        this.presetRepository = mainRepository.services;
        // Each reference is read once, so later reassignment of these builder fields is not seen.
        // If lawConfig is not a LimitsModel, the cast makes construction throw.
        this.dralaLiaService = (LimitsModel) presetRepository.lawConfig;
    }
}

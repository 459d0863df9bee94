/*
 * Keeps only the DrinkRepository of the given DatabaseBuilder, read once, and rejects a null
 * builder.
 */
package ui;

import androidx.lifecycle.r0_2;

import app.core.DatabaseBuilder;
import app.core.DrinkRepository;

import runtime.ArgumentChecks;

public final class SettingsViewModel extends r0_2 {
    public final DrinkRepository repository;

    public SettingsViewModel(DatabaseBuilder mainRepository) {
        super();
        ArgumentChecks.checkParameterNotNull(mainRepository, "mainRepository");
        this.repository = mainRepository.repository;
    }
}

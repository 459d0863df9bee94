package viewmodel;

import androidx.lifecycle.r0_2;

import app.core.DatabaseBuilder;
import app.presets.PresetController;

import runtime.ArgumentChecks;

/**
 * View model of the preset editor: the presets it adds to or edits.
 */
public final class ProfileViewModel extends r0_2 {
    public final PresetController presetController;

    public ProfileViewModel(DatabaseBuilder mainRepository) {
        super();
        ArgumentChecks.checkParameterNotNull(mainRepository, "mainRepository");
        this.presetController = mainRepository.repository.sessionManager;
    }
}

package com.torlatra.drivesoberly;

import com.torlatra.drivesoberly.ui.DriveSoberlyApp;

import devicekeystore.AndroidKeyStore;

import org.koin.core.context.GlobalContext;

/**
 * The host's part of the application under Robolectric: the device's key store stand-in is
 * installed before the app starts, and the DI container of the previous run is stopped, since
 * Robolectric starts a new application in the same process for every test.
 */
public class HostApp extends DriveSoberlyApp {
    @Override
    public void onCreate() {
        AndroidKeyStore.install();
        GlobalContext.INSTANCE.stopKoin();
        super.onCreate();
    }
}

/*
 * Produces EnterTempoViewModel by pulling a DataManager and a ClaveSettingsHelper and passing them
 * to MainModule.provideEnterTempoViewModel. Each get() re-fetches both inputs and calls the module
 * again, so the helper provider's own unscoped behaviour means each view model may receive a fresh
 * helper. The component feeds this factory to the EnterTempoActivity injector.
 */
package com.garvolia.theclave.dependencyinjection.module;

import com.garvolia.theclave.data.DataManager;
import com.garvolia.theclave.tempo.enter.EnterTempoViewModel;
import com.garvolia.theclave.util.ClaveSettingsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideEnterTempoViewModelFactory implements Factory<EnterTempoViewModel> {
    private final MainModule module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ClaveSettingsHelper> claveSettingsHelperProvider;

    /**
     * Assertions on the module and both providers run only when enabled; otherwise a null shows up
     * as NullPointerException in get().
     */
    public MainModule_ProvideEnterTempoViewModelFactory(MainModule module, Provider<DataManager> dataManagerProvider, Provider<ClaveSettingsHelper> claveSettingsHelperProvider) {
        assert module != null;
        this.module = module;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert claveSettingsHelperProvider != null;
        this.claveSettingsHelperProvider = claveSettingsHelperProvider;
    }

    @Override
    public EnterTempoViewModel get() {
        // DataManager is fetched before the helper; a null from the module throws
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNull(this.module.provideEnterTempoViewModel(this.dataManagerProvider.get(), this.claveSettingsHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by the component's initialize.
     */
    public static Factory<EnterTempoViewModel> create(MainModule module, Provider<DataManager> dataManagerProvider, Provider<ClaveSettingsHelper> claveSettingsHelperProvider) {
        return new MainModule_ProvideEnterTempoViewModelFactory(module, dataManagerProvider, claveSettingsHelperProvider);
    }
}

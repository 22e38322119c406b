/*
 * Produces ClaveViewModel instances by pulling four inputs from their providers and passing them
 * to MainModule.provideClaveViewModel. It caches nothing, so every get() re-fetches the
 * DataManager, settings helper, audio engine and tempo tapper and calls the module again; in the
 * component three of these inputs are scoped and the settings helper is not, so each call may
 * receive a different helper. The component uses this factory both for the ClaveActivity injector
 * and for the telephone interruption handler factory.
 */
package com.garvolia.theclave.dependencyinjection.module;

import com.garvolia.theclave.ClaveViewModel;
import com.garvolia.theclave.data.DataManager;
import com.garvolia.theclave.util.ClaveSettingsHelper;
import com.dorradex.theclaveengine.AudioEngine;
import com.dorradex.theclaveengine.TempoTapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideClaveViewModelFactory implements Factory<ClaveViewModel> {
    private final MainModule module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ClaveSettingsHelper> claveSettingsHelperProvider;
    private final Provider<AudioEngine> audioEngineProvider;
    private final Provider<TempoTapper> tempoTapperProvider;

    /**
     * All four providers must be non-null; the asserts check this only when assertions are
     * enabled, so with them off a null would fail later, in get().
     */
    public MainModule_ProvideClaveViewModelFactory(
            MainModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<ClaveSettingsHelper> claveSettingsHelperProvider,
            Provider<AudioEngine> audioEngineProvider,
            Provider<TempoTapper> tempoTapperProvider) {

        assert module != null;
        this.module = module;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert claveSettingsHelperProvider != null;
        this.claveSettingsHelperProvider = claveSettingsHelperProvider;
        assert audioEngineProvider != null;
        this.audioEngineProvider = audioEngineProvider;
        assert tempoTapperProvider != null;
        this.tempoTapperProvider = tempoTapperProvider;
    }

    @Override
    public ClaveViewModel get() {
        // Inputs are fetched in parameter order on each call, so the settings helper provider,
        // which in turn fetches DataManager and AudioEngine, runs before the engine and tapper
        // providers are asked.
        return Preconditions.checkNotNull(
                module.provideClaveViewModel(
                        dataManagerProvider.get(),
                        claveSettingsHelperProvider.get(),
                        audioEngineProvider.get(),
                        tempoTapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point called from the component's initialize, after all four input providers
     * exist.
     */
    public static Factory<ClaveViewModel> create(
            MainModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<ClaveSettingsHelper> claveSettingsHelperProvider,
            Provider<AudioEngine> audioEngineProvider,
            Provider<TempoTapper> tempoTapperProvider) {
        return new MainModule_ProvideClaveViewModelFactory(module, dataManagerProvider,
                claveSettingsHelperProvider, audioEngineProvider, tempoTapperProvider);
    }
}

/*
 * Produces a ClaveSettingsHelper by pulling a DataManager and an AudioEngine from their providers
 * and passing both to MainModule.provideClaveSettingsHelper. Nothing is cached here, so each get()
 * builds through the module again, while the component's scoped providers make the inputs the same
 * shared instances each time.
 */
package com.garvolia.theclave.dependencyinjection.module;

import com.garvolia.theclave.data.DataManager;
import com.garvolia.theclave.util.ClaveSettingsHelper;
import com.dorradex.theclaveengine.AudioEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideClaveSettingsHelperFactory
        implements Factory<ClaveSettingsHelper> {
    private final MainModule module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<AudioEngine> audioEngineProvider;

    /**
     * Stores the module and both providers; the asserts guard against nulls only when assertions
     * are enabled.
     */
    public MainModule_ProvideClaveSettingsHelperFactory(
            MainModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<AudioEngine> audioEngineProvider) {
        assert module != null;
        this.module = module;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert audioEngineProvider != null;
        this.audioEngineProvider = audioEngineProvider;
    }

    @Override
    public ClaveSettingsHelper get() {
        // Arguments are fetched left to right, DataManager before AudioEngine, each time; a null
        // result becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideClaveSettingsHelper(
                        dataManagerProvider.get(), audioEngineProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by the component's initialize; it only forwards to the constructor.
     */
    public static Factory<ClaveSettingsHelper> create(
            MainModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<AudioEngine> audioEngineProvider) {
        return new MainModule_ProvideClaveSettingsHelperFactory(
                module, dataManagerProvider, audioEngineProvider);
    }
}

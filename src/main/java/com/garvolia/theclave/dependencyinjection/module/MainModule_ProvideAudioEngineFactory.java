/*
 * Builds the AudioEngine by asking the asset manager provider for a value and passing it to
 * MainModule.provideAudioEngine. The component wraps this factory in DoubleCheck, so this get()
 * runs once per component.
 */
package com.garvolia.theclave.dependencyinjection.module;

import android.content.res.AssetManager;

import com.dorradex.theclaveengine.AudioEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAudioEngineFactory implements Factory<AudioEngine> {
    private final MainModule module;
    private final Provider<AssetManager> assetManagerProvider;

    /**
     * Asserts run only when assertions are enabled; a null provider otherwise surfaces as
     * NullPointerException in get().
     */
    public MainModule_ProvideAudioEngineFactory(MainModule module,
                                                Provider<AssetManager> assetManagerProvider) {
        assert module != null;
        this.module = module;
        assert assetManagerProvider != null;
        this.assetManagerProvider = assetManagerProvider;
    }

    @Override
    public AudioEngine get() {
        // The asset manager is fetched on every call before the module runs; a null engine throws
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideAudioEngine(assetManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AudioEngine> create(
            MainModule module, Provider<AssetManager> assetManagerProvider) {
        return new MainModule_ProvideAudioEngineFactory(module, assetManagerProvider);
    }
}

/*
 * Adapts MainModule.provideAssetManager to a Factory so the component can feed the AudioEngine
 * provider; each get() calls the module again.
 */
package com.garvolia.theclave.dependencyinjection.module;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
    private final MainModule module;

    public MainModule_ProvideAssetManagerFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AssetManager get() {
        // Rejects a null from the module with NullPointerException, since the provides method is
        // not marked nullable.
        return Preconditions.checkNotNull(
                module.provideAssetManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AssetManager> create(MainModule module) {
        return new MainModule_ProvideAssetManagerFactory(module);
    }
}

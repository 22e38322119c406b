/*
 * Wraps MainModule.provideResources as a Factory; each get() calls the module again and rejects a
 * null result.
 */
package com.garvolia.theclave.dependencyinjection.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class  MainModule_ProvideResourcesFactory implements Factory<Resources> {
    private final MainModule module;

    public MainModule_ProvideResourcesFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Resources get() {
        // Throws NullPointerException if the module returns null, as the method is not marked
        // nullable.
        return Preconditions.checkNotNull(this.module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Resources>  create(MainModule module) {
        return new MainModule_ProvideResourcesFactory(module);
    }
}

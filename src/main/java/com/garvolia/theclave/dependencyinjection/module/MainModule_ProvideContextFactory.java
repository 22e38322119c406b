package com.garvolia.theclave.dependencyinjection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped factory: every get() returns the module's Context again; a null return becomes a
 * NullPointerException with the given message.
 */
public final class MainModule_ProvideContextFactory implements Factory<Context> {
    private final MainModule module;

    public MainModule_ProvideContextFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(
                module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(MainModule module) {
        return new MainModule_ProvideContextFactory(module);
    }
}

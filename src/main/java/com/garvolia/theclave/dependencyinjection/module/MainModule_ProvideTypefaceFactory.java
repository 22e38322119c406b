/*
 * Supplies a Typeface to the dependency graph by passing the Context from its provider into the
 * module's provideTypeface and refusing a null result. The constructor only stores the module and
 * the provider, and create() is a static way to build the same factory.
 */
package com.garvolia.theclave.dependencyinjection.module;

import android.content.Context;
import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() loads the font from the assets again, through the Context provider.
 */
public final class MainModule_ProvideTypefaceFactory implements Factory<Typeface> {
    private final MainModule module;
    private final Provider<Context> contextProvider;

    public MainModule_ProvideTypefaceFactory(MainModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Typeface get() {
        // The Context provider is asked first on every call, so a failure there surfaces before
        // provideTypeface runs.
        return Preconditions.checkNotNull(
                module.provideTypeface(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Typeface> create(MainModule module, Provider<Context> contextProvider) {
        return new MainModule_ProvideTypefaceFactory(module, contextProvider);
    }
}

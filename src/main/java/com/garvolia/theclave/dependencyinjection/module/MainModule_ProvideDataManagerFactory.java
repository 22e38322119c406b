/*
 * Builds the DataManager for the dependency graph by passing the Context from its provider into
 * the module's provideDataManager and rejecting a null result. The Context is fetched again on
 * each get(), so any sharing of that Context comes from the provider handed in, not from this
 * class. The static create() and the constructor build the same object.
 */
package com.garvolia.theclave.dependencyinjection.module;

import android.content.Context;

import com.garvolia.theclave.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reached only through the DoubleCheck wrapper in the component, so one DataManager is built per
 * component.
 */
public final class MainModule_ProvideDataManagerFactory implements Factory<DataManager> {
    private final MainModule module;
    private final Provider<Context> contextProvider;

    public MainModule_ProvideDataManagerFactory(MainModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataManager get() {
        // A null from the module is turned into a NullPointerException here, so any consumer of
        // this factory can rely on a non-null DataManager.
        return Preconditions.checkNotNull(
                module.provideDataManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataManager> create(MainModule module, Provider<Context> contextProvider) {
        return new MainModule_ProvideDataManagerFactory(module, contextProvider);
    }
}

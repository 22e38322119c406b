/*
 * Feeds a DataManager from its provider into MainModule.provideDragGestureListener to produce the
 * listener injected into ClaveActivity. Nothing is cached, so each get() calls the module with
 * whatever the DataManager provider returns.
 */
package com.garvolia.theclave.dependencyinjection.module;

import com.garvolia.theclave.data.DataManager;
import com.garvolia.theclave.tempo.drag.DragGestureListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideDragGestureListenerFactory implements Factory<DragGestureListener> {
    private final MainModule module;
    private final Provider<DataManager> dataManagerProvider;

    /**
     * Stores the module and provider; the asserts reject nulls only when assertions are enabled.
     */
    public MainModule_ProvideDragGestureListenerFactory(MainModule module, Provider<DataManager> dataManagerProvider) {
        assert module != null;
        this.module = module;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public DragGestureListener get() {
        // A null listener from the module triggers NullPointerException rather than reaching the
        // injected field.
        return Preconditions.checkNotNull(
                module.provideDragGestureListener(dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by the component; the provider passed in is the component's scoped
     * DataManager provider.
     */
    public static Factory<DragGestureListener> create(
            MainModule module, Provider<DataManager> dataManagerProvider) {
        return new MainModule_ProvideDragGestureListenerFactory(module, dataManagerProvider);
    }
}

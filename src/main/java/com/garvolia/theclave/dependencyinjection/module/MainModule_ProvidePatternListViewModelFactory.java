/*
 * Produces PatternListViewModel by pulling a DataManager and a PatternListAdapter and passing both
 * to MainModule.providePatternListViewModel. Each get() re-fetches both inputs, so with the
 * component's unscoped adapter provider each view model receives whatever adapter that provider
 * returns on that call, while DataManager stays the shared scoped instance. The component feeds
 * this factory to the PatternListFragment injector.
 */
package com.garvolia.theclave.dependencyinjection.module;

import com.garvolia.theclave.data.DataManager;
import com.garvolia.theclave.patternlist.PatternListAdapter;
import com.garvolia.theclave.patternlist.PatternListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePatternListViewModelFactory implements Factory<PatternListViewModel> {
    private final MainModule module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<PatternListAdapter> patternListAdapterProvider;

    /**
     * Stores the module and both providers; the asserts run only when assertions are enabled.
     */
    public MainModule_ProvidePatternListViewModelFactory(MainModule module, Provider<DataManager> dataManagerProvider, Provider<PatternListAdapter> patternListAdapterProvider) {
        assert module != null;
        this.module = module;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert patternListAdapterProvider != null;
        this.patternListAdapterProvider = patternListAdapterProvider;
    }

    @Override
    public PatternListViewModel get() {
        // DataManager is fetched before the adapter; the module must not return null or a
        // NullPointerException is thrown.
        return Preconditions.checkNotNull(this.module.providePatternListViewModel(this.dataManagerProvider.get(), this.patternListAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point called from the component's initialize.
     */
    public static Factory<PatternListViewModel> create(MainModule module, Provider<DataManager> dataManagerProvider, Provider<PatternListAdapter> patternListAdapterProvider) {
        return new MainModule_ProvidePatternListViewModelFactory(module, dataManagerProvider, patternListAdapterProvider);
    }
}

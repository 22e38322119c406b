/*
 * Produces the pattern list adapter by pulling a Typeface from its provider and passing it to
 * MainModule.providePatternListAdapter. Nothing is cached, so every get() asks for a typeface and
 * calls the module again; in the component this runs once per pattern list view model.
 */
package com.garvolia.theclave.dependencyinjection.module;

import android.graphics.Typeface;

import com.garvolia.theclave.patternlist.PatternListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePatternListAdapterFactory implements Factory<PatternListAdapter> {
    private final MainModule module;
    private final Provider<Typeface> typefaceProvider;

    /**
     * Stores module and typeface provider; the asserts are checked only when assertions are
     * enabled.
     */
    public MainModule_ProvidePatternListAdapterFactory(MainModule module, Provider<Typeface> typefaceProvider) {
        assert module != null;
        this.module = module;
        assert typefaceProvider != null;
        this.typefaceProvider = typefaceProvider;
    }

    @Override
    public PatternListAdapter get() {
        // A null adapter from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.providePatternListAdapter(this.typefaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point called by the component with its typeface provider.
     */
    public static Factory<PatternListAdapter> create(MainModule module, Provider<Typeface> typefaceProvider) {
        return new MainModule_ProvidePatternListAdapterFactory(module, typefaceProvider);
    }
}

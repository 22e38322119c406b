/*
 * Produces the TelephoneInterruptionHandler by pulling a TelephonyManager and a ClaveViewModel
 * from their providers and passing both to MainModule.provideTelephoneInterruptionHandler. Nothing
 * is cached, so each get() fetches both inputs again and calls the module anew. In the component
 * both providers are unscoped, and the result is injected into ClaveActivity.
 */
package com.garvolia.theclave.dependencyinjection.module;

import android.telephony.TelephonyManager;

import com.garvolia.theclave.ClaveViewModel;
import com.garvolia.theclave.phonecall.TelephoneInterruptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideTelephoneInterruptionHandlerFactory implements Factory<TelephoneInterruptionHandler> {
    private final MainModule module;
    private final Provider<TelephonyManager> telephonyManagerProvider;
    private final Provider<ClaveViewModel> claveViewModelProvider;

    /**
     * Stores the module and both providers; the asserts guard against nulls only when assertions
     * are enabled.
     */
    public MainModule_ProvideTelephoneInterruptionHandlerFactory(MainModule module, Provider<TelephonyManager> telephonyManagerProvider, Provider<ClaveViewModel> claveViewModelProvider) {
        assert module != null;
        this.module = module;
        assert telephonyManagerProvider != null;
        this.telephonyManagerProvider = telephonyManagerProvider;
        assert claveViewModelProvider != null;
        this.claveViewModelProvider = claveViewModelProvider;
    }

    @Override
    public TelephoneInterruptionHandler get() {
        // Fetches the telephony manager before the view model on each call; a null handler from
        // the module becomes a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideTelephoneInterruptionHandler(this.telephonyManagerProvider.get(), this.claveViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by the component after the telephony and view model providers are
     * set.
     */
    public static Factory<TelephoneInterruptionHandler> create(MainModule module, Provider<TelephonyManager> telephonyManagerProvider, Provider<ClaveViewModel> claveViewModelProvider) {
        return new MainModule_ProvideTelephoneInterruptionHandlerFactory(module, telephonyManagerProvider, claveViewModelProvider);
    }
}

/*
 * Dagger factory that builds a TelephonyManager on each get call by passing a Context from
 * contextProvider to MainModule.provideTelephonyManager. Nothing is cached here. A null result
 * from the module becomes a NullPointerException through Preconditions.checkNotNull.
 */
package com.garvolia.theclave.dependencyinjection.module;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideTelephonyManagerFactory(MainModule module, Provider<Context> contextProvider) {  
    // These null checks are asserts, so they run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {  
    return Preconditions.checkNotNull(
        module.provideTelephonyManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelephonyManager> create(MainModule module, Provider<Context> contextProvider) {  
    return new MainModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }
}

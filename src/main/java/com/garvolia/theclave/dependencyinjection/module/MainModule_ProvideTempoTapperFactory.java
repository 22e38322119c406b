/*
 * Dagger factory whose get asks MainModule.provideTempoTapper for a TempoTapper on every call, and
 * throws NullPointerException if the module returns null.
 */
package com.garvolia.theclave.dependencyinjection.module;

import com.dorradex.theclaveengine.TempoTapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideTempoTapperFactory implements Factory<TempoTapper> {
  private final MainModule module;

  public MainModule_ProvideTempoTapperFactory(MainModule module) {  
    // This assert is skipped unless assertions are enabled, so a null module fails later, in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public TempoTapper get() {  
    return Preconditions.checkNotNull(
        module.provideTempoTapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TempoTapper> create(MainModule module) {  
    return new MainModule_ProvideTempoTapperFactory(module);
  }
}

/*
 * Sets an EnterTempoActivity's viewModel field from the stored provider on each injectMembers
 * call, and throws NullPointerException for a null activity.
 */
package com.garvolia.theclave.tempo.enter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterTempoActivity_MembersInjector implements MembersInjector<EnterTempoActivity> {
  private final Provider<EnterTempoViewModel> viewModelProvider;

  public EnterTempoActivity_MembersInjector(Provider<EnterTempoViewModel> viewModelProvider) {  
    // A null provider is caught here only when assertions are enabled; otherwise it fails on the
    // first injection.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EnterTempoActivity> create(Provider<EnterTempoViewModel> viewModelProvider) {  
      return new EnterTempoActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EnterTempoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.viewModel = viewModelProvider.get();
  }
}

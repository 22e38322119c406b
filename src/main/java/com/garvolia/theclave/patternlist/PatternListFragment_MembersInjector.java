/*
 * Injects a PatternListViewModel into a PatternListFragment. The provider is stored by the
 * constructor or create. Each injectMembers call rejects a null fragment, then fetches one value
 * into patternListViewModel.
 */
package com.garvolia.theclave.patternlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatternListFragment_MembersInjector implements MembersInjector<PatternListFragment> {
  private final Provider<PatternListViewModel> patternListViewModelProvider;

  public PatternListFragment_MembersInjector(Provider<PatternListViewModel> patternListViewModelProvider) {  
    assert patternListViewModelProvider != null;
    this.patternListViewModelProvider = patternListViewModelProvider;  
  }

  public static MembersInjector<PatternListFragment> create(Provider<PatternListViewModel> patternListViewModelProvider) {  
      return new PatternListFragment_MembersInjector(patternListViewModelProvider);
  }

  @Override
  public void injectMembers(PatternListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The field is assigned directly, so it cannot be private in PatternListFragment.
      instance.patternListViewModel = patternListViewModelProvider.get();
  }
}

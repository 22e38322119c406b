/*
 * Fills the dataManager and settingsHelper fields of a PatternListActivity from two Dagger
 * providers. create and the constructor only store the providers. injectMembers rejects a null
 * activity with NullPointerException, then calls each provider once per injection, in that order.
 */
package com.garvolia.theclave.patternlist;

import com.garvolia.theclave.data.DataManager;
import com.garvolia.theclave.util.ClaveSettingsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatternListActivity_MembersInjector implements MembersInjector<PatternListActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ClaveSettingsHelper> settingsHelperProvider;

  public PatternListActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<ClaveSettingsHelper> settingsHelperProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert settingsHelperProvider != null;
    this.settingsHelperProvider = settingsHelperProvider;
  }

  public static MembersInjector<PatternListActivity> create(Provider<DataManager> dataManagerProvider, Provider<ClaveSettingsHelper> settingsHelperProvider) {  
      return new PatternListActivity_MembersInjector(dataManagerProvider, settingsHelperProvider);
  }

  @Override
  public void injectMembers(PatternListActivity instance) {  
    // This null check is an explicit throw, unlike the constructor asserts, so it runs whatever
    // the assertion settings.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.dataManager = dataManagerProvider.get();
      instance.settingsHelper = settingsHelperProvider.get();
  }
}

/*
 * Fills the four injected fields of a ClaveActivity from providers supplied at construction. The
 * constructor, or create, stores the providers once. Each injectMembers call then asks every
 * provider for a value and assigns it straight to the activity's fields, so the activity object
 * must already exist and those fields must be reachable from this package.
 */
package com.garvolia.theclave;

import android.graphics.Typeface;

import com.garvolia.theclave.phonecall.TelephoneInterruptionHandler;
import com.garvolia.theclave.tempo.drag.DragGestureListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaveActivity_MembersInjector
    implements MembersInjector<ClaveActivity> {
  private final Provider<ClaveViewModel> viewModelProvider;
  private final Provider<TelephoneInterruptionHandler> incomingCallListenerProvider;
  private final Provider<Typeface> claveTypefaceProvider;
  private final Provider<DragGestureListener> dragGestureListenerProvider;

  public ClaveActivity_MembersInjector(
      Provider<ClaveViewModel> viewModelProvider,
      Provider<TelephoneInterruptionHandler> incomingCallListenerProvider,
      Provider<Typeface> claveTypefaceProvider,
      Provider<DragGestureListener> dragGestureListenerProvider) {  
    // These asserts only run when Java assertions are enabled; with them off a null provider is
    // stored here and fails later, inside injectMembers.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert incomingCallListenerProvider != null;
    this.incomingCallListenerProvider = incomingCallListenerProvider;
    assert claveTypefaceProvider != null;
    this.claveTypefaceProvider = claveTypefaceProvider;
    assert dragGestureListenerProvider != null;
    this.dragGestureListenerProvider = dragGestureListenerProvider;
  }

  public static MembersInjector<ClaveActivity> create(
      Provider<ClaveViewModel> viewModelProvider,
      Provider<TelephoneInterruptionHandler> incomingCallListenerProvider,
      Provider<Typeface> claveTypefaceProvider,
      Provider<DragGestureListener> dragGestureListenerProvider) {  
      return new ClaveActivity_MembersInjector(viewModelProvider, incomingCallListenerProvider, claveTypefaceProvider, dragGestureListenerProvider);
  }

  @Override
  public void injectMembers(ClaveActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so whether two activities share an instance is
    // decided by the provider, not by this class.
    instance.viewModel = viewModelProvider.get();
    instance.incomingCallListener = incomingCallListenerProvider.get();
    instance.claveTypeface = claveTypefaceProvider.get();
    instance.dragGestureListener = dragGestureListenerProvider.get();
  }

}

/*
 * Turns data-binding observable changes into plain Kotlin lambda calls. Each helper registers an
 * anonymous listener that reads the new value and passes it to the callback.
 */
package com.garvolia.theclave.util

import android.databinding.BindingAdapter
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

fun ObservableBoolean.addObservableBooleanChangedCallback(callback: (Boolean) -> Unit) {
    this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, i: Int) {
            // The sender is the ObservableBoolean this listener was registered on, so the cast
            // holds.
            callback((observable as ObservableBoolean).get())
        }
    })
}


fun <T> ObservableField<T>.addObservableFieldChangedCallback(callback: (T) -> Unit) {
    this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, i: Int) {
            callback((observable as ObservableField<T>).get())
        }
    })
}

/**
 * Lets layout XML set a View's touch listener through the onTouchListener attribute.
 */
@BindingAdapter("onTouchListener")
fun setOnTouchListener(self: View, listener: View.OnTouchListener) {
    self.setOnTouchListener(listener)
}

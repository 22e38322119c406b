/*
 * Builds the Dagger component once at process start. ClaveActivity reads claveComponent in its
 * onCreate, which Android calls after Application.onCreate, so the lateinit field is set by then.
 */
package com.garvolia.theclave

import android.app.Application

import com.garvolia.theclave.dependencyinjection.component.ClaveComponent
import com.garvolia.theclave.dependencyinjection.component.DaggerClaveComponent
import com.garvolia.theclave.dependencyinjection.module.MainModule

class ClaveApplication : Application() {

    lateinit var claveComponent: ClaveComponent

    override fun onCreate() {
        super.onCreate()

        claveComponent = DaggerClaveComponent.builder()
            .mainModule(MainModule(this))
            .build()
    }
}

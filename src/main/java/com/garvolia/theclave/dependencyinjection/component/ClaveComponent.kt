/*
 * Dagger singleton component built from MainModule that fills the @Inject fields of the activities
 * and fragment listed below. Each of them must call its matching inject overload before it reads
 * those fields.
 */
package com.garvolia.theclave.dependencyinjection.component

import com.garvolia.theclave.ClaveActivity
import com.garvolia.theclave.dependencyinjection.module.MainModule
import com.garvolia.theclave.patternlist.PatternListActivity
import com.garvolia.theclave.patternlist.PatternListFragment
import com.garvolia.theclave.tempo.enter.EnterTempoActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [MainModule::class])
interface ClaveComponent {
    fun inject(activity: ClaveActivity)

    fun inject(patternList: PatternListActivity)

    fun inject(patternList: PatternListFragment)

    fun inject(enterTempoActivity: EnterTempoActivity)
}

/*
 * Hosts the main clave screen. It takes its dependencies from the application's component, binds
 * the layout to ClaveViewModel, and routes touch events through a GestureDetector into
 * DragGestureListener, which reports to the view model. It also acts as the ClaveNavigator that
 * opens the pattern list and tempo entry screens. Lifecycle callbacks are passed on to the view
 * model and the call handler, so onCreate must finish its setup before onResume runs.
 */
package com.garvolia.theclave

import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.crashlytics.android.Crashlytics
import com.facebook.appevents.AppEventsLogger
import com.garvolia.theclave.databinding.ActivityMainBinding
import com.garvolia.theclave.patternlist.PatternListActivity
import com.garvolia.theclave.phonecall.TelephoneInterruptionHandler
import com.garvolia.theclave.tempo.drag.DragGestureListener
import com.garvolia.theclave.tempo.enter.EnterTempoActivity

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

class ClaveActivity : AppCompatActivity() {
    /**
     * Returns the display height in pixels. For example, a 1080x1920 portrait screen gives 1920f,
     * which becomes the drag distance scale.
     */
    private fun getVerticalScale(): Float {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        return size.y.toFloat()
    }

    @Inject
    lateinit var claveTypeface: Typeface
    @Inject
    lateinit var viewModel: ClaveViewModel
    @Inject
    lateinit var dragGestureListener: DragGestureListener
    @Inject
    lateinit var incomingCallListener: TelephoneInterruptionHandler

    /**
     * Given to the view model in onCreate so it can start screens without reaching into the
     * activity.
     */
    private val navigator = object : ClaveNavigator {
        override fun patternSelect() {
            val i = Intent(this@ClaveActivity, PatternListActivity::class.java)
            startActivity(i)
        }

        override fun enterTempo() {
            val i = Intent(this@ClaveActivity, EnterTempoActivity::class.java)
            startActivity(i)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException unless the app's Application class is ClaveApplication.
        val component = (application as ClaveApplication).claveComponent
        // Must run before any @Inject field is read, because reading an unassigned lateinit
        // property throws.
        component.inject(this)

        val binding =
                DataBindingUtil.inflate<ActivityMainBinding>(layoutInflater,
                        R.layout.activity_main,
                        null,
                        false)

        binding.viewModel = viewModel
        binding.claveTypeface = claveTypeface

        setContentView(binding.root)

        viewModel.navigator = navigator

        viewModel.onViewCreated()

        dragGestureListener.distanceScale = getVerticalScale()

        dragGestureListener.listener = viewModel

        val onTouchListener = object : View.OnTouchListener {
            val detector = GestureDetector(this@ClaveActivity,
                    dragGestureListener)

            override fun onTouch(v: View, event: MotionEvent): Boolean {

                val upEvent = event.action == MotionEvent.ACTION_UP

                // detector.onTouchEvent is evaluated first on every event, so the detector sees
                // the whole gesture. onTouchEnded fires only on a finger lift that the detector
                // did not consume.
                if (!detector.onTouchEvent(event) && upEvent) {
                    dragGestureListener.onTouchEnded()
                }

                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false
            }
        }
        binding.onTouchListener = onTouchListener

        incomingCallListener.onCreate()

        Fabric.with(this, Crashlytics())
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()

        AppEventsLogger.activateApp(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()

        AppEventsLogger.deactivateApp(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        incomingCallListener.onDestroy()
    }
}

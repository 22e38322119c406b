package com.garvolia.theclave

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.dorradex.theclaveengine.ClaveAudioEngine
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the manifest's launcher activity through ClaveApplication, as Android would. */
fun launchApp(): ActivityController<ClaveActivity> {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<ClaveActivity>
    return Robolectric.buildActivity(activityClass, intent).setup().also { settle() }
}

/** The threads that are running the audio engine's playback loop. */
fun engineThreads() = Thread.getAllStackTraces().keys.filter { thread ->
    thread.stackTrace.any { it.className == ClaveAudioEngine::class.java.name }
}

/** Lets the main thread run what is due within the given time: bindings, beats, gestures. */
fun settle(millis: Long = 50) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Sends a touch to the activity at a point of the view, offset by dy pixels. */
fun touch(view: View, action: Int, dy: Float = 0f) {
    val location = IntArray(2)
    view.getLocationInWindow(location)
    val now = SystemClock.uptimeMillis()
    val event = MotionEvent.obtain(now, now, action,
            location[0] + view.width / 2f, location[1] + view.height / 2f + dy, 0)
    (view.context as android.app.Activity).dispatchTouchEvent(event)
    event.recycle()
}

/** Holds a finger on the view past the long press timeout, then lifts it. */
fun longPress(view: View) {
    touch(view, MotionEvent.ACTION_DOWN)
    settle(ViewConfiguration.getLongPressTimeout() + 500L)
    touch(view, MotionEvent.ACTION_UP)
}

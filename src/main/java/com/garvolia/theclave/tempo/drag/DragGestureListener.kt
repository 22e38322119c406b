/*
 * Turns a vertical drag into a tempo change. A drag runs onDown, then scroll events, then
 * onTouchEnded, which the owner must call itself because the gesture interface has no
 * end-of-scroll callback. The working tempo starts from the stored one, moves and is clamped on
 * each scroll, and is reported live to the listener. It is written back when the drag ends, and
 * only if a scroll occurred.
 */
package com.garvolia.theclave.tempo.drag

import android.view.GestureDetector
import android.view.MotionEvent
import com.garvolia.theclave.data.DataManager

class DragGestureListener(internal var dataManager : DataManager) : GestureDetector.OnGestureListener {
    var listener : TempoChangeListener? = null

    var distanceScale = 2000f

    internal var distanceStart : Float = 0f

    internal var hasStarted = false

    internal var startTempo = 0

    private fun onStart() {
        distanceStart = 0f
        hasStarted = false

        startTempo = dataManager.tempo
    }

    private fun onMove(distanceY : Float) {
        if (!hasStarted) {
            listener?.startChangingTempo()
            hasStarted = true
        }

        distanceStart += distanceY

        // Every distanceScale / 200 pixels dragged add one: with the default scale that is ten
        // pixels, and what is left over is carried to the next event.
        startTempo += (distanceStart / (distanceScale / 200)).toInt()
        distanceStart %= distanceScale / 200

        if (startTempo < DataManager.MIN_TEMPO) {
            startTempo = DataManager.MIN_TEMPO
        }

        if (startTempo > DataManager.MAX_TEMPO) {
            startTempo = DataManager.MAX_TEMPO
        }

        listener?.updateTempo(startTempo)
    }

    private fun onFinish() {
        if (hasStarted) {
            dataManager.tempo = startTempo
            listener?.stopChangingTempo()
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        onStart()
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        onMove(distanceY)
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        listener?.longPressToEdit()
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    fun onTouchEnded() {
        onFinish()
    }

}

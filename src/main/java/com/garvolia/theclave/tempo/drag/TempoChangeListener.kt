package com.garvolia.theclave.tempo.drag

/**
 * Receives the stages of a drag-to-change-tempo gesture: start, each new tempo and finish. It also
 * receives long presses, which are reported separately and can arrive without a drag.
 */
interface TempoChangeListener {
    /**
     * <p>Callback when drag-to-change-tempo gesture is started.</p>
     */
    fun startChangingTempo()

    /**
     * <p>Callback when drag-to-change-tempo gesture is updated and there's a new tempo.</p>
     */
    fun updateTempo(newTempo: Int)

    /**
     * <p>Callback when drag-to-change-tempo gesture is finished.</p>
     */
    fun stopChangingTempo()

    /**
     * <p>Callback when user long-press</p>
     */
    fun longPressToEdit()
}

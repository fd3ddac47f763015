package app.core

import android.view.MotionEvent

/**
 * Helpers for [MotionEvent] instances and for building [IntOps] instances.
 */
@Keep
object TouchEventUtils {
    /**
     * Passes a new [ConfigTwo] to [setup], finalizes it and wraps it in an [IntOps].
     */
    fun buildFromBlock(setup: Dispatchable16<ConfigTwo, Unit>): IntOps {
        val builder = ConfigTwo()
        setup.p(builder)
        builder.build()
        return IntOps(builder)
    }

    /**
     * Retrieves the action index from the given [MotionEvent].
     *
     * @param event The [MotionEvent] whose action index should be retrieved.
     *
     * @return The action index of [event].
     */
    fun getActionIndex(event: MotionEvent): Int {
        return event.actionIndex
    }
}

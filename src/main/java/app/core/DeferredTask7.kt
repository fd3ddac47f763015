/*
 * A Runnable that delivers a stored Result to a CameraPreviewView's callback. Both run and
 * dispatch enter bind, whose single branch detaches the callback, signals the view's camera
 * controller and then passes the result to the detached callback. The companion's
 * forceShowKeyboard forwards a card and a frame to ContextFactory.create and returns the resulting
 * TaskContext.
 */
package app.core

@Keep
open class DeferredTask7(@JvmField val view: CameraPreviewView, @JvmField val result: Result<*>) : Runnable {
    // The selector is reduced by a runtime key before it picks a branch.
    private fun bind(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor Constants3.key())) {
            3173 -> {
                // The callback is read and then cleared before it is notified, so a second run
                // finds null and delivers nothing. The controller is signalled before the callback
                // receives the result.
                val callback = view.callback
                view.callback = null
                val controller = view.cameraController
                if (controller != null) {
                    controller.dispatch(303130)
                }
                if (callback != null) {
                    callback.dispatch(280709, result)
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = bind(selector, *args)

    override fun run() {
        bind(64565)
    }

    companion object {
        @JvmStatic
        fun forceShowKeyboard(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    val card = args[0] as CardFragment2?
                    val frame = args[1] as ProfileFrame
                    return ContextFactory.create(337658, card, frame) as TaskContext?
                }
                else -> return null
            }
        }
    }
}

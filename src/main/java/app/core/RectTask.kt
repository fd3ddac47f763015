/*
 * A Runnable holding a source, a listener and a tag; run and perform both route into one
 * dispatcher that returns null for every code. The companion turns an Android Rect into a RectF
 * when the reduced code is 2.
 */
package app.core

import android.graphics.Rect
import android.graphics.RectF

@app.core.KeepMarker4
open class RectTask(
    @JvmField val source: LegacyImpl,
    @JvmField val listener: CompatHost,
    @JvmField val tag: String
) : Runnable {
    override fun run() {
        process(329318)
    }

    open fun perform(i: Int, vararg os: Any?): Any? {
        return process(i, *os)
    }

    private fun process(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            3173 -> {
                val listener = this.listener
                val tag = this.tag
                return null
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun toRectF(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val rect = os[0] as Rect
                    // The integer edges of the Rect are copied into a new RectF as floats.
                    return RectF(rect)
                }
                else -> return null
            }
        }
    }
}

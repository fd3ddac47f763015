/*
 * Steps through a chain of EntryNode values held between two clamped end nodes, and provides a
 * static helper that draws through a rectangular clip. Each dispatcher takes the command modulo a
 * value derived from KeyState.key() and branches on the remainder. Instance commands it does not
 * match go to LinkedNodeIterator with the already reduced key.
 */
package app.core

import android.graphics.Canvas

open class ClippedLayer<K, V>(
    clampedLow: EntryNode<K, V>,
    clampedHigh: EntryNode<K, V>
) : LinkedNodeIterator<K, V>(clampedLow, clampedHigh) {

    companion object {
        fun clipAndDraw(cmd: Int, vararg a: Any?): Any? = when (cmd % (0x4f9f5f50 xor KeyState.key())) {
            4 -> run {
                val canvas: Canvas = a[0] as Canvas
                val left: Float = a[1] as Float
                val top = a[2] as Float
                val right = a[3] as Float
                val bottom: Float = a[4] as Float
                val draw = a[5] as Dispatchable16<*, *>
                // The count saved here is restored in the finally block, so the clip is undone
                // even if the draw callback throws.
                val save = canvas.save()
                canvas.clipRect(
                    left,
                    top,
                    right,
                    bottom
                )
                try {
                    draw.dispatch(147104, canvas)
                } finally {
                    canvas.restoreToCount(save)
                }
                return@run null
            }
            else -> null
        }
    }

    override fun dispatch(cmd: Int, vararg a: Any?): Any? = when (val key = cmd % (0x4f9f5f50 xor KeyState.key())) {
        1 -> run {
            return@run (a[0] as EntryNode<K, V>).prev
        }
        2 -> run {
            return@run (a[0] as EntryNode<K, V>).next
        }
        else -> super.dispatch(key, *a)
    }
}

/*
 * Drawable contract with a code-based dispatch and draw on a Canvas, plus shared bounds 0 and 1000
 * and a default Mode3.
 */
package app.core

import android.graphics.Canvas

@Keep
internal interface Renderable {
    fun dispatch(i: Int, vararg p: Any?): Any?

    fun draw(@Keep canvas: Canvas)

    companion object {
        const val minimum: Float = 0.0F
        const val maximum: Float = 1000.0F
        @JvmField
        val defaultInstance: Mode3 = Mode3.DEFAULT
    }
}

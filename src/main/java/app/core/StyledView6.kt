/*
 * A slider view that holds a swappable renderer and a theme style model, and routes all calls
 * through one opcode dispatcher. Opcodes 1 and 2 replace the model and the renderer, and opcode 6
 * returns the renderer. Three drawing opcodes fetch a renderer through the view's own dispatch and
 * pass bounds and style data on to it. Any other opcode goes to the base slider view.
 */
package app.core

import android.content.Context
import android.util.AttributeSet

@KeepMarker4
open class StyledView6(context: Context, attrs: AttributeSet?) : BaseSliderView(context, attrs), Dispatchable158, DispatchSource, Dispatchable115 {

    @KeepMarker4
    @JvmField
    var renderer: Renderer = Renderer()

    @KeepMarker4
    @JvmField
    var model: ThemeStyle = ThemeStyle(context, attrs)

    private fun dispatchInternal(opcode: Int, vararg args: Any?): Any? {
        val ekt = 0x4f9f5f50 xor KeyState.key()
        // The reduced code, not the original opcode, is what the superclass receives for unhandled
        // cases.
        val reduced = opcode % ekt
        when (reduced) {
            1 -> {
                val strings = args[0] as ThemeStyle
                this.model = strings
                return null
            }
            2 -> {
                val src = args[0] as Renderer
                this.renderer = src; return null
            }
            3731 -> {
                val top = args[0] as Float
                val right = args[1] as Float
                val bottom = args[2] as Float
                val left = args[3] as Float
                val colors = args[4] as ViewStyle
                val borderHex = args[5] as String?
                val radius = args[6] as Int
                val clip = args[7] as Boolean
                // The target is looked up through dispatch rather than read from the field, so a
                // subclass that overrides dispatch can change which renderer receives the line.
                val target = dispatch(333825) as Renderer
                // Builds the line description from the bounds and the style before handing it over
                val line = DashedLine()
                // The line is filled from the bounds, then from the colour, scale, visibility and
                // insets in the style, with the radius and the optional border string, before it
                // is passed on.
                line.dispatch(333847, top, right, bottom, left)
                line.dispatch(49899, colors.color)
                line.dispatch(42238, colors.scale)
                line.dispatch(92108, colors.visible)
                line.dispatch(240929, radius)
                line.dispatch(7697, colors.insets)
                line.dispatch(316099, borderHex)
                // The clip flag travels with the finished line, and a separate call with false
                // follows it.
                target.dispatch(76743, clip, line)
                target.dispatch(264775, false)
                return null
            }
            748 -> {
                val top = args[0] as Float
                val right = args[1] as Float
                val bottom = args[2] as Float
                val left = args[3] as Float
                val colors = args[4] as ViewStyle
                val borderHex = args[5] as String?
                val radius = args[6] as Int
                // Unlike opcode 3731, this case builds no line and passes the raw bounds and style
                // straight to the renderer.
                val clip = args[7] as Boolean
                (dispatch(318477) as Renderer).dispatch(191856, top, right, bottom, left, colors, borderHex, radius, clip)
                return null
            }
            1315 -> {
                val insetColor = args[0] as String
                val top = args[1] as Float
                val right = args[2] as Float
                // The spec argument is untyped and is passed through without a cast or a check.
                val spec = args[3]
                val left = args[4] as String?
                val insetRadius = args[5] as Int
                val shader = args[6] as Shader2
                val matrix = args[7] as Matrix2
                val highlight = args[8] as Boolean
                (dispatch(138138) as Renderer).dispatch(
                    214881,
                    insetColor,
                    top,
                    right,
                    spec,
                    left,
                    insetRadius,
                    shader,
                    matrix,
                    highlight
                )
                return null
            }
            6 -> {
                return renderer
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    /**
     * Every call, including those from subclasses through super, enters dispatchInternal, which
     * reduces the opcode before choosing a case.
     */
    override fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchInternal(opcode, *args)

}

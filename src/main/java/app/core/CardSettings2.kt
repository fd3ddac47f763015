/*
 * Holds a card value, an optional layout and two optional floats for a Renderer, and answers
 * numbered requests through dispatch. The companion finds the ZoomPanController kept on a
 * PathDrawable, or builds and stores one when none is there. The instance dispatch copies four
 * inset values into that controller, and can hand a drawable and the controller on to other
 * drawables before calling Renderer. Both methods first reduce the selector with the runtime key,
 * and codes they do not handle go to Renderer or return null.
 */
package app.core

@KeepMarker4
class CardSettings2 : Renderer() {

    /**
     * Must be assigned before reduced code 1 is dispatched, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var card: CardValue
    var layout: CardLayout? = null
    var primaryValue: Float? = null
    var secondaryValue: Float? = null

    companion object {
        @KeepMarker4 @JvmField val KEY_ONE: String = ""
        @KeepMarker4 @JvmField val KEY_TWO: String = ""
        @KeepMarker4 @JvmField val KEY_THREE: String = ""
        @KeepMarker4 @JvmField val KEY_FOUR: String = ""
        @KeepMarker4 @JvmField val KEY_FIVE: String = ""
        @KeepMarker4 @JvmField val KEY_SIX: String = ""
        @KeepMarker4 @JvmField val KEY_SEVEN: String = ""
        @KeepMarker4 @JvmField val KEY_EIGHT: String = ""
        @KeepMarker4 @JvmField val KEY_NINE: String = ""
        @KeepMarker4 @JvmField val KEY_TEN: String = ""
        @KeepMarker4 @JvmField val KEY_ELEVEN: String = ""

        // Looks up the controller for the settings, creating and registering it when absent.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Only reduced code 24 is handled here, and every other code returns null. If the xor
            // ever gave zero, % would throw ArithmeticException.
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                24 -> {
                    val settings = os[0] as CardSettings2
                    (settings.dispatch(203372) as PathDrawable)
                        .dispatch(235162, "") as ZoomPanController? ?: run {
                        // The new controller gets two fresh Bounds, 0 and the empty string before
                        // it is stored, so it is fully set up by the time it is stored.
                        val controller = ZoomPanController()
                        controller.dispatch(123817, Bounds())
                        controller.dispatch(141704, Bounds())
                        controller.dispatch(198722, 0)
                        controller.dispatch(208663, "")
                        (settings.dispatch(306971) as PathDrawable).dispatch(231109, controller)
                        controller
                    }
                }
                else -> null
            }
        }
    }

    // The member selector is reduced by the runtime dispatch key before matching.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Kotlin % keeps the sign of the dividend, so positive selectors give codes from zero up
        // to one less than the divisor. For example, with a divisor of 1000, selector 203372 would
        // become code 372.
        val code = i % (0x4f9f5f50 xor DispatchKey.current())
        return when (code) {
            1 -> card.value
            4 -> {
                ((dispatch(245579) as PathDrawable).dispatch(116215, "") as PathDrawable?)?.let {
                    (dispatch(360689) as PathDrawable).dispatch(383598, it)
                }
                ((dispatch(360689) as PathDrawable).dispatch(123889, "") as ZoomPanController?)?.let {
                    (dispatch(172676) as PathDrawable).dispatch(337554, it)
                }
                // Renderer is called only after both transfers, and each transfer is skipped when
                // its lookup returns null. This branch returns null in every case.
                super.dispatch(376030)
                null
            }
            // The first argument must be an Insets, or the cast throws ClassCastException.
            1750 -> { val insets = os[0] as Insets
                super.dispatch(55468, insets)
                (dispatchStatic(353028, this) as ZoomPanController).scaleY = insets.scaleY
                (dispatchStatic(353028, this) as ZoomPanController).position2 = insets.position2
                (dispatchStatic(353028, this) as ZoomPanController).velocityX = insets.velocityX
                (dispatchStatic(353028, this) as ZoomPanController).scaleX = insets.scaleX
                null
            }
            else -> super.dispatch(code, *os)
        }
    }
}

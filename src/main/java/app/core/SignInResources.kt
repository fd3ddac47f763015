/*
 * Exposes sign-in button color resource IDs as static fields. They are grouped into base text and
 * tint colors, followed by per-state text colors for the light and dark variants. Its dispatcher
 * separately checks a BooleanArray against a predicate supplied by the caller.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepClass
object SignInResources {

    /**
     * The values are generated R.color IDs that are read when the object is first initialized.
     */
    @JvmField val SIGN_IN_TEXT_LIGHT = R.color.common_google_signin_btn_text_light
    @JvmField val SIGN_IN_TEXT_DARK = R.color.common_google_signin_btn_text_dark
    @JvmField val SIGN_IN_TINT = R.color.common_google_signin_btn_tint

    /**
     * The state-specific text colors come in the order disabled, default, focused and pressed,
     * first for light and then for dark.
     */
    @JvmField val SIGN_IN_TEXT_LIGHT_DISABLED = R.color.common_google_signin_btn_text_light_disabled
    @JvmField val SIGN_IN_TEXT_LIGHT_DEFAULT = R.color.common_google_signin_btn_text_light_default
    @JvmField val SIGN_IN_TEXT_LIGHT_FOCUSED = R.color.common_google_signin_btn_text_light_focused
    @JvmField val SIGN_IN_TEXT_LIGHT_PRESSED = R.color.common_google_signin_btn_text_light_pressed
    @JvmField val SIGN_IN_TEXT_DARK_DISABLED = R.color.common_google_signin_btn_text_dark_disabled
    @JvmField val SIGN_IN_TEXT_DARK_DEFAULT = R.color.common_google_signin_btn_text_dark_default
    @JvmField val SIGN_IN_TEXT_DARK_FOCUSED = R.color.common_google_signin_btn_text_dark_focused
    @JvmField val SIGN_IN_TEXT_DARK_PRESSED = R.color.common_google_signin_btn_text_dark_pressed

    @JvmStatic
    fun staticDispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val values = os[0] as BooleanArray
                val p = os[1] as Dispatchable16<*, *>
                // True when no element satisfies the predicate.
                values.none { element: Boolean ->
                    p.dispatch(8972, element) as Boolean
                }
            }
            else -> null
        }
    }

}

/*
 * Holds resource attribute ids as fields, plus a small static dispatcher that turns a color string
 * into a color int. Each field copies one id from the generated R.attr class. The dispatcher picks
 * its action from the remainder of the call code, and any remainder it does not recognise gives
 * null.
 */
package app.core

import android.graphics.Color
import com.fendaria.clarity.mobile.R

@KeepMarker4
object AttrIds16 {
    @JvmField val keylines = R.attr.keylines
    @JvmField val statusBarBackground = R.attr.statusBarBackground
    @JvmField val layoutAnchor = R.attr.layout_anchor
    @JvmField val alpha = R.attr.alpha
    @JvmField val imageAspectRatioAdjust = R.attr.imageAspectRatioAdjust
    @JvmField val circleCrop = R.attr.circleCrop
    @JvmField val layoutKeyline = R.attr.layout_keyline
    @JvmField val fontVariationSettings = R.attr.fontVariationSettings
    @JvmField val layoutInsetEdge = R.attr.layout_insetEdge
    @JvmField val fontProviderCerts = R.attr.fontProviderCerts
    @JvmField val colorScheme = R.attr.colorScheme
    @JvmField val fontProviderPackage = R.attr.fontProviderPackage
    @JvmField val layoutBehavior = R.attr.layout_behavior
    @JvmField val scopeUris = R.attr.scopeUris
    @JvmField val font = R.attr.font
    @JvmField val layoutDodgeInsetEdges = R.attr.layout_dodgeInsetEdges
    @JvmField val imageAspectRatio = R.attr.imageAspectRatio
    @JvmField val layoutAnchorGravity = R.attr.layout_anchorGravity
    @JvmField val fontWeight = R.attr.fontWeight
    @JvmField val ttcIndex = R.attr.ttcIndex
    @JvmField val buttonSize = R.attr.buttonSize
    @JvmField val fontProviderAuthority = R.attr.fontProviderAuthority
    @JvmField val fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout
    @JvmField val fontProviderQuery = R.attr.fontProviderQuery
    @JvmField val coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle
    @JvmField val fontStyle = R.attr.fontStyle
    @JvmField val fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy

    @JvmStatic
    fun staticDispatch(code: Int, vararg args: Any?): Any? {
        // The divisor comes from KeyState.key() at each call, so which branch runs depends on both
        // the code and that key.
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for text it cannot parse.
                Color.parseColor(args[0] as String)
            }

            else -> {
                null
            }
        }
    }
}

/*
 * Wraps a context so that its theme, resources, assets and layout inflater can be replaced or
 * derived. Every overridden context method forwards a fixed code to routeCall, which reduces it
 * modulo a key-dependent value and runs the matching branch. Resources are computed once and
 * cached, the theme is created lazily from those resources and the base theme, and an override
 * configuration must be applied before resources are first read.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Canvas
import android.os.Build
import android.view.LayoutInflater
import androidx.annotation.StyleRes

/**
 * A context wrapper that allows you to modify or replace the theme of the
 * wrapped context.
 */
open class ThemedContextWrapper : ContextWrapper {
    /** Theme resource identifier used when creating the wrapped context. */
    @JvmField
    var themeResId: Int = 0

    /** Cached resources instance corresponding to a specific configuration. */
    @JvmField
    var cachedResources: Resources? = null

    /** Resource configuration override used to derive cached resources. */
    @JvmField
    var overrideConfiguration: Configuration? = null

    /** Explicit theme instance if one has been attached. */
    @JvmField
    var theme: Resources.Theme? = null

    /** Cached layout inflater for the themed context. */
    @JvmField
    var inflater: LayoutInflater? = null

    /**
     * No base context is attached here, so attachBaseContext must run before any resource or theme
     * lookup.
     */
    constructor() : super(null)

    constructor(context: Context, @Keep2 @StyleRes themeResId: Int) : super(context) {
        this.themeResId = themeResId
    }

    constructor(context: Context, theme: Resources.Theme?) : super(context) {
        this.theme = theme
    }

    /**
     * Entry point that dispatches a call to this object.
     */
    fun dispatch(messageType: Int, vararg os: Any?): Any? {
        return routeCall(messageType, *os)
    }

    override fun attachBaseContext(newBase: Context) {
        routeCall(157324, newBase)
    }

    override fun getSystemService(name: String): Any? = routeCall(122794, name) as Any?

    override fun getTheme(): Resources.Theme? = routeCall(103610) as Resources.Theme?

    override fun setTheme(resId: Int) {
        routeCall(88263, resId)
    }

    override fun getResources(): Resources? = routeCall(111282) as Resources?

    override fun getAssets(): AssetManager? = routeCall(337664) as AssetManager?

    private fun routeCall(messageType: Int, vararg os: Any?): Any? {
        // Codes that match no branch, and branches without an explicit return, produce null.
        when (messageType % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {  // applyOverrideConfiguration
                val configuration = os[0] as Configuration
                // The override must be set before resources are first cached and at most once;
                // either violation throws IllegalStateException.
                if (cachedResources != null) {
                    throw IllegalStateException(ProviderHolder9.decode("",
                            ViewStyle.mix(RandomSource3.nextInt(), -26657).toShort(),
                            (RandomSource3.nextInt() xor 0xffffa735.toInt()).toShort()))
                }
                if (this.overrideConfiguration != null) {
                    throw IllegalStateException(StringDecoder3.decode("",
                            ViewStyle.mix(RandomSource.nextInt(),
                                    30267).toShort()))
                }
                // A copy is stored, so later changes to the caller's Configuration do not affect
                // this wrapper.
                this.overrideConfiguration = Configuration(configuration)
            }
            5 -> {  // initializeTheme
                if (theme == null) {
                    // A missing theme is created from this wrapper's resources and seeded from the
                    // base context's theme when that is non-null.
                    theme = resources!!.newTheme()
                    val baseTheme = baseContext.theme
                    if (baseTheme != null) {
                        theme!!.setTo(baseTheme)
                    }
                }
                // The style is applied with force true each time this branch runs, so its
                // attributes replace those already in the theme.
                theme!!.applyStyle(themeResId, true)
            }
            7 -> super.attachBaseContext(os[0] as Context) // attachBaseContext
            8 -> {  // getAssets
                return resources!!.assets
            }
            9 -> {  // getResources
                // Resources are resolved once: without an override the base resources are used,
                // with one a configuration context is created; below API 17 an override leaves the
                // result null.
                if (cachedResources == null) {
                    val k = overrideConfiguration
                    if (k == null) {
                        cachedResources = super.getResources()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        cachedResources = createConfigurationContext(k).resources
                    }
                }

                return cachedResources
            }
            10 -> {  // getSystemService
                val name = os[0] as String
                val key = KeyMixer.mix(RandomSource3.nextInt(), -21795).toShort()
                val seed = RandomSource3.nextInt()
                val mask = ((seed or 0xffff82b5.toInt()) and (seed.inv() or (-32075).inv())).toShort()
                val source = ""
                val codes = IntArray(source.length)
                val reader = CodePointReader(source)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.read(codePoint)
                    // Each code point is offset by the key, its position and a seed-derived mask
                    // to form the service name compared below.
                    codes[index] = codec.write(Adder.sum(IntMath.add(IntMath.add(key.toInt(), index), value), mask.toInt()))
                    index++
                }
                if (String(codes, 0, index) == name) {
                    // A matching name returns one inflater cloned into this context and reused
                    // afterwards, so inflated views see this wrapper's theme; any other name is
                    // delegated to the base context.
                    if (inflater == null) {
                        inflater = LayoutInflater.from(baseContext).cloneInContext(this)
                    }
                    return inflater
                }
                return baseContext.getSystemService(name)
            }
            11 -> {  // getTheme
                if (theme != null) {
                    return theme
                }
                // A zero id is replaced by AppStyles.defaultTheme before the theme is built
                // through routeCall.
                if (themeResId == 0) {
                    themeResId = AppStyles.defaultTheme
                }
                routeCall(264758)
                return theme
            }
            12 -> {  // setTheme
                val resId = os[0] as Int
                // The theme is rebuilt only when the id actually changes, avoiding repeated style
                // application.
                if (themeResId != resId) {
                    themeResId = resId
                    routeCall(264758)
                }
            }
        }

        return null
    }

    companion object {
        /**
         * Invoke `action` with a scaled coordinate system.
         *
         * @see Canvas.scale
         */
        @JvmStatic
        fun drawScaled(
            canvas: Canvas,
            sx: Float,
            sy: Float,
            px: Float,
            py: Float,
            action: Dispatchable16<*, *>
        ) {
            var count : Int

            // The save count is kept so restoreToCount can undo the scale and any further saves
            // made by the action, even if it throws.
            count = canvas.save()
            canvas.scale(sx, sy, px, py)

            try
            {
                action.dispatch(342791, canvas)
            }
            finally
            {
                canvas.restoreToCount(count)
            }
        }
    }

}

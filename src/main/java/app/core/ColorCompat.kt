/*
 * Wraps android.graphics.Color, ColorSpace and androidx ColorUtils calls behind one dispatcher,
 * dispatchColor, which takes an untyped argument list and a numeric code reduced modulo a value
 * derived from KeyState.key(). Each public wrapper passes its own fixed code and typed arguments
 * to dispatchColor and casts the untyped result to its declared return type. Which platform call
 * runs for a wrapper therefore depends on the key at runtime, not on the wrapper's name. A
 * remainder outside 1 to 28 yields null, and a wrapper's non-null cast then throws.
 */
package app.core

import android.graphics.Color
import android.graphics.ColorSpace
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.core.graphics.ColorUtils

@KeepMarker4
object ColorCompat {
    // The operation is picked by reducing the opcode modulo a runtime key.
    @JvmStatic
    fun dispatchColor(opcode: Int, vararg args: Any?): Any? {
        // Kotlin % keeps the dividend's sign, so a negative opcode gives a zero or negative
        // remainder and reaches else; a controlWord of zero makes % throw ArithmeticException.
        val controlWord = 0x4f9f5f50 xor KeyState.key()
        return when (opcode % controlWord) {
            // Cases 1, 3, 5 and 7 read the red, green, blue and alpha floats of a packed long
            // color; cases 21, 18, 16 and 15 repeat the same four reads.
            1 -> Color.red(args[0] as Long)
            // Even cases 2 to 8 read components 0 to 3 of a Color object in that Color's own
            // space; args[0] must be a Color or the cast throws ClassCastException.
            2 -> (args[0] as Color).getComponent(0)
            3 -> Color.green(args[0] as Long)
            4 -> (args[0] as Color).getComponent(1)
            5 -> Color.blue(args[0] as Long)
            6 -> (args[0] as Color).getComponent(2)
            7 -> Color.alpha(args[0] as Long)
            8 -> (args[0] as Color).getComponent(3)
            // Cases 9 to 14 convert a color to another space: Int and Long inputs yield a packed
            // Long, and a Color input yields a new Color. The Named variants first look the space
            // up with ColorSpace.get.
            9 -> {
                val target = args[0] as Int
                val named = args[1] as ColorSpace.Named
                Color.convert(target, ColorSpace.get(named))
            }
            10 -> {
                val target = args[0] as Int
                val space = args[1] as ColorSpace
                Color.convert(target, space)
            }
            11 -> {
                val target = args[0] as Long
                val named = args[1] as ColorSpace.Named
                Color.convert(target, ColorSpace.get(named))
            }
            12 -> {
                val target = args[0] as Long
                val space = args[1] as ColorSpace
                Color.convert(target, space)
            }
            13 -> {
                val target = args[0] as Color
                val named = args[1] as ColorSpace.Named
                target.convert(ColorSpace.get(named))
            }
            14 -> {
                val target = args[0] as Color
                val space = args[1] as ColorSpace
                target.convert(space)
            }
            15 -> {
                val values = args[0] as Long
                val alpha = Color.alpha(values)
                alpha
            }
            16 -> {
                val values = args[0] as Long
                val blue = Color.blue(values)
                blue
            }
            17 -> {
                val values = args[0] as Long
                // Returns the ColorSpace encoded in the packed long itself.
                Color.colorSpace(values)
            }
            18 -> {
                val values = args[0] as Long
                val green = Color.green(values)
                green
            }
            19 -> {
                // Cases 19 and 20 compute relative luminance, from an ARGB Int and from a packed
                // long respectively.
                val color = args[0] as Int
                val luminance = Color.luminance(color)
                luminance
            }
            20 -> {
                val values = args[0] as Long
                val luminance = Color.luminance(values)
                luminance
            }
            21 -> {
                val values = args[0] as Long
                val red = Color.red(values)
                red
            }
            22 -> {
                val values = args[0] as Long
                // Cases 22 and 23 test the color space packed into the long, not the color's
                // channel values.
                val sRGB = Color.isSrgb(values)
                sRGB
            }
            23 -> {
                val values = args[0] as Long
                val wideGamut = Color.isWideGamut(values)
                wideGamut
            }
            24 -> {
                val foreground = args[0] as Color
                val background = args[1] as Color
                // Composites foreground over background, reading both as Color objects from
                // args[0] and args[1] in that order.
                ColorUtils.compositeColors(foreground, background)
            }
            25 -> {
                val color = args[0] as Int
                // Cases 25 and 26 build a Color object from an ARGB Int or from a packed long.
                val color2 = Color.valueOf(color)
                color2
            }
            26 -> {
                val values = args[0] as Long
                val color = Color.valueOf(values)
                color
            }
            27 -> {
                val values = args[0] as Long
                // Case 27 turns a packed long into an sRGB ARGB Int, and case 28 goes the other
                // way, packing an ARGB Int into an sRGB long.
                val color = Color.toArgb(values)
                color
            }
            28 -> {
                val color = args[0] as Int
                val color2 = Color.pack(color)
                color2
            }
            else -> null
        }
    }

    /**
     * Like every wrapper here, forwards a fixed code and casts the result. The declared type holds
     * only when the key maps the code to a case returning that type; otherwise the cast throws,
     * including when dispatchColor returns null.
     */
    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun redOf(color: Color): Float {
        return dispatchColor(118955, color) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun luminanceOfLong(values: Long): Float {
        return dispatchColor(337659, values) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun valueOfLong(values: Long): Color {
        return dispatchColor(303149, values) as Color
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun greenOf(values: Long): Float {
        return dispatchColor(34534, values) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun luminanceArgb(@ColorInt color: Int): Float {
        return dispatchColor(26878, color) as Float
    }

    /**
     * Passes color then space, the order cases 9 to 14 read; only those cases and case 24 read
     * args[1].
     */
    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertArgbToSpace(@ColorInt color: Int, space: ColorSpace): Long {
        return dispatchColor(61402, color, space) as Long
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun blueOf(color: Color): Float {
        return dispatchColor(95931, color) as Float
    }

    @JvmStatic
    @KeepMarker4
    @ColorInt
    @RequiresApi(Build.VERSION_CODES.O)
    fun toArgb(values: Long): Int {
        // The Int cast holds only if the code lands on a case returning an Int, such as case 27.
        return dispatchColor(222573, values) as Int
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertLongToSpace(values: Long, space: ColorSpace): Long {
        return dispatchColor(145818, values, space) as Long
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertColorSpace(color: Color, space: ColorSpace): Color {
        return dispatchColor(379877, color, space) as Color
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun packArgb(@ColorInt color: Int): Long {
        // The Long cast holds only if the code lands on a case returning a Long, such as cases 9
        // to 12 or 28.
        return dispatchColor(299314, color) as Long
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun redComponent(values: Long): Float {
        return dispatchColor(287791, values) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertArgbToNamed(@ColorInt color: Int, named: ColorSpace.Named): Long {
        // A ColorSpace.Named argument matches only cases 9, 11 and 13; the cases expecting a
        // ColorSpace would throw ClassCastException on it.
        return dispatchColor(65238, color, named) as Long
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun isSrgb(values: Long): Boolean {
        return dispatchColor(99785, values) as Boolean
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertToNamedSpace(color: Color, named: ColorSpace.Named): Color {
        return dispatchColor(306973, color, named) as Color
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun luminance(values: Long): Float {
        return dispatchColor(276279, values) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun greenComponent(values: Long): Float {
        return dispatchColor(188018, values) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun blueComponent(values: Long): Float {
        return dispatchColor(299293, values) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun compositeColors(foreground: Color, background: Color): Color {
        // Foreground goes in args[0] and background in args[1], matching the order case 24 reads
        // them.
        return dispatchColor(103623, foreground, background) as Color
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun alphaComponent(values: Long): Float {
        return dispatchColor(241749, values) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun valueOfArgb(@ColorInt color: Int): Color {
        return dispatchColor(53743, color) as Color
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun isWideGamut(values: Long): Boolean {
        return dispatchColor(306982, values) as Boolean
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun luminanceOfColor(color: Color): Float {
        return dispatchColor(287779, color) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun alphaOf(values: Long): Float {
        return dispatchColor(341513, values) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertLongToNamed(values: Long, named: ColorSpace.Named): Long {
        return dispatchColor(287786, values, named) as Long
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun colorSpaceOf(values: Long): ColorSpace {
        // The ColorSpace cast holds only when the code lands on case 17.
        return dispatchColor(115127, values) as ColorSpace
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun red(values: Long): Float {
        return dispatchColor(241752, values) as Float
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.O)
    fun firstComponent(color: Color): Float {
        // RequiresApi O matches the Color object and packed-long APIs that dispatchColor calls,
        // all added in API level 26.
        return dispatchColor(49883, color) as Float
    }
}

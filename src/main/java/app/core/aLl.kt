/*
 * Holds the stroke and fill settings of one vector path and fills them from inflated XML
 * attributes. The instance dispatcher reads and writes the alpha, trim and width values by case
 * number, asks both colors whether they are stateful or change for a state array, and maps integer
 * cap and join codes to Paint enums; unmatched cases go to the parent's dispatch. The companion's
 * inflate case resolves each attribute through ThemeAttributes3, passing the path's current value
 * as the last argument, and writes the results straight into the given path. Cases that touch
 * fillColor or strokeColor use !! and so need both colors set beforehand.
 */
package app.core

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Paint
import org.xmlpull.v1.XmlPullParser

@KeepMarker4
open class FullPath : PanelTemplate {
    /**
     * Stroke line cap. The default is BUTT.
     */
    var strokeLineCap: Paint.Cap = Paint.Cap.BUTT

    /**
     * Stroke line join. The default is MITER.
     */
    var strokeLineJoin: Paint.Join = Paint.Join.MITER

    /**
     * Stroke miter limit. Default value is 4.
     */
    var strokeMiterLimit: Float = 4f
    /**
     * Cleared at the start of inflation in companion case 29 and tested only by case 20; the copy
     * constructor shares the same array reference instead of copying its contents.
     */
    var stateSet: IntArray? = null

    constructor()

    /**
     * Color fields are assigned by reference, so the copy and the source share one ThemedColor;
     * setting a color's alpha through cases 10 or 12 on either path changes both.
     */
    constructor(copy: FullPath) : super(copy) {
        stateSet = copy.stateSet
        strokeColor = copy.strokeColor
        trimPathStart = copy.trimPathStart
        strokeAlpha = copy.strokeAlpha
        fillColor = copy.fillColor
        fillType = copy.fillType
        fillAlpha = copy.fillAlpha
        strokeWidth = copy.strokeWidth
        trimPathEnd = copy.trimPathEnd
        trimPathOffset = copy.trimPathOffset
        strokeLineCap = copy.strokeLineCap
        strokeLineJoin = copy.strokeLineJoin
        strokeMiterLimit = copy.strokeMiterLimit
    }

    /**
     * Read by case 1, written by case 9 and inflated from attribute index 12.
     */
    var fillAlpha = 1f

    var strokeWidth = 0f

    /**
     * Inflated from attribute index 3 and may end up null, in which case cases 4, 12, 17 and 18
     * throw NullPointerException.
     */
    var strokeColor: ThemedColor? = null

    /**
     * Trim values default to the full path: start 0, end 1, offset 0, inflated from indices 4, 6
     * and 7.
     */
    var trimPathEnd = 1f

    var trimPathOffset = 0f

    var trimPathStart = 0f

    var strokeAlpha = 1f

    /**
     * Inflated from attribute index 1 and always overwritten during inflation, even with null.
     */
    var fillColor: ThemedColor? = null

    /**
     * Inflated as an Int from attribute index 13, keeping 0 when passed back as the fallback.
     */
    var fillType = 0

    // The dispatch key is reduced to a member index; unknown indices go to the parent class.
    private operator fun invoke(mask: Int, vararg args: Any?): Any? = when (val key = mask % (0x4f9f5f50 xor KeyState.key())) {
        1 -> fillAlpha
        // Cases 2 and 4 read the alpha held inside the color object, an Int, not this path's own
        // Float fillAlpha or strokeAlpha.
        2 -> fillColor!!.fillAlpha
        3 -> strokeAlpha
        4 -> strokeColor!!.fillAlpha
        5 -> trimPathStart
        6 -> trimPathEnd
        7 -> trimPathOffset
        8 -> strokeWidth
        // Setters 9 to 16 return null and cast args[0] directly, so a Double such as 0.5 instead
        // of 0.5f throws ClassCastException.
        9 -> {
            fillAlpha = args[0] as Float
            null
        }
        10 -> {
            fillColor!!.fillAlpha = args[0] as Int
            null
        }
        11 -> {
            strokeAlpha = args[0] as Float
            null
        }
        12 -> {
            strokeColor!!.fillAlpha = args[0] as Int
            null
        }
        13 -> {
            trimPathStart = args[0] as Float
            null
        }
        14 -> {
            trimPathEnd = args[0] as Float
            null
        }
        15 -> {
            trimPathOffset = args[0] as Float
            null
        }
        16 -> {
            strokeWidth = args[0] as Float
            null
        }
        // Unlike case 18 this uses ||, so the stroke color is not asked when the fill color
        // already reports true.
        17 -> (fillColor!!.dispatch(303125) as Boolean) || (strokeColor!!.dispatch(272429) as Boolean)
        18 -> {
            // Returns true when either color reports a change for the given state array.
            val state: IntArray = args[0] as IntArray
            var changed = false
            // Both colors are always updated, so no short-circuit here.
            changed = changed or (fillColor!!.dispatch(3840, state) as Boolean)
            changed = changed or (strokeColor!!.dispatch(111276, state) as Boolean)
            changed
        }
        19 -> {
            val theme = args[0] as Resources.Theme?
            val q = stateSet
            null
        }
        // False right after inflation, since case 29 sets stateSet to null.
        20 -> stateSet != null
        // Codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code, such as -1, returns the
        // fallback in args[1] unchanged, which may be null.
        30 -> {
            val strokeLineCap = args[0] as Int
            val defaultCap =
                args[1] as Paint.Cap?
            when (strokeLineCap) {
                0 -> Paint.Cap.BUTT
                1 -> Paint.Cap.ROUND
                2 -> Paint.Cap.SQUARE
                else -> defaultCap
            }
        }
        // Same scheme as case 30: 0, 1 and 2 give MITER, ROUND and BEVEL, anything else the
        // fallback.
        31 -> {
            val strokeLineJoin = args[0] as Int
            val defaultJoin =
                args[1] as Paint.Join?
            when (strokeLineJoin) {
                0 -> Paint.Join.MITER
                1 -> Paint.Join.ROUND
                2 -> Paint.Join.BEVEL
                else -> defaultJoin
            }
        }
        else -> super.dispatch(key, *args)
    }

    override fun dispatch(mask: Int, vararg args: Any?): Any? =
        invoke(mask, *args)

    companion object {
        private const val UNSET = 0

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        operator fun invoke(mask: Int, vararg args: Any?): Any? {
            when (mask % (0x4f9f5f50 xor KeyState.key())) {
                // An empty input is returned as the same instance, while a non-empty one yields a
                // new sorted copy, so callers cannot rely on always getting a fresh array.
                28 -> {
                    val array = args[0] as Array<Any?>
                    val comparator = args[1] as Comparator<Any?>
                    if (array.isEmpty()) {
                        return array
                    }
                    // Sorts a copy, leaving the given array untouched.
                    val sorted = array.copyOf()
                    ToggleDrawable.sortArray(364517, sorted, comparator)
                    return sorted
                }
                // Fills the given path in place and always returns null; callers see the result
                // only through the path's fields.
                29 -> {
                    val path = args[0] as FullPath
                    val array = args[1] as TypedArray
                    val parser = args[2] as XmlPullParser
                    val theme = args[3] as Resources.Theme?
                    path.stateSet = null
                    if (!(ThemeAttributes3.resolveAttribute2(364532, parser, "") as Boolean)) {
                        return null
                    }
                    // Label and path items are only replaced when their strings exist; the items
                    // string is parsed by PathDataParser into a GlyphData array.
                    array.getString(0)?.run { path.label = this }
                    array.getString(2)?.run {
                        path.items = PathDataParser.dispatch(
                            107442,
                            this
                        ) as Array<GlyphData>
                    }
                    path.fillColor = ThemeAttributes3.resolveAttribute2(
                        310805,
                        array,
                        parser,
                        theme,
                        "",
                        1,
                        0
                    ) as ThemedColor?
                    path.fillAlpha =
                        ThemeAttributes3.resolveAttribute2(
                            310806,
                            array,
                            parser,
                            "",
                            12,
                            path.fillAlpha
                        ) as Float
                    // The cap is first read as a raw Int with -1 passed as the fallback, then
                    // turned into a Paint.Cap below with the current cap as fallback, so an
                    // unmatched code such as -1 keeps BUTT.
                    val capValue = ThemeAttributes3.resolveAttribute2(
                        103609,
                        array,
                        parser,
                        RetryOnError.decode("", KeyMixer.mix(KeyState.key(), 15162).toShort()),
                        8,
                        -1
                    ) as Int
                    path.strokeLineCap =
                        path.invoke(341523, capValue, path.strokeLineCap) as Paint.Cap
                    // Join follows the same two-step path as the cap, keeping MITER for an
                    // unmatched code.
                    val joinValue = ThemeAttributes3.resolveAttribute2(
                        103609,
                        array,
                        parser,
                        "",
                        9,
                        -1
                    ) as Int
                    path.strokeLineJoin =
                        path.invoke(180370, joinValue, path.strokeLineJoin) as Paint.Join
                    // Miter limit passes its current value, 4 by default, as the fallback.
                    path.strokeMiterLimit = ThemeAttributes3.resolveAttribute2(
                        310806,
                        array,
                        parser,
                        "",
                        10,
                        path.strokeMiterLimit
                    ) as Float
                    path.strokeColor = ThemeAttributes3.resolveAttribute2(
                        310805,
                        array,
                        parser,
                        theme,
                        "",
                        3,
                        0
                    ) as ThemedColor?
                    path.strokeAlpha =
                        ThemeAttributes3.resolveAttribute2(
                            310806,
                            array,
                            parser,
                            StringDecoder.decode("", KeyBlender.blend(KeyState.key(), 15115).toShort()),
                            11,
                            path.strokeAlpha
                        ) as Float
                    path.trimPathStart =
                        ThemeAttributes3.resolveAttribute2(
                            310806,
                            array,
                            parser,
                            "",
                            4,
                            path.trimPathStart
                        ) as Float
                    path.trimPathEnd =
                        ThemeAttributes3.resolveAttribute2(
                            310806,
                            array,
                            parser,
                            "",
                            6,
                            path.trimPathEnd
                        ) as Float
                    path.trimPathOffset =
                        ThemeAttributes3.resolveAttribute2(
                            310806,
                            array,
                            parser,
                            "",
                            7,
                            path.trimPathOffset
                        ) as Float
                    path.strokeWidth =
                        ThemeAttributes3.resolveAttribute2(
                            310806,
                            array,
                            parser,
                            "",
                            5,
                            path.strokeWidth
                        ) as Float
                    path.fillType =
                        ThemeAttributes3.resolveAttribute2(
                            103609,
                            array,
                            parser,
                            DualKeyDecoder.decode(
                                "",
                                KeyMixer.mix(AltKeyState.key(), 26956).toShort(),
                                (AltKeyState.key() xor 0x5c31).toShort()
                            ),
                            13,
                            path.fillType
                        ) as Int
                    // All outcomes of this case return null, so success cannot be told apart from
                    // the early exit by the return value.
                    return null
                }
                else -> return null
            }
        }
    }
}

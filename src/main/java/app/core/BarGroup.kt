/*
 * Draws a column of PercentMarker items inside a layout's rectangle and exposes its fields through
 * a numeric dispatch. Each disp call goes to handle, which picks a branch from the remainder of
 * the operation code modulo a value derived from KeyState.key(), so callers must pass codes that
 * reduce to the wanted branch under the current key. The draw branch splits the rectangle height
 * among the bars, gives each bar its stroke width, and lets each bar draw with the caller's Paint.
 * The companion holds static helpers that work only on their arguments.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import java.util.ArrayList
import java.util.NoSuchElementException

/**
 * barHeight is subtracted twice from each bar's share of the height while drawing, so a larger
 * value makes every bar thinner; bars are drawn in array order.
 */
@KeepMarker4
class BarGroup(
    @JvmField
    var barHeight: Float = 10f,
    @KeepMarker4
    @JvmField
    var bars: Array<PercentMarker> = arrayOf(),
) : Invoker26 {
    /**
     * Starts as the simple class name and is read or replaced only through the handle branches.
     */
    @KeepMarker4
    @JvmField
    var name: String = BarGroup::class.java.simpleName

    companion object {
        @JvmStatic
        fun dispatchStatic(operation: Int, vararg args: Any?): Any? {
            // The operation code is reduced modulo a runtime key before dispatch.
            return when (operation % (0x4f9f5f50 xor KeyState.key())) {
                // Returns one character picked by IndexPicker.DEFAULT from the non-empty sequence;
                // an empty sequence falls through to the throw below.
                10 -> {
                    val sequence = args[0] as CharSequence
                    val random = IndexPicker.DEFAULT
                    if (sequence.length != 0) {
                        return sequence[random.disp(103611, sequence.length) as Int]
                    }
                    val first = KeyMixer.mix(KeyState.key(), 5741).toShort().toInt()
                    val second = KeyMixer.mix(KeyState.key(), 6585).toShort().toInt()
                    // The exception message is built one code point at a time, each shifted by two
                    // key-derived values and its position.
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val point = cursor.nextChar()
                        val category = CodePointCategory.of(point)
                        codes[index] = category.toCodePoint(category.byteLength(point) - (first + index) - second)
                        index = ArithmeticKt.add(index, 1)
                    }
                    throw NoSuchElementException(String(codes, 0, index))
                }

                11 -> {
                    val ints = args[0] as IntArray
                    val iterable = args[1] as Iterable<*>
                    val length = ints.size
                    // Capacity is the smaller of the iterable's size hint and the array length,
                    // e.g. a 3-int array with 5 items reserves 3 slots and yields 3 pairs.
                    val min = Math.min(ListUtils.sizeOrDefault(iterable, 10), length)
                    val list = ArrayList<Any?>(min)
                    var position = 0
                    // Pairs each element with the int at the same position until either side runs out.
                    for (item in iterable) {
                        if (position >= length) {
                            break
                        }
                        // Each pair holds the boxed int at this position and the item, built
                        // through PairBuilder with the code shown.
                        list.add(PairBuilder.dispatch(333821, Boxing.boxInt(ArrayReader.get(ints, position)), item) as PairEntry?)
                        position++
                    }
                    list
                }

                else -> null
            }
        }
    }

    override fun disp(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    private fun handle(operation: Int, vararg args: Any?): Any? {
        return when (operation % (0x4f9f5f50 xor KeyState.key())) {
            // Codes 1 and 2 return the fields as they are, without copying.
            1 -> barHeight
            2 -> bars
            3 -> {
                // Codes 3 to 6 each fetch a RectF from the layout and return one edge of it.
                val layout = args[0] as BoxLayout
                (layout.disp(57564) as RectF).right
            }

            4 -> {
                val layout = args[0] as BoxLayout
                (layout.disp(76749) as RectF).left
            }

            5 -> {
                val layout = args[0] as BoxLayout
                (layout.disp(199533) as RectF).top
            }

            6 -> {
                val layout = args[0] as BoxLayout
                (layout.disp(287784) as RectF).bottom
            }

            303 -> null
            482 -> name
            // Stores the new name and returns null.
            1152 -> {
                name = args[0] as String
                null
            }

            2985 -> {
                val canvas: Canvas? = args[0] as Canvas?
                val layout: BoxLayout = args[1] as BoxLayout
                val paint: Paint = args[2] as Paint
                // The color and stroke width are saved here because each bar may change them on
                // the shared Paint.
                val initColor: Int = paint.color
                val initStrokeWidth: Float = paint.strokeWidth
                paint.isAntiAlias = true
                val rectHeight = (layout.disp(180348) as RectF).height()
                // For a 100-pixel-high rectangle with 4 bars and barHeight 10, each bar gets 100 /
                // 4 - 20 = 5 as its stroke width.
                val barItemHeight =
                    rectHeight / bars.size - 2.times(barHeight)
                bars.forEach {
                    it.strokeWidth = barItemHeight
                    // Each bar draws itself with the same canvas, layout and Paint.
                    it.disp(194835, canvas, layout, paint)
                }
                // Restores the saved color and stroke width so the caller's Paint leaves this
                // method with those values as they were.
                paint.color = initColor
                paint.strokeWidth = initStrokeWidth
                null
            }

            else -> null
        }
    }
}

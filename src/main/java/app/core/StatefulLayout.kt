/*
 * A LinearLayout whose drawing, opacity and further state operations go through an opcode switch
 * to a StateDelegate built with the view itself. draw and isOpaque call that switch, and the
 * invoke override exposes it to other callers. The companion offers two helpers: one groups a
 * closeable sequence's items by a selected key, and one looks up a map entry and treats a missing
 * key as an error.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.NoSuchElementException

open class StatefulLayout : LinearLayout, CanvasDrawable {

    /**
     * Created with this view as its owner and shared by every case of the switch below; the draw
     * and opacity paths still check it for null.
     */
    @JvmField
    val state: StateDelegate = StateDelegate(this)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun draw(canvas: Canvas) {
        dispatchView(251091, canvas)
    }

    override fun isOpaque(): Boolean = dispatchView(121258) as Boolean

    companion object {

        @JvmStatic
        fun mapOps(value: Int, vararg args: Any?): Any? {
            when (value % (0x4f9f5f50 xor SwitchKey.value())) {
                // The first case groups a sequence; the second reads a map entry.
                4 -> return one(args[0] as CloseableSequence, args[1] as Dispatchable16<*, *>, args[2] as Dispatchable31<*>)
                3 -> return two(args[0] as Map<Any?, Any?>, args[1])
            }
            return null
        }

        // Groups the items of the sequence by the selected key and closes the sequence afterwards.
        private fun one(items: CloseableSequence, keySelector: Dispatchable16<*, *>, predicate: Dispatchable31<*>): Any {
            // LinkedHashMap keeps keys in first-seen order: for example, items a1, b1, a2 keyed by
            // their letter give a=[a1, a2] followed by b=[b1].
            val groups = LinkedHashMap<Any?, Any?>()
            try {
                val iterator = items.dispatch(93875) as SequenceIterator
                // The loop continues while the iterator, given the predicate, reports another
                // item; this method never evaluates the predicate itself.
                while (iterator.dispatch(353865, predicate) as Boolean) {
                    val item = iterator.next()
                    val key = keySelector.dispatch(81875, item)
                    var list = groups[key]
                    if (list == null) {
                        list = ArrayList<Any?>()
                        groups[key] = list
                    }
                    (list as MutableList<Any?>).add(item)
                }
                UnitValue.INSTANCE
            } catch (e: Throwable) {
                // Closer2.closeFinally receives the error on this failing path and null on the
                // success path below, so the sequence is handed to it once either way.
                try {
                    throw e
                } finally {
                    Closer2.closeFinally(items, e)
                }
            }
            Closer2.closeFinally(items, null)
            return groups
        }

        private fun two(mapMarker: Map<Any?, Any?>, key: Any?): Any? {
            // DefaultingMap lookups go to its own dispatch instead of the plain get below.
            if (mapMarker is DefaultingMap) {
                return mapMarker.dispatch(76714, key)
            }
            val value = mapMarker[key]
            // A key mapped to null returns null; only a key absent from the map throws
            // NoSuchElementException, whose message places the key between two decoded parts.
            if (value == null && !mapMarker.containsKey(key)) {
                val builder = StringBuilder()
                val prefixSeed = IntMix.apply(SwitchKey.value(), 5263).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val ch = prefixCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    // Each prefix character is shifted by a seed-based amount plus its position.
                    prefixCodes[prefixLength] = codec.encode(IntPlus.apply(IntAdd.apply(prefixSeed.toInt(), prefixSeed.toInt()) + prefixLength, code))
                    prefixLength = IntPlus.apply(prefixLength, 1)
                }
                val withKey = builder.append(String(prefixCodes, 0, prefixLength)).append(key)
                val shift = ShiftSource.value()
                val suffixSeed = ((17016.inv() and shift) or (shift.inv() and 0x4278)).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val ch = suffixCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    var sum = suffixSeed.toInt()
                    var carry = suffixSeed.toInt()
                    // bitwise addition
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // After the bitwise loop, sum is twice the seed, and each code is lowered by
                    // that sum plus its position.
                    suffixCodes[suffixLength] = codec.encode(code - IntAdd.apply(sum, suffixLength))
                    suffixLength = IntSum.apply(suffixLength, 1)
                }
                val message = withKey.append(String(suffixCodes, 0, suffixLength)).toString()
                throw NoSuchElementException(message)
            }
            return value
        }
    }

    /**
     * Remainders not listed here return null.
     */
    private fun dispatchView(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x4f9f5f50 xor SwitchKey.value())) {
            // These two cases run LinearLayout's own isOpaque and draw, bypassing the delegate.
            275 -> return super.isOpaque()
            729 -> state.dispatch(245577, args[0] as Vector3?)
            755 -> super.draw(args[0] as Canvas)
            918 -> state.dispatch(195688)
            1025 -> return state.dispatch(161159) as Vector3?
            1327 -> state.dispatch(8, args[0] as Int)
            1686 -> {
                val canvas = args[0] as Canvas
                // the delegate is not yet set while the super constructor runs
                val delegate: StateDelegate? = state
                if (delegate != null) {
                    delegate.dispatch(141972, canvas)
                } else {
                    super.draw(canvas)
                }
            }
            2244 -> return state.dispatch(214876) as Int
            // Uses the same guard as drawing: opacity falls back to the LinearLayout answer while
            // the delegate is missing.
            2311 -> {
                val delegate: StateDelegate? = state
                return if (delegate != null) delegate.dispatch(126627) as Boolean else super.isOpaque()
            }
            // Returns the delegate's current field directly rather than going through its
            // dispatch.
            2423 -> return state.current
            3615 -> state.dispatch(360685, args[0] as Drawable?)
            3685 -> state.dispatch(19187)
        }
        return null
    }

    override fun invoke(opcode: Int, vararg args: Any?): Any? {
        return dispatchView(opcode, *args)
    }
}

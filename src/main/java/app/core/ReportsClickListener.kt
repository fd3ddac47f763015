/*
 * Handles a tap on a reports view by passing the captured reports map to the view model. The
 * constructor stores the card and the map. onClick sends a fixed code and the view to handleClick,
 * which reduces the code modulo a key-derived divisor. For remainder 2731 it obtains a
 * SelectReportsVm from the card and calls onViewReports with the map. Every path returns null. The
 * companion's reduceOrThrow is a separate helper that folds an iterable or throws.
 */
package app.core

import android.view.View
import com.fendaria.clarity.mobile.mvvm.tabs.reports.SelectReportsVm

@KeepMarker4
class ReportsClickListener(viewModel: SelectReportsCard, reports: Map<*, *>) :
    View.OnClickListener {
    @JvmField
    val viewModel: SelectReportsCard = viewModel
    @JvmField
    val reports: Map<*, *> = reports
    private fun handleClick(op: Int, vararg args: Any?): Any? {
        // Operation codes are reduced by the runtime key before dispatch.
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            2731 -> {
                val view = args[0] as View
                ((SelectReportsCard.dispatchStatic(
                        76748,
                        viewModel
                    )) as SelectReportsVm).onViewReports(reports)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(op: Int, vararg args: Any?): Any? {
        return handleClick(op, *args)
    }

    override fun onClick(view: View) {
        handleClick(325039, view)
    }

    companion object {
        @JvmStatic
        fun reduceOrThrow(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Folds left to right: for [a, b, c] the result is operation(operation(a, b),
                    // c). A single element is returned as is, and operation is never called.
                    val iterable = args[0] as Iterable<*>
                    val operation = args[1] as BinaryOperation
                    val iterator = iterable.iterator()
                    if (iterator.hasNext()) {
                        var accumulator = iterator.next()
                        while (iterator.hasNext()) {
                            accumulator = operation.invoke(accumulator, iterator.next())
                        }
                        return accumulator
                    }
                    // An empty iterable has no first element to start from, so an exception is
                    // thrown instead. Its message is built character by character from a key mixed
                    // from KeyState.key().
                    val key = ViewStyle.mix(KeyState.key(), 28172).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        var code = category.byteLength(ch)
                        var sum = ArithmeticKt.add(BitMath.sum(key.toInt(), key.toInt()), key.toInt())
                        var carry = index
                        // Bitwise addition of the position, then of the character code.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        while (code != 0) {
                            val partial = sum xor code
                            code = (sum and code) shl 1
                            sum = partial
                        }
                        codes[index] = category.toCodePoint(sum)
                        index = ArithmeticKt.add(index, 1)
                    }
                    // Only the first index entries are used, one code point per character read.
                    val message = String(codes, 0, index)
                    throw UnsupportedOperationException(message)
                }
                else -> return null
            }
        }
    }
}

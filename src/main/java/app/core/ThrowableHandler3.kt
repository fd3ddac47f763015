/*
 * ThrowableHandler3 is a completion listener that passes a throwable, which may be null, to a
 * wrapped handler. Key 1298 sends its argument back through dispatch under another code and
 * returns UnitValue, and key 1 calls the handler and ignores its result. Key 3460 builds the text
 * that toString returns from a decoded label and the debug strings of the handler and of this
 * object. Any other key returns null.
 */
package app.core

@Keep2
class ThrowableHandler3(
    @Keep2
    @JvmField
    val handler: Dispatchable16<Throwable, UnitValue>
) : CompletionListener() {

    override fun dispatch(code: Int, vararg args: Any?): Any? =
        dispatchTask(code, *args)

    /**
     * This needs 118570 to reduce to 3460. Any other key gives null, and the cast to String then
     * fails.
     */
    override fun toString(): String =
        dispatchTask(118570) as String

    private fun dispatchTask(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code % (0x4f9f5f50 xor SwitchKey.value())) {
            // The handler's return value is dropped, so this key returns null.
            1 -> {
                val cause = args[0] as Throwable?
                handler.dispatch(331280, cause)
            }
            1298 -> {
                dispatch(329983, args[0] as Throwable?)
                result = UnitValue.INSTANCE
            }
            3460 -> result = LabelDecoder.decode("", IntMix.mix(FormatKey.value(), 17415).toShort()) +
                (DebugStrings.dispatchStatic(241733, handler) as String) +
                "" + (ObjectDebug.dispatchStatic(53721, this) as String) + ""
            else -> return null
        }
        return result
    }

    companion object{
        @JvmStatic
        fun dispatchStatic(code: Int, vararg vals: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchKey.value())) {
                // Values are collected at the given indices in the order the collection iterates.
                // Each index must be a Number within range, or a cast or index exception is
                // thrown. For [1.5, 2.5, 3.5] and indices [2, 0], the result is [3.5, 1.5].
                5 -> {
                    val values = vals[0] as FloatArray
                    val indices = vals[1] as Collection<*>
                    val result = FloatArray(indices.size)
                    var position = 0
                    indices.forEach { index ->
                        result[position] = values[(index as Number).toInt()]
                        position++
                    }
                    result
                }
                else -> null
            }
        }
    }


}

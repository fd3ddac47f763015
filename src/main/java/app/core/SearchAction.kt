package app.core

/**
 * Two-argument function over a sequence and a start index: looks up [entries] in the sequence
 * and turns a match into a pair of its first value and the length of its second.
 */
@KeepMarker4
class SearchAction(
    @JvmField val entries: List<*>,
    @JvmField val flag: Boolean
) : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    // Operations are selected by the id reduced modulo the runtime key.
    private fun performSearch(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            2259 -> {
                val sequence = args[0] as CharSequence
                val startIndex = (args[1] as Number).toInt()
                val found = TextSearch.staticDispatch(291619, sequence, entries, startIndex, flag, false) as ValuePair?
                return if (found != null) {
                    ValueHolder7.createPair(333821, found.first, (found.second as String).length) as ValuePair
                } else {
                    null
                }
            }
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return performSearch(id, *args)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return performSearch(25281, first, second)
    }

    companion object {
        /** The last index of [staticDispatch] under the name its callers use. */
        @JvmStatic
        fun floatLastIndex(id: Int, vararg args: Any?): Any? = staticDispatch(id, *args)

        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as FloatArray
                    return IntMath.add(values.size, -1)
                }
                else -> return null
            }
        }
    }
}

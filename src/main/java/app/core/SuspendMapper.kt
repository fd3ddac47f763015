/*
 * A continuation for a suspending call owned by a RetryingCall, with fields the owner can fill
 * between resumes. On resume, invokeSuspend stores the result in input, sets the sign bit of
 * labelBits, and re-enters the owner's dispatch with itself. Ids it does not handle go to the
 * superclass. The companion trims a leading run of characters that a predicate accepts, and reads
 * bytes at the given indices.
 */
package app.core

@KeepMarker4
class SuspendMapper(
    @JvmField val owner: RetryingCall,
    completion: Dispatchable124<Any?>?,
) : SuspendContinuation7(completion)
{
    @JvmField
    var frame: Any? = null

    @JvmField
    var outcome: Any? = null

    @JvmField
    var firstValue: Any? = null

    @JvmField
    var secondValue: Any? = null

    @JvmField
    var input: Any? = null

    @JvmField
    var dispatcher: Any? = null

    @JvmField
    var savedState: Any? = null

    /**
     * Each resume sets the sign bit through Int.MIN_VALUE before the owner is re-entered.
     */
    @JvmField
    var labelBits = 0

    private fun resumeSuspend(
        id: Int,
        vararg args: Any?,
    ): Any? {
        val index = id % (0x4F9F5F50 xor Tuning.key())
        when (index) {
            3 -> {
                input = args[0]
                labelBits = labelBits or Int.MIN_VALUE
                // Passes null plus this continuation, so the owner can read its state back from
                // these fields.
                return owner.dispatch(234672, null, this)
            }
            else -> return super.dispatch(index, *args)
        }
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? = resumeSuspend(141972, result)

    override fun dispatch(id: Int, vararg args: Any?): Any? = resumeSuspend(id, *args)

    companion object {
        @JvmStatic
        fun callStatic(
            id: Int,
            vararg args: Any?,
        ): Any? {
            when (id % (0x4F9F5F50 xor Tuning.key())) {
                8 -> {
                    val value = args[0] as CharSequence
                    val block = args[1] as Dispatchable16<*, *>
                    // Returns the suffix starting at the first character the predicate rejects;
                    // for "aab" with a predicate accepting 'a' the result is "b". If every
                    // character is accepted, the result is an empty string.
                    value.forEachIndexed { index, char: Char ->
                        if (!(block.dispatch(319769, char) as Boolean)) return value.subSequence(index, value.length)
                    }
                    return ""
                }
                10 -> {
                    val array = args[0] as ByteArray
                    val indices = args[1] as Iterable<*>
                    // The list capacity comes from sizeOrDefault with a fallback of 10, and a
                    // capacity of 0 returns an empty list. Otherwise each index is converted with
                    // Number.toInt, and the byte read at that position is boxed and added.
                    return when (val capacity = ListUtils.sizeOrDefault(indices, 10)) {
                        0 -> emptyList<Any?>()
                        else -> ArrayList<Any?>(capacity).also { for (index in indices) it.add(ByteBoxer2.box(ByteArrayAccess.invoke(111280, array, (index as Number).toInt()) as Byte)) }
                    }
                }
                else -> return null
            }
        }
    }
}

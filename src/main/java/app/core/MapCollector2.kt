/*
 * Holds the resume state of a suspendable call and, in a companion, fills a map from the
 * characters of a sequence. On resume the continuation stores the result in first and updates its
 * label. It then restarts DrawableIds12.dispatchOperation with itself, and other codes go to the
 * superclass.
 */
package app.core

@KeepMarker4
class MapCollector2(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null
    @JvmField
    var sixth: Any? = null

    private fun suspendDispatch(i: Int, vararg args: Any?): Any? {
        val op = i % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            3 -> {
                // Unlike CoroutineState6, the resumed value goes into first rather than into a
                // dedicated result field.
                first = args[0]
                label = IntBits.merge(label,
                    Integer.MIN_VALUE
                )
                return DrawableIds12.dispatchOperation(283941,  null,  this)
            }
        }
        return super.dispatch(op, *args)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return suspendDispatch(i, *args)
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
       return suspendDispatch(260919, result)
    }

    companion object {
        @JvmStatic
        fun fillMap(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val sequence = args[0] as CharSequence
                    @Suppress("UNCHECKED_CAST")
                    val map = args[1] as MutableMap<Any?, Any?>
                    val keyMapper = args[2] as Dispatchable16<Any?, Any?>
                    val valueMapper = args[3] as Dispatchable16<Any?, Any?>
                    var index = 0
                    // Each character is mapped to a key and a value independently. If two
                    // characters give the same key, the later one's value replaces the earlier.
                    // For "aba" with an identity key mapper, 'a' keeps the value computed at index
                    // 2.
                    while (index < sequence.length) {
                        val element = sequence[index]
                        map.put(keyMapper.dispatch(185474, element),  valueMapper.dispatch(361976, element))
                        index = IntMath.add(index, 1)
                    }
                    // The map passed in is filled in place and returned, and an empty sequence
                    // returns it unchanged.
                    return map
                }
            }
            return null
        }
    }
}

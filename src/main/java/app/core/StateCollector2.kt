/*
 * Implements a coroutine continuation of arity 2. On its first run it records its input in the
 * name box and, if pending holds a value, calls the handler of source with source's state, the
 * name value and the pending value. Branch 1 copies every constructor reference into a new
 * instance, so copies share the same boxes, nodes and scopes. label tracks progress: 0 before the
 * handler call and 1 after it, while any other value is rejected. The public overrides pass fixed
 * codes into resume. The companion reads a short array element, or returns null when the index
 * fails a range test.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class StateCollector2(
    continuation: Dispatchable124<Any?>?,
    @JvmField val source: Dispatchable14,
    @JvmField val flowNamePrefix: FlowNode,
    @JvmField val firstScope: FlowScope,
    @JvmField val name: Box<Any?>,
    @JvmField val pending: Box<Any?>,
    @JvmField val flowSummaryName: FlowNode,
    @JvmField val secondScope: FlowScope
) : CoroutineContinuation3 (2, continuation), BinaryOp<Any?, Any?, Any?>{
    /**
     * Branch 1 sets this on the new instance from its first argument. The first run of branch 3
     * reads it as the value to store in name.
     */
    @JvmField
    var input: Any? = null

    /**
     * Written just before the handler call. Nothing in this class reads it.
     */
    @JvmField
    var savedInput: Any? = null

    /**
     * Set to 1 before the handler call. If the handler suspends, the next resume takes the label-1
     * path, which only rechecks for failure and returns Unit.
     */
    @JvmField
    var label = 0

    private fun resume(code: Int, vararg args: Any?): Any? {
        var result: Any?

        val opcode = code % (0x4f9f5f50 xor RuntimeSeed.value())
        when(opcode){
            1->{
                val any = args[0]
                @Suppress("UNCHECKED_CAST")
                val completion = args[1] as Dispatchable124<Any?>?
                // Decode the parameter name used in the null check
                val firstKey = KeyBlend.blend(RuntimeSeed.value(), 26419).toShort()
                val secondKey = KeyBlend.blend(RuntimeSeed.value(), 5892).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val current = cursor.nextCode()
                    val codec = CharCodec.of(current)
                    codes[index] = codec.fromValue(codec.toValue(current) - Sums.add(firstKey.toInt(), index) + secondKey)
                    index = Sums.add(index, 1)
                }
                Intrinsics.checkParameterIsNotNull(completion, String(codes, 0, index))
                // The new node receives the same Box objects, not copies. Writes to name.value
                // through it are visible wherever those boxes are held.
                val node = StateCollector2(completion, this.source, this.flowNamePrefix, this.firstScope, this.name, this.pending, this.flowSummaryName, this.secondScope)
                node.input = any
                return node
            }

            3-> {
                val any = args[0]
                result = SuspendMarker.VALUE
                val currentLabel = this.label
                // Label 1 means a resume after the handler suspended, so only the failure check
                // runs. Any label other than 0 or 1 throws IllegalStateException.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        // Decode the message for an unexpected resume state
                        val key = (MessageSeed.value() xor 0x4dc6).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val current = cursor.nextCode()
                            val codec = CharCodec.of(current)
                            val value = codec.toValue(current)
                            // The carry loop below adds index to three times key, and each code is
                            // lowered by that amount.
                            var shift = Increments.add(Totals.add(key.toInt(), key.toInt()), key.toInt())
                            var carry = index
                            while (carry != 0) {
                                val partial = shift xor carry
                                carry = (shift and carry) shl 1
                                shift = partial
                            }
                            codes[index] = codec.fromValue(value - shift)
                            var step = 1
                            while (step != 0) {
                                val partial = index xor step
                                step = (index and step) shl 1
                                index = partial
                            }
                        }
                        val message = String(codes, 0, index)
                        throw IllegalStateException(message)
                    }
                    ResultChecks.throwOnFailure(any)
                } else {
                    ResultChecks.throwOnFailure(any)
                    val any2 = this.input
                    this.name.value = any2
                    // The handler runs only when pending holds a non-null value. Otherwise the
                    // step ends once name has been recorded.
                    if (this.pending.value != null) {
                        val owner = this.source
                        val handler = owner.handler
                        val state = owner.state
                        val kD = Sentinels.NONE
                        val stored = this.name.value
                        // Sentinels.NONE in either box becomes null before the handler sees it.
                        // For example, name holding NONE and pending holding x reaches the handler
                        // as (state, null, x, this).
                        val t3: Any? =
                            if (stored === kD) null else stored
                        val kD2 = Sentinels.NONE
                        val waiting = this.pending.value
                        val t4: Any? =
                            if (waiting !== kD2) waiting else null
                        this.savedInput = any2
                        // Label and savedInput must be set before the call. If the handler
                        // suspends, the resume must find label 1.
                        this.label = 1

                        // A SuspendMarker.VALUE result is passed up to signal suspension. Any
                        // other result falls through to Unit.
                        if (handler.dispatch(229449, state, t3, t4, this) === result) {
                            return result
                        }
                    }
                }
                return UnitValue.INSTANCE
            }

            2259 -> {
                return (create(args[0], args[1] as Dispatchable124<*>) as StateCollector2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
        }

        // Remainders not handled above go to the parent dispatch with the reduced opcode.
        return super.dispatch(opcode,*args)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = resume(code, *args)

    override fun invoke(p1: Any?, p2: Any?): Any? = resume(270849,p1,p2)
    @KeepMarker4
    override fun invokeSuspend(Suspended_Result: Any?): Any? = resume(168831,Suspended_Result)
    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> = resume(230221,value,completion) as Dispatchable124<UnitValue>

    companion object{
        @JvmStatic
        fun shortAtOrNull(code: Int, vararg args: Any?): Any?
        {
            val opcode = code % (0x4f9f5f50 xor RuntimeSeed.value())
            when(opcode){

                11->{
                    val array = args[0] as ShortArray?
                    Intrinsics.checkParameterIsNotNull(
                        array,
                        FieldNameHolder.decode(
                            "",
                            (RuntimeSeed.value() xor 0x6e1c).toShort(),
                            KeyBlend.blend(RuntimeSeed.value(), 28718).toShort()
                        )
                    )
                    // Null is returned when the index is negative or larger than the value
                    // ArrayOps3.query gives for the array. Any other index is read directly and
                    // the short is returned boxed.
                    if ((args[1] as Int) < 0 || args[1] as Int > (ArrayOps3.query(
                            287809,
                            array
                        ) as Int))
                        return null
                    return array!![args[1] as Int]
                }
            }

            return null
        }
    }
}

/*
 * Keeps a pair of bounds, a value and a target, that switch places while the object is selected.
 * Defaults hold the base pair, and a pending pair overrides it once set; the active pair is
 * recomputed whenever defaults, selection or the pending pair change. UNSET marks a part that was
 * not given. Static branches build a long progression or a producer on a buffered channel.
 */
package app.core

/**
 * 操作范围状态对象
 * @constructor Create empty Range state
 */
open class RangeState {
    companion object {
        /**
         * Marks a bound as not given; Int.MIN_VALUE is outside any bound this code sets.
         */
        const val UNSET = Int.MIN_VALUE
        @JvmStatic
        fun dispatchStaticRange(operationNo: Int, vararg args: Any?): Any? {
            // The branch comes from the remainder of the code divided by a value computed from
            // DispatchModulus.base(); unmatched codes return null.
            when (operationNo % (0x4f9f5f50 xor DispatchModulus.base())) {
                // Builds a LongProgression from the widened context id, the player id and -1.
                5 -> {
                    val contextId = args[0] as Short
                    val playerId = args[1] as Long
                    return LongProgression.factory.dispatch(38371, contextId.toLong(), playerId, -1L) as LongProgression
                }
                // Combines scope and context, creates a buffer channel of the given capacity, and
                // uses a lazy producer when the start mode reports true, else a scoped one; it
                // registers the completion callback if given, then starts the producer with the
                // block.
                6 -> {
                    val scope = args[0] as ContextCarrier
                    val context = args[1] as Dispatchable134
                    val capacity = args[2] as Int
                    val start = args[3] as StartMode
                    val onCompletion = args[4] as Dispatchable?
                    val block = args[5] as SuspendBlock
                    val combined = ContextFactory.combine(scope, context)
                    @Suppress("UNCHECKED_CAST")
                    val channel = FactoryHub.invokeStatic(264755, capacity) as BufferChannel<Any?>
                    val producer: ScopedProducer<Any?>
                    if (start.dispatch(69069) as Boolean) {
                        producer = LazyProducer(combined, channel, block)
                    } else {
                        producer = ScopedProducer(combined, channel, true)
                    }
                    if (onCompletion != null) {
                        producer.dispatch(141631, onCompletion)
                    }
                    producer.dispatch(349198, start, producer, block)
                    return producer
                }
            }
            return null
        }
    }

    /**
     * Bound pair in effect; set from defaults, pending values, or swapped pending values when
     * selected.
     */
    @JvmField
    var activeValue = 0
    @JvmField
    var activeTarget = 0
    @JvmField
    var selected = false
    @JvmField
    var defaultValue = 0
    @JvmField
    var defaultTarget = 0
    /**
     * True once the pending pair is set; cleared when defaults are set again.
     */
    @JvmField
    var pending = false
    @JvmField
    var pendingValue = UNSET
    @JvmField
    var pendingTarget = UNSET

    fun dispatch(operationNo: Int, vararg args: Any?): Any? {
        return dispatchRange(operationNo, *args)
    }

    private fun dispatchRange(operationNo: Int, vararg args: Any?): Any? {
        when (operationNo % (0x4f9f5f50 xor DispatchModulus.base())) {
            // 设置默认边界值
            1 -> {
                val defaultValue = args[0] as Int
                val defaultTarget = args[1] as Int
                // New defaults drop any pending pair, and an UNSET argument leaves that default
                // and its active bound as they were.
                pending = false
                if (defaultValue != UNSET) {
                    this.defaultValue = defaultValue
                    activeValue = defaultValue
                }
                if (defaultTarget != UNSET) {
                    this.defaultTarget = defaultTarget
                    activeTarget = defaultTarget
                }
            }
            // 设置选中的状态
            2 -> {
                val selected = args[0] as Boolean
                // Setting the same selection again changes nothing.
                if (selected == this.selected) {
                    return null
                }
                this.selected = selected
                // With a pending pair, selection swaps it and unselection restores it, using
                // defaults for UNSET parts. E.g. defaults 0 and 100 with pending 10 and UNSET:
                // selected gives value 0 and target 10; unselected gives value 10 and target 100.
                if (pending) {
                    if (selected) {
                        activeValue = pendingTarget.let { if (it == UNSET) defaultValue else it }
                        activeTarget = pendingValue.let { if (it == UNSET) defaultTarget else it }
                    } else {
                        activeValue = pendingValue.let { if (it == UNSET) defaultValue else it }
                        activeTarget = pendingTarget.let { if (it == UNSET) defaultTarget else it }
                    }
                } else {
                    activeValue = defaultValue
                    activeTarget = defaultTarget
                }
            }
            // 设置在所有情况下都有效的边界值
            3 -> {
                // Stores the pending pair and applies it at once, swapped while selected; here an
                // UNSET part leaves that active bound as it was rather than falling back to the
                // default.
                val value = args[0] as Int
                val target = args[1] as Int
                pendingValue = value
                pendingTarget = target
                pending = true
                if (selected) {
                    if (target != UNSET) {
                        activeValue = target
                    }
                    if (value != UNSET) {
                        activeTarget = value
                    }
                } else {
                    if (value != UNSET) {
                        activeValue = value
                    }
                    if (target != UNSET) {
                        activeTarget = target
                    }
                }
            }
        }
        return null
    }
}

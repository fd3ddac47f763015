/*
 * Runs as a suspendable two-argument lambda that drains a pollable source into an item collector,
 * skipping leading items while transformOp answers true. The state-machine branch first restores
 * its locals from the fields according to resumeLabel. It then loops through the step codes,
 * writing the fields and the next resumeLabel before every call that may suspend. A suspension
 * returns the marker up the chain, and a later invokeSuspend continues at the saved label. create
 * binds a new instance to a collector, and one branch creates an instance and starts it.
 */
package app.core

@Keep2
class CollectContinuation2(
    val source: PollableQueue<Any?>,
    val transformOp: BinaryOp<Any?, Any?, Any?>,
    completion: Dispatchable124<Any?>?
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    /**
     * Holds the cursor across the suspensions resumed at labels 2 and 5.
     */
    var activeCursor: Any? = null
    var flowCollector: ItemCollector? = null
    /**
     * Holds the cursor when resuming at labels 1 and 4, and the pending item at label 2.
     */
    var currentItem: Any? = null
    /**
     * Saved before every suspending call, because each resume label restores the collector from
     * here.
     */
    var activeCollector: Any? = null
    var resumeLabel: Int = 0

    @Suppress("UNCHECKED_CAST")
    private fun handle(selector: Int, vararg args: Any?): Any? {
        val branch = selector % (0x4f9f5f50 xor DispatchSeed.value())
        when (branch) {
            // Makes a new instance sharing source and transformOp, with value stored as the
            // collector to send to; the receiver's own state is left untouched.
            1 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<Any?>
                val copy = CollectContinuation2(source, transformOp, completion)
                copy.flowCollector = value as ItemCollector?
                return copy
            }
            3 -> {
                var outcome = args[0]
                // Compared by identity with each call's result; when a call returns this same
                // object, the method returns it at once and later resumes through resumeLabel.
                val suspended = DispatchConstants.DETAIL_KEY_TEXT
                var collector: ItemCollector?
                lateinit var cursor: Dispatchable31<*>
                var item: Any? = null
                var step: Int
                // Restore the locals saved before the last suspension
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        collector = flowCollector
                        cursor = source.dispatch(189800) as Dispatchable31<*>
                        step = ASK_FIRST
                    }
                    1 -> {
                        cursor = currentItem as Dispatchable31<*>
                        collector = activeCollector as ItemCollector?
                        ResultChecks.throwOnFailure(outcome)
                        step = CHECK_FIRST
                    }
                    2 -> {
                        cursor = activeCursor as Dispatchable31<*>
                        item = currentItem
                        collector = activeCollector as ItemCollector?
                        ResultChecks.throwOnFailure(outcome)
                        // Same rule as the live path: a false predicate result sends the held
                        // item, and true goes back to asking the first cursor.
                        step = if (!(outcome as Boolean)) SEND_FIRST else ASK_FIRST
                    }
                    3 -> {
                        collector = activeCollector as ItemCollector?
                        ResultChecks.throwOnFailure(outcome)
                        step = OPEN_REST
                    }
                    4 -> {
                        cursor = currentItem as Dispatchable31<*>
                        collector = activeCollector as ItemCollector?
                        ResultChecks.throwOnFailure(outcome)
                        step = CHECK_REST
                    }
                    5 -> {
                        cursor = activeCursor as Dispatchable31<*>
                        collector = activeCollector as ItemCollector?
                        ResultChecks.throwOnFailure(outcome)
                        step = ASK_REST
                    }
                    else -> throw IllegalStateException("")
                }
                // Skip items while the predicate holds, send the first one that fails it,
                // then send everything the second cursor yields
                while (true) {
                    when (step) {
                        ASK_FIRST -> {
                            // The fields are written before the call, so a suspension inside it
                            // resumes at label 1 with the cursor recovered from currentItem.
                            activeCollector = collector
                            currentItem = cursor
                            resumeLabel = 1
                            outcome = cursor.dispatch(138993, this)
                            if (outcome === suspended) return suspended
                            step = CHECK_FIRST
                        }
                        CHECK_FIRST -> {
                            if (!(outcome as Boolean)) {
                                step = OPEN_REST
                            } else {
                                // next() is called only after the cursor answered true; the item
                                // and cursor are saved because transformOp may suspend.
                                item = cursor.next()
                                activeCollector = collector
                                currentItem = item
                                activeCursor = cursor
                                resumeLabel = 2
                                val keepSkipping = transformOp.invoke(item, this)
                                if (keepSkipping === suspended) return suspended
                                step = if (!(keepSkipping as Boolean)) SEND_FIRST else ASK_FIRST
                            }
                        }
                        SEND_FIRST -> {
                            activeCollector = collector
                            currentItem = item
                            resumeLabel = 3
                            // Label 3 goes straight on to OPEN_REST, so on resume only the
                            // collector is restored.
                            if (collector!!.dispatch(120289, item, this) === suspended) return suspended
                            step = OPEN_REST
                        }
                        OPEN_REST -> {
                            // Reached after the first item that fails the predicate has been sent,
                            // or when the first cursor runs out with every item skipped; the
                            // second cursor comes from the source.
                            cursor = source.dispatch(320258) as Dispatchable31<*>
                            step = ASK_REST
                        }
                        ASK_REST -> {
                            activeCollector = collector
                            currentItem = cursor
                            resumeLabel = 4
                            outcome = cursor.dispatch(138993, this)
                            if (outcome === suspended) return suspended
                            step = CHECK_REST
                        }
                        else -> {
                            // A false answer from the second cursor ends the loop with
                            // UnitValue.INSTANCE, which is the only normal exit.
                            if (!(outcome as Boolean)) return UnitValue.INSTANCE
                            val element = cursor.next()
                            activeCollector = collector
                            currentItem = element
                            activeCursor = cursor
                            resumeLabel = 5
                            if (collector!!.dispatch(250747, element, this) === suspended) return suspended
                            step = ASK_REST
                        }
                    }
                }
            }
            // Builds a fresh instance through create and runs it from label 0, with UnitValue as
            // the incoming result.
            2259 -> return (create(args[0], args[1] as Dispatchable124<*>) as CollectContinuation2)
                .invokeSuspend(UnitValue.INSTANCE)
            else -> return super.dispatch(branch, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)

    @Suppress("UNCHECKED_CAST")
    @Keep2
    override fun create(@Keep2 value: Any?, @Keep2 completion: Dispatchable124<*>): Dispatchable124<UnitValue> =
        handle(207199, value, completion) as Dispatchable124<UnitValue>

    override fun invoke(p1: Any?, p2: Any?): Any? = handle(98184, p1, p2)

    @Keep2
    override fun invokeSuspend(@Keep2 result: Any?): Any? = handle(341496, result)

    companion object {
        // These step codes live only within one invocation, unlike resumeLabel, which survives
        // suspension.
        private const val ASK_FIRST = 0
        private const val CHECK_FIRST = 1
        private const val SEND_FIRST = 2
        private const val OPEN_REST = 3
        private const val ASK_REST = 4
        private const val CHECK_REST = 5

        @JvmStatic
        fun unsignedCompare(selector: Int, vararg args: Any?): Any? =
            when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
                // For example, left = -1 and right = 1: -1 xor MIN_VALUE is MAX_VALUE and 1 xor
                // MIN_VALUE is MIN_VALUE + 1, so the result is positive and -1 ranks above 1 as
                // unsigned.
                11 -> {
                    val left = args[0] as Int
                    val right = args[1] as Int
                    // Flipping the sign bit of both values orders them as unsigned integers
                    (left xor Int.MIN_VALUE).compareTo(right xor Int.MIN_VALUE)
                }
                else -> null
            }
    }
}

/*
 * Implements a suspendable three-argument step. It calls the matcher's delegate with the three
 * stored arguments, then passes that result to the stored receiver, tracking progress in label so
 * that a resumed call skips the first stage. A factory case builds a fresh instance from a
 * provider, an argument array and a completion, and starts it at once. The companion turns a
 * BooleanArray into a list.
 */
package app.core

@Retained
class SuspendLambda5(completion: Cancellable28<Nothing?>?, @JvmField val matcher: CompositeMatcher) :
    DeepValidateTask3(3, completion),
    ThreeArgFunction<Any?, Any?, Any?, Any?> {

    @JvmField
    var args: Array<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var receiver: PropertyProvider<*, *>? = null

    // Values kept across the suspension point
    @JvmField
    var savedArgs: Any? = null

    @JvmField
    var savedReceiver: Any? = null

    // Resume state: 0 on first run, 1 after suspending
    @JvmField
    var label: Int = 0

    @Retained
    override fun invokeSuspend(@Retained result: Any?): Any? = resolveValue(368355, result)

    override fun invoke(p1: Int, vararg args: Any?): Any? {
        return resolveValue(p1, *args)
    }

    private fun resolveValue(sourceType: Int, vararg values: Any?): Any? {
        val maskedType = sourceType % (0x4f9f5f50 xor SeedRegistry.current())
        var captured: Any?
        when (maskedType) {
            3 -> {
                val initialClosure = values[0]
                captured = SuspendMarker.suspended
                // Label 0 runs the first stage, label 1 means the receiver call suspended and has
                // now resumed, and any other label throws IllegalStateException.
                val stage = label
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException(
                            IoThrottler5.decodeString(
                                "",
                                (SeedRegistry.current() xor 0x13f4).toShort(),
                                MaskOps.mix(SeedRegistry.current(), 12810).toShort()
                            )
                        )
                    }
                    ResultChecks.checkResult(initialClosure)
                } else {
                    ResultChecks.checkResult(initialClosure)
                    val currentClosure = receiver
                    val payload = args
                    // args must hold at least three elements and receiver must already be set, as
                    // the factory case does, or the !! and the indexing throw.
                    val middle = matcher.delegate.execute(225612, payload!![0], payload[1], payload[2], this)
                    savedReceiver = currentClosure
                    savedArgs = payload
                    // Label and saved values are set before the receiver call. If that call
                    // returns the suspension marker, the next invocation then resumes in the label
                    // 1 branch instead of repeating the matcher call.
                    label = 1
                    if (currentClosure!!.execute(249259, middle, this) === captured) {
                        return captured
                    }
                }
                captured = UnitValue.value
            }
            5 -> {
                val initialClosure = values[0]
                val mapper = receiver
                val payload = args
                val inner = matcher.delegate.execute(29925, payload!![0], payload[1], payload[2], this)
                // This case runs both calls without saving state or checking for suspension, and
                // returns the unit value once they return.
                mapper!!.execute(95779, inner, this)
                captured = UnitValue.value
            }
            513 -> {
                val provider = values[0] as PropertyProvider<*, *>
                val payload = values[1] as Array<Any?>
                val completion = values[2] as Cancellable28<Nothing?>
                val lambda = SuspendLambda5(completion, matcher)
                lambda.receiver = provider
                lambda.args = payload
                // The new instance starts with label 0, so invoking it runs the first stage with
                // the unit value as its resume result.
                captured = lambda.invokeSuspend(UnitValue.value)
            }
            else -> return super.invoke(maskedType, *values)
        }
        return captured
    }


    companion object {
        @JvmStatic
        fun combineErrors(encodedFlag: Int, vararg parts: Any?): Any? {
            when (encodedFlag % (0x4f9f5f50 xor SeedRegistry.current())) {
                12 -> {
                    val flags = parts[0] as BooleanArray
                    val boolFlags: List<*>
                    // An empty array returns the shared empty list. Otherwise the converted list
                    // is passed to ListUtils.freeze before it is returned.
                    if (flags.isEmpty()) {
                        boolFlags = EmptyListHolder.empty
                    } else {
                        boolFlags = ListSupplier.toBooleanList(287777, arrayOf<Any?>(flags)) as List<*>
                        ListUtils.freeze(boolFlags)
                    }
                    return boolFlags
                }
                else -> return null
            }
        }
    }
}

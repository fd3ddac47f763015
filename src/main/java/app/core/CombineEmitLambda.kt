/*
 * Runs one resumable emission step: the source's transform is applied to the current argument
 * array and the result is handed to a collector, with a label recording whether the emit has
 * already started. A builder case in handle creates a fresh instance, fills its collector and
 * args, and starts it through invokeSuspend. The companion either resolves a descriptor or throws,
 * or runs a view callback now or after layout.
 */
package app.core

import android.view.View

@Keep2
class CombineEmitLambda(
    completion: CoroutineCompletion,
    @JvmField val function: CombineSource,
) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    /**
     * Set by the builder case before the first run and passed unchanged to the transform.
     */
    @JvmField
    var args: Array<Any?>? = null

    @JvmField
    var spilled: Any? = null

    @JvmField
    var collector: EmitTarget? = null

    /**
     * These copies are taken just before emitting, so args and collector stay held across a
     * suspension.
     */
    @JvmField
    var savedArgs: Any? = null

    @JvmField
    var savedCollector: Any? = null

    /**
     * The label is 0 before the emit and 1 after it has started; any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    @Keep2
    override fun invokeSuspend(@Keep2 result: Any?): Any? {
        return handle(69069, result)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg params: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                12 -> {
                    val receiver = params[0] as Receiver?
                    val descriptor = params[1] as Descriptor
                    // A resolvable descriptor yields its resolved element or a
                    // ResolutionException; any other descriptor always ends in
                    // IllegalArgumentException.
                    if (descriptor is ResolvableDescriptor) {
                        val element = descriptor.dispatch(97378) as ResolvedElement?
                        if (element != null) {
                            return Lookups.resolve(element as ElementSource)
                        }
                        val base = (TertiarySeed.value() xor 0xffff9058.toInt()).toShort()
                        val seed = TertiarySeed.value()
                        val offset = (((-8550).inv() and seed) or (seed.inv() and 0x2165.inv())).toShort()
                        // Decodes the failure message one code point at a time.
                        val decoded = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val shift = CharShift.forCodePoint(codePoint)
                            val index = shift.toIndex(codePoint)
                            decoded[length] = shift.fromIndex(Addition.of(IntOps.add(base.toInt(), length) + index, offset.toInt()))
                            length = IntOps.add(length, 1)
                        }
                        throw ResolutionException(String(decoded, 0, length))
                    }
                    val prefix = MessageCipher.decode(
                        "",
                        FlipOps.mix(PrimarySeed.value(), 26039).toShort(),
                        XorOps.mix(PrimarySeed.value(), 5529).toShort()
                    )
                    val described = descriptor.toString()
                    val seed = SecondarySeed.value()
                    val suffix = SuffixCipher.decode("", ((seed or 0x6c3a) and (seed.inv() or 27706.inv())).toShort())
                    val typeInfo = TypeRegistry.dispatchStatic(19191, descriptor.javaClass) as TypeInfo?
                    val message = (prefix + described + suffix + typeInfo).toString()
                    // The message joins the decoded prefix, the descriptor text, the decoded
                    // suffix and the type information, in that order.
                    throw IllegalArgumentException(message)
                }
                13 -> {
                    val view = params[0] as View
                    val callback = params[1] as Invocable
                    // The callback runs at once only when the ViewChecks call returns true and no
                    // layout is pending; otherwise a LayoutListener wrapping it is added to defer
                    // it.
                    if (ViewChecks.dispatchStatic(207278, view) as Boolean && !view.isLayoutRequested) {
                        callback.dispatch(312095, view)
                    } else {
                        view.addOnLayoutChangeListener(LayoutListener(callback))
                    }
                    return null
                }
                else -> return null
            }
        }
    }

    // The operation is picked by the id modulo a runtime key.
    @Suppress("UNCHECKED_CAST")
    private fun handle(id: Int, vararg params: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.value())
        // Unmatched keys reach the superclass as the reduced key, not the original id.
        when (key) {
            3 -> {
                val result = params[0]
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // A failed result is rethrown before any work is done.
                        ResultChecks.throwIfFailure(result)
                        val coll = collector
                        val currentArgs = args

                        val merged = function.transform.invoke(currentArgs, this)
                        savedCollector = coll
                        savedArgs = currentArgs
                        // The label becomes 1 before emitting, so a resume after suspension enters
                        // branch 1 instead of running the transform again.
                        label = 1
                        // Returning the marker makes the caller suspend; otherwise control falls
                        // through to return Unit.
                        if (coll!!.dispatch(295303, merged, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        // Resumed after the emit suspended.
                        ResultChecks.throwIfFailure(result)
                    }

                    else -> throw IllegalStateException(
                        TextCipher.decode("", XorOps.mix(TertiarySeed.value(), -12531).toShort())
                    )
                }
                return UnitValue.INSTANCE
            }

            5 -> {
                val result = params[0]
                // Runs the transform and the emit straight through without touching label or the
                // saved fields, so this path has no resume point.
                val coll = collector
                val currentArgs = args

                val merged = function.transform.invoke(currentArgs, this)
                coll!!.dispatch(11365, merged, this)
                return UnitValue.INSTANCE
            }

            513 -> {
                val coll = params[0] as EmitTarget?
                val argsArray = params[1] as Array<Any?>?
                val completion = params[2] as CoroutineCompletion

                // Each call gets its own instance, so label and fields never mix between runs;
                // this instance only supplies the function.
                val cont = CombineEmitLambda(completion, function)
                cont.collector = coll
                cont.args = argsArray
                return cont.invokeSuspend(UnitValue.INSTANCE)
            }

            else -> return super.dispatch(key, *params)
        }
    }

    override fun dispatch(id: Int, vararg params: Any?): Any? = handle(id, *params)
}

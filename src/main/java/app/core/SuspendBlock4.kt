/*
 * Coroutine state machine for a three-argument suspend lambda. create builds a fresh instance that
 * holds the collector and the argument array, then runs invokeSuspend. At label 0 it passes the
 * arguments and this continuation to the flow combiner, saves both values, and dispatches the
 * result to the collector, returning COROUTINE_SUSPENDED if that call suspends. On resumption,
 * label 1 only rethrows a failed result.
 */
package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@KeepMarker4
class SuspendBlock4(completion: Dispatchable124<*>?, private val flowCombiner: FlowCombiner) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    private var arguments: Array<Any?>? = null
    private var value: Any? = null
    private lateinit var continuation: ValueCollector<*>
    private var savedArguments: Array<Any?>? = null
    private var savedContinuation: ValueCollector<*>? = null
    private var label: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        return when (label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                val doi = continuation
                val combiner = flowCombiner.combiner
                val os1 = arguments
                val o1 = combiner.invoke(os1, this)
                savedContinuation = doi
                savedArguments = os1
                // label is set before the dispatch so that a suspended call resumes in branch 1
                // and does not run the combiner again.
                label = 1
                if (doi.dispatch(195541, o1, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
            1 -> {
                ResultChecks.throwIfFailure(o)
                Unit
            }
            else -> {
                val s = (KeyStream.current() xor 0x5ef7).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = GlyphCodec.forCodePoint(cp)
                    codes[n] = codec.fromIndex(s + s + s + n + codec.toIndex(cp))
                    n++
                }
                throw IllegalStateException(String(codes, 0, n))
            }
        }
    }

    fun create(doi: ValueCollector<*>, os1: Array<Any?>, jul1: Dispatchable124<*>): Any? {
        val p = SuspendBlock4(jul1, flowCombiner)
        p.continuation = doi
        p.arguments = os1
        return p.invokeSuspend(Unit)
    }

    companion object {
        @JvmStatic
        fun foldRightChars(cs: CharArray, wf: ThreeArgFunction<*, *, *, *>): Char {
            val intValue = ArrayTools.dispatchStatic(107447, cs) as Int
            if (intValue < 0) {
                throw UnsupportedOperationException(MessageDecoder.decode("",
                        KeyFolder.fold(NonceSource.current(), -2100).toShort(),
                        KeyFolder.fold(NonceSource.current(), -26112).toShort()))
            }
            // Folds from the element at intValue down to index 0. For ['a','b','c'] with intValue
            // 2, wf first receives (1,'b','c') and then (0,'a', the previous result).
            var acc = cs[intValue]
            for (i in intValue - 1 downTo 0) {
                acc = wf.dispatch(84927, i, cs[i], acc) as Char
            }
            return acc
        }
    }
}

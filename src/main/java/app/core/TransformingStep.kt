/*
 * Passes each value through the aggregator's predicate and forwards any non-null result, with its
 * context, to the next collector. When the result is null it returns UnitValue. Both step cases
 * follow this path, and one first constructs a SuspendContinuation13. The companion builds an
 * algorithm name by lowering each code point by a salt-derived amount plus its position, then
 * generates a 2048-bit key pair.
 */
package app.core

import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException

@Keep2

class TransformingStep<U, T>(
    @JvmField val next: ValueCollector<Any?>,
    aggregator: SetFlowAdapter<Any?>
) : ValueCollector<Any?> {
    @JvmField val transform = aggregator

    override fun dispatch(index: Int, vararg args: Any?): Any? = invokeStep(index, *args)

    private fun invokeStep(index: Int, vararg args: Any?): Any? = when (index % (0x4f9f5f50 xor KeySource.key())) {
        3691 -> {
            val value = args[0] as T
            val context = args[1] as Dispatchable124<*>
            val mapped = transform.predicate.invoke(value, context)
            // A null from the predicate drops the value, so next is not called.
            if (mapped == null) UnitValue.INSTANCE else next.dispatch(349021, mapped, context)
        }
        1 -> {
            val value = args[0] as T
            val context = args[1] as Dispatchable124<*>
            SuspendContinuation13(this@TransformingStep, context)
            val mapped = transform.predicate.invoke(value, context)
            if (mapped == null) UnitValue.INSTANCE else next.dispatch(99616, mapped, context)
        }
        else -> null

    }

    companion object {
        @JvmStatic fun generateKeyPair(index: Int, vararg args: Any?): Any? = when (index % (0x4f9f5f50 xor KeySource.key())) {
            3 -> {
                // builds the algorithm name from encoded code points
                val seed = SaltSource.salt()
                // This expression equals seed xor 16670, cut to a Short.
                val shift = ((16670.inv() and seed) or (seed.inv() and 0x411e)).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = Glyph.of(codePoint)
                    // Example: with shift 3, the code point at count 2 is lowered by 5.
                    codes[count] = glyph.fromCode(glyph.toCode(codePoint) - (shift + count))
                    count++
                }
                val providerName = String(codes, 0, count)
                try {
                    val kpg = KeyPairGenerator.getInstance(providerName)
                    kpg.initialize(2048)
                    kpg.generateKeyPair()
                } catch (e: NoSuchAlgorithmException) {
                    // An unknown algorithm name surfaces as an AssertionError wrapping the checked
                    // exception.
                    throw AssertionError(e)
                }
            }
            4 -> {
                args[0] as StepInput
                args[1] as Int
                // This case always throws once its two casts pass; arguments of other types fail
                // first with ClassCastException.
                throw DispatchError(StringDecoder.decode("", Blender.blend(MaskSource.mask(), -17154).toShort()))
            }
            else -> null
        }

    }
}

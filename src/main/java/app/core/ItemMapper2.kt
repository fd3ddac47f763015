/*
 * Turns message data into lists of ValueHolder48, or a single ValueHolder9, by sending an integer
 * call index to one of several branches. Each branch casts its positional arguments and reads a
 * field list from a message-like object, using a key taken from the resolver bundle. It then
 * converts each field through the shared ResolverHelper, together with a StringResolver. The
 * branch taken depends on the index reduced modulo a value mixed from RuntimeSeed, so callers must
 * pass indices that land on the intended case.
 */
package app.core

import android.graphics.Rect

@KeepMarker4
class ItemMapper2 @KeepMarker4 constructor(
    @KeepMarker4 dispatcher: ExtendedDispatchable2,
    @KeepMarker4 repository: CardRepository,
    @KeepMarker4 val resolver: DataBundle
) : Dispatchable48<ValueHolder48, ValueHolder9<*>> {

    /**
     * Built once from the dispatcher and repository, which are not kept otherwise; every
     * converting branch goes through this helper.
     */
    val converter: ResolverHelper = ResolverHelper(dispatcher, repository)

    // Routes a call index to the implementation it stands for.
    private fun dispatch111(i: Int, vararg os: Any?): Any? {
        // The divisor comes from RuntimeSeed at each call, so the same index reaches a given case
        // only while that value holds; unmatched remainders return null.
        return when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
            1 -> {
                val spec = os[0] as AbstractSpec
                val page = os[1] as PageIndex
                val value = os[2] as AbstractValue
                // A null lookup result short-circuits to null without calling the converter.
                val entry = LookupRouter.route(306969, page, resolver.specKey) as ResolvedEntry?
                if (entry != null) converter.dispatch(199526, value, entry, spec.stringResolver) as ValueHolder9<*>? else null
            }
            429 -> {
                val batch = os[0] as EventBatch
                val strings = os[1] as StringResolver
                (batch.dispatch(376031, resolver.eventKey) as List<MessageField>? ?: emptyList())
                    .map { converter.dispatch(57556, it, strings) as ValueHolder48? }
            }
            // Re-enters dispatch with a new index, so the result is whatever case that index
            // reduces to.
            864 -> dispatch(283939, os[0] as AbstractSpec, os[1] as PageIndex, os[2] as AbstractValue) as ValueHolder9<*>?
            907 -> {
                // These casts return no value but throw ClassCastException on wrong argument types
                // before the empty list is returned.
                os[0] as AbstractSpec
                os[1] as PageIndex
                emptyList<ValueHolder48>()
            }
            945 -> {
                val spec = os[0] as AbstractSpec
                val element = os[1] as Element2
                val mode = os[2] as Mode4
                val node: MessageNode
                val key: FieldKey
                // Variant nodes use their own keys and ignore mode; only other elements fall
                // through to the PageIndex and mode checks.
                if (element is FirstVariantNode) {
                    node = element
                    key = resolver.firstVariantKey
                } else if (element is SecondVariantNode) {
                    node = element
                    key = resolver.secondVariantKey
                } else {
                    // Any element that is not a variant node and not a PageIndex fails here with
                    // an IllegalStateException whose message ends with the element.
                    if (element !is PageIndex) {
                        // Decodes the message text at runtime.
                        val seed = (RuntimeSeed.value() xor 0x7aae).toShort().toInt()
                        // Each code point is shifted down by the seed plus its position before
                        // being collected.
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            codes[index] = codec.fromCode(codec.toCode(codePoint) - (seed + index))
                            index++
                        }
                        error(String(codes, 0, index) + element)
                    }
                    // For a PageIndex, the mode alone selects which page key is read.
                    when (mode) {
                        Mode4.PRIMARY -> {
                            node = element
                            key = resolver.primaryPageKey
                        }
                        Mode4.SECONDARY -> {
                            node = element
                            key = resolver.secondaryPageKey
                        }
                        Mode4.TERTIARY -> {
                            node = element
                            key = resolver.tertiaryPageKey
                        }
                        else -> {
                            // Decodes the message text at runtime.
                            val seed = (MaskSeed.value() xor -10428).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = GlyphCodec.of(codePoint)
                                // Here the shift is twice the seed plus the position.
                                codes[index] = codec.fromCode(codec.toCode(codePoint) - (seed + seed + index))
                                index++
                            }
                            error(String(codes, 0, index))
                        }
                    }
                }
                (node.dispatch(310802, key) as List<MessageField>? ?: emptyList())
                    .map { converter.dispatch(53719, it, spec.stringResolver) as ValueHolder48? }
            }
            1038 -> {
                val envelope = os[0] as ProtoEnvelope
                val strings = os[1] as StringResolver
                (envelope.dispatch(42212, resolver.envelopeKey) as List<MessageField>? ?: emptyList())
                    .map { converter.dispatch(372190, it, strings) as ValueHolder48? }
            }
            1125 -> {
                os[0] as AbstractSpec
                os[1] as Element2
                os[2] as Mode4
                emptyList<ValueHolder48>()
            }
            1295 -> {
                val binding = os[0] as Binding
                (binding.node.dispatch(46049, resolver.bindingKey) as List<MessageField>? ?: emptyList())
                    .map { converter.dispatch(260917, it, (binding as AbstractSpec).stringResolver) as ValueHolder48? }
            }
            1451 -> {
                val spec = os[0] as AbstractSpec
                os[1] as Element2
                os[2] as Mode4
                // The middle arguments are only type-checked; the result depends only on the spec
                // and the record.
                os[3] as Int
                val record = os[4] as PbRecord
                (record.dispatch(214877, resolver.recordKey) as List<MessageField>? ?: emptyList())
                    .map { converter.dispatch(49882, it, spec.stringResolver) as ValueHolder48? }
            }
            2231 -> {
                os[0] as AbstractSpec
                os[1] as PageIndex
                emptyList<ValueHolder48>()
            }
            3063 -> {
                val spec = os[0] as AbstractSpec
                val message = os[1] as ProtoMessage4
                (message.dispatch(260921, resolver.messageKey) as List<MessageField>? ?: emptyList())
                    .map { converter.dispatch(245569, it, spec.stringResolver) as ValueHolder48? }
            }
            else -> null
        }
    }

    /**
     * Forwards unchanged, so the interface entry point and the internal router share one index
     * space.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatch111(i, *os)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Uses the same seed-based divisor as the instance router; only remainder 3 is
            // handled, returning the rectangle's top edge.
            return when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
                3 -> (os[0] as Rect).top
                else -> null
            }
        }
    }
}

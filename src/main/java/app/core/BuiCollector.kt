/*
 * Collects configuration entries and builds bound request records. An instance, used through
 * dispatch, walks every category returned by the hub owner's owner and merges two per-category
 * lookups into one set. The static buildRecords checks that a source value and a provider list
 * have equal length, turns each provider into a BoundRequest by ordered rules, and hands the
 * requests with the source's metadata to ValueCopier. Another static branch registers an array of
 * listener broadcasters as one bundle. Each entry point picks its branch from the call code modulo
 * a value read from DispatchKey, and codes that match no branch yield null.
 */
package app.core

import java.util.ArrayList
import java.util.HashSet

@KeepMarker4
open class BuiCollector(val context: SubscriptionHub, val provider: ResolverHolder): Invoker13<Collection<ConfigOne>>{

    private fun gatherEntries(i:Int,vararg o:Any?):Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())){
            948->{
                val hub  = context
                // A HashSet collapses duplicates, so an entry found by both lookups, or under
                // several categories, appears once; an empty category set gives an empty set.
                val collection = HashSet<Any?>()
                for(category in hub.owner.owner.dispatch(376974) as Set<Category>) {
                    // Each category queries the hub twice with Flag.DEFAULT, and both result
                    // collections are merged into the same set.
                    collection.addAll(hub.dispatch(176854,category,Flag.DEFAULT) as Collection<*>)
                    collection.addAll(hub.dispatch(256199,category,Flag.DEFAULT) as Collection<*>)
                }
                collection
            }
            else->null

        }
    }

    companion object {

        @JvmStatic
        fun buildRecords(i:Int,vararg o:Any?):Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())){
                2->{
                    val source = o[0] as AbstractValue
                    val list = o[1] as List<*>
                    // The source's list must be as long as the provider list, since one request is
                    // built per provider and passed alongside the source; three source items and
                    // two providers fail the check.
                    val matches = if ((source.dispatch(138133) as List<*>).size == list.size) 1 else 0
                    // Kotlin's assert runs the message lambda only when assertions are enabled and
                    // the check fails, so the message text is never built on the normal path.
                    assert((matches != 0), {
                        val prefix = StringDecoder2.decode("",
                            Mixer.mix(SeedSource.value(), -17202).toShort(), Mixer.mix(SeedSource.value(), -4223).toShort())
                        val items = list
                        val message = prefix + items
                        message
                    })
                    // The list is presized from ListUtils.sizeOrDefault with 10 as the fallback
                    // argument, and requests are added in the providers' order.
                    val requests = ArrayList<Any?>(ListUtils.sizeOrDefault(list, 10))
                    // The cast is unchecked, so a non-Provider10 element fails with
                    // ClassCastException only when the loop reaches it.
                    for(provider in list as List<Provider10>) {
                        val booleanValue = provider.dispatch(126625) as Boolean
                        // Every provider must report true here; the failure message includes the
                        // provider's badge and two of its values, each rendered by a
                        // DebugRenderer.
                        assert(booleanValue,{
                            val renderer = DebugRenderer.FACTORY.dispatch(161155, RenderStyle.DEFAULT) as DebugRenderer
                            val builder = StringBuilder()
                            val seed = SeedSource.value()
                            // Because (a or b) and (not a or not b) equals a xor b, and 0xffff8117
                            // equals -32489 as an Int, this key is the seed xor that constant.
                            val key = ((seed or 0xffff8117.toInt()) and (seed.inv() or (-32489).inv())).toShort()
                            val shift = (SeedSource.value() xor 0xffff9af3.toInt()).toShort()
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.nextCodePoint()
                                val f = GlyphMapper.forCodePoint(codePoint)
                                val offset = f.toOffset(codePoint)
                                codes[index] = f.fromOffset(
                                    Accumulator.add(Adder.add(Accumulator.add(key.toInt(), index), offset), shift.toInt()))
                                index = Adder.add(index, 1)
                            }
                            val head = builder.append(String(codes, 0, index)).append('[')
                                .append(renderer.dispatch(283939, provider.dispatch(7677) as Badge) as String)
                                .append(StringUnmasker.decode("", (SaltSource.value() xor 0x6e8f).toShort(),
                                    Blender.blend(SaltSource.value(), 2087).toShort()))
                                .append(renderer.dispatch(257085, provider.dispatch(157318) as AbstractValue) as String)
                            val mask = SeedSource.value()
                            val body = head.append(StringRevealer.decode("",
                                ((mask or 0xffffcc48.toInt()) and (mask.inv() or (-13240).inv())).toShort()))
                                .append(renderer.dispatch(322314, provider.dispatch(30698) as AbstractValue) as String)
                            val tailKey = Masker.mask(SeedSource.value(), -4480).toShort()
                            val tailShift = (SeedSource.value() xor 0xffffbb66.toInt()).toShort()
                            val tailCodes = IntArray("".length)
                            val tailIterator = CodePointIterator("")
                            var tailIndex = 0
                            while (tailIterator.hasNext()) {
                                val codePoint = tailIterator.nextCodePoint()
                                val f = GlyphMapper.forCodePoint(codePoint)
                                tailCodes[tailIndex] = f.fromOffset(
                                    Adder.add((tailKey.toInt() and tailIndex) + (tailKey.toInt() or tailIndex), f.toOffset(codePoint)) - tailShift)
                                // increments the index by carry propagation
                                var carry = 1
                                while (carry != 0) {
                                    val sum = tailIndex xor carry
                                    carry = (tailIndex and carry) shl 1
                                    tailIndex = sum
                                }
                            }
                            body.append(String(tailCodes, 0, tailIndex))
                                .append(StringDecoder7.decode("", Blender.blend(DispatchKey.value(), 19621).toShort()))
                                .toString()
                        })
                        val mapper = ModeMapper(provider)
                        // Conditions are tried in order and the first match wins: equal values
                        // give a single-argument request; otherwise a passing Envelope check with
                        // a non-PRIMARY badge kind, then a second Envelope check, then the
                        // fallback each pair a mapped Kind7 with a different provider value.
                        val request  =
                            if((provider.dispatch(191851) as AbstractValue)==provider.dispatch(61394) as AbstractValue){
                                BoundRequest(provider.dispatch(161155) as AbstractValue)
                            }else if((Envelope.dispatchStatic(203431,provider.dispatch(53719) as AbstractValue) )as Boolean && ((provider.dispatch(349170) as Badge).dispatch(86072) as Kind7)!=
                                Kind7.PRIMARY){
                                BoundRequest(mapper.dispatch(164992,Kind7.SECONDARY) as Kind7,provider.dispatch(353006) as AbstractValue)
                            }else if((Envelope.dispatchStatic(257151,provider.dispatch(107438) as AbstractValue)) as Boolean ){
                                BoundRequest(mapper.dispatch(168829, Kind7.PRIMARY) as Kind7,provider.dispatch(191851) as AbstractValue)
                            }else{
                                BoundRequest(mapper.dispatch(76741,Kind7.SECONDARY) as Kind7,provider.dispatch(115112) as AbstractValue)
                            }
                        requests.add(request)
                    }
                    // The requests, one per provider in list order, are combined with the source
                    // and its ValueMeta by ValueCopier, whose result is returned.
                    return ValueCopier.dispatchStatic(368356,source,requests,source.dispatch(191708) as ValueMeta) as AbstractValue
                }
                3->{
                    val registry = o[0] as ListenerRegistry3
                    val listeners = o[1] as Array<ListenerBroadcaster2>
                    // The broadcaster array is wrapped in one ListenerBundle, so the registry
                    // returns a single Registration covering all the listeners.
                    return registry.dispatch(322310, ListenerBundle(listeners)) as Registration
                }
            }
            return null
        }

    }

    /**
     * Instances expose only the entry gathering; buildRecords is reached through the companion.
     */
    override fun dispatch(i: Int, vararg o: Any?): Any? = gatherEntries(i, *o)
}

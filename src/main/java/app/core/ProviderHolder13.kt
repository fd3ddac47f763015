/*
 * Reads a Map-valued property for a session. At construction it asks the session for an object
 * whose dispatch builds provider from a RangeMapper over this holder. The companion resolves one
 * shared PurchaseMapper at class load from two texts decoded at runtime. dispatch hands provider,
 * the holder and that descriptor to DelegateDispatch to get the map, and defers every other key to
 * BindingDescriptor.
 */
package app.core

class ProviderHolder13(@KeepMarker4 invoker: Invoker24, @KeepMarker4 session: Session) :
    BindingDescriptor(session, invoker, BindingDefaults.instance.binding) {

    /**
     * RangeMapper receives this while the holder is still initializing, so it must not read
     * provider during construction.
     */
    @KeepMarker4
    @JvmField
    val provider: Dispatchable138<*> =
        (session.dispatch(53723) as Dispatchable98).dispatch(7973, RangeMapper(this)) as Dispatchable138<*>

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeySeed.current())
        when (key) {
            1773 -> {
                // Map value read through the provider, described by descriptors[0]
                return DelegateDispatch.call(157319, provider, this, descriptors[0]) as Map<*, *>?
            }
            else -> {
                return super.dispatch(key, *objArr)
            }
        }
    }

    companion object {
        /**
         * Filled once, when the companion initializes, and shared by every instance; index 0 is
         * its only slot.
         */
        @JvmField
        val descriptors: Array<PurchaseMapper<*, *>?> = arrayOfNulls<PurchaseMapper<*, *>>(1)
            .apply {
                val container = ReflectionDispatch.call(19191, ProviderHolder13::class.java) as OpenableSource

                // both texts are decoded at runtime
                val firstMask = IntMixer.mix(KeySeed.current(), 5621).toShort().toInt()
                val firstCodes = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstLength = 0
                while (firstReader.hasNext()) {
                    val code = firstReader.next()
                    val mapper = GlyphMapper.of(code)
                    firstCodes[firstLength] =
                        mapper.fromCode(mapper.toCode(code) - (IntAdder.add(firstMask, firstMask) + firstLength))
                    firstLength = IntSummer.sum(firstLength, 1)
                }
                val firstText = String(firstCodes, 0, firstLength)

                val secondMask = (ShiftSeed.current() xor -25808).toShort().toInt()
                val secondCodes = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondLength = 0
                while (secondReader.hasNext()) {
                    val code = secondReader.next()
                    val mapper = GlyphMapper.of(code)
                    val codeValue = mapper.toCode(code)
                    secondCodes[secondLength] = mapper.fromCode(codeValue - (secondMask + secondLength))
                    secondLength = IntAdder.add(secondLength, 1)
                }
                val secondText = String(secondCodes, 0, secondLength)

                // The cast allows null, and dispatch passes descriptors[0] on unchanged, whatever
                // it holds.
                this[0] =
                    ReflectionDispatch.call(69084, PropertyLink(container, firstText, secondText)) as PurchaseMapper<*, *>?
            }
    }
}

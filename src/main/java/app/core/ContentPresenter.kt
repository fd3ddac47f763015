/*
 * Exposes a map read through a property delegate on a model that is fetched from the session when
 * an instance is built. Each dispatch request is first reduced modulo a value derived from
 * KeyState.key(). Reduced code 1773 unwraps the delegated map through the first entry of the
 * companion's descriptor table, and every other code goes to BindingDescriptor. The descriptor
 * table is built once when the class loads, from a name and a signature assembled code point by
 * code point, so it is filled before any instance exists.
 */
package app.core

internal class ContentPresenter(invoker: Invoker24?, session: Session) :
    BindingDescriptor(session, invoker, BooleanBoxer.instance.kind) {
    /**
     * Fetched once per instance by dispatching on the session and then on that result with
     * DefaultMapHolder. Either cast throws ClassCastException if a result has a different type.
     */
    @KeepMarker4
    @JvmField
    val model: Dispatchable138<*> =
        (session.dispatch(295454) as Dispatchable98).dispatch(215171, DefaultMapHolder) as Dispatchable138<*>

    // 1773 reads the map delegated to the model; everything else goes to the base class
    private fun dispatchInternal(req: Int, vararg arguments: Any?): Any? {
        // Both the match below and the base-class call receive this reduced code, not the original
        // req.
        val reduced = req % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1773 -> DelegateAccess.unwrapValue(157319, model, this, descriptors[0]) as Map<*, *>?
            else -> super.dispatch(reduced, *arguments)
        }
    }

    override fun dispatch(req: Int, vararg arguments: Any?): Any? {
        return dispatchInternal(req, *arguments)
    }

    companion object {
        // Property descriptor whose name and signature are decoded when the class loads
        @JvmField
        val descriptors: Array<Invoker47<*>?> = arrayOfNulls<Invoker47<*>>(1).also { slots ->
            val owner = ClassFactory.dispatchStatic(19191, ContentPresenter::class.java) as OpenableSource

            val nameKey = KeyCombiner.combine(KeyState.key(), 25107).toShort()
            // The array is sized by the source's UTF-16 length. Each code point uses one or two
            // chars, so the count written never exceeds the array.
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val codec = CharCodec.of(codePoint)
                nameCodes[nameLength] = codec.fromValue(
                    CodeShift.shift(
                        (nameKey.toInt() and nameLength) + (nameKey.toInt() or nameLength),
                        codec.toValue(codePoint)
                    )
                )
                // The same identity adds one: for n=2, (2 and 1) + (2 or 1) = 0 + 3 = 3.
                nameLength = (nameLength and 1) + (nameLength or 1)
            }
            val name = String(nameCodes, 0, nameLength)

            val keySeed = RandomSource3.nextInt()
            // The complement of -9898 is 0x26a9, so this is the complement of keySeed xor 0x26a9,
            // truncated to 16 bits; the key therefore depends on the random seed.
            val signatureKey = (((-9898).inv() and keySeed) or (keySeed.inv() and 0x26a9.inv())).toShort()
            val offsetSeed = RandomSource3.nextInt()
            // (s or c) and (s.inv() or c.inv()) equals s xor c, here offsetSeed xor -15691,
            // truncated to a Short.
            val signatureOffset = ((offsetSeed or -15691) and (offsetSeed.inv() or (-15691).inv())).toShort()
            val signatureCodes = IntArray("".length)
            val signatureReader = CodePointReader("")
            var signatureLength = 0
            while (signatureReader.hasNext()) {
                val codePoint = signatureReader.next()
                val codec = CharCodec.of(codePoint)
                signatureCodes[signatureLength] = codec.fromValue(
                    codec.toValue(codePoint) - IntMath.add(signatureKey.toInt(), signatureLength) - signatureOffset
                )
                signatureLength = IntMath.add(signatureLength, 1)
            }
            val signature = String(signatureCodes, 0, signatureLength)

            // This fills the only slot, which dispatch code 1773 reads as descriptors[0].
            slots[0] = ClassFactory.dispatchStatic(69084, NamedSource(owner, name, signature)) as PropertyRef
        }
    }
}

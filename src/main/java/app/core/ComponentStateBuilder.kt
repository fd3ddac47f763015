/*
 * Builds a component card view for a glucose ranges fragment, and offers a static search for a
 * single match in a long array. The builder reads the account from the app's context store and
 * wraps it in an API client. It also asks the components registry for the part under a decoded
 * key, and passes all three to the card constructor. Unmatched instance ids go to the base class,
 * while unmatched static ids return null.
 */
package app.core

import com.fendaria.clarity.mobile.Components
import com.fendaria.clarity.mobile.services.models.ClarityAccount

class ComponentStateBuilder(@JvmField val app: GlucoseRangesFragment) : LambdaBase<ComponentCardView>(0), Invoker13<ComponentCardView> {

    private fun buildComponentState(): ComponentCardView {
        // The call chains two dispatches: the app returns a context store, and the store returns
        // the account; either cast throws ClassCastException if the value has another type.
        val account = (app.app.dispatch(95927) as ContextStore).dispatch(343338) as ClarityAccount
        return ComponentCardView(
            app,
            ClarityApiClient(account = account),
            (app.app.dispatch(172669) as Components).findComponentPartForKey(NameDecoder.decodeString("",
                CipherSeed.get().let { seed -> ((seed or 0xffffdcc2.toInt()) and (seed.inv() or 9021)).toShort() },
                (CipherSeed.get() xor 0xffffbebf.toInt()).toShort()))
        )
    }

    // Routes an operation id to its implementation, falling back to the base class
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor CipherKey.get())
        return when (index) {
            948 -> buildComponentState()
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInternal(id, *args)

    companion object
    {
        @JvmStatic
        private fun findFirstMatch(items: LongArray, predicate: Dispatchable16<Any?, Any?>): Any? {

            // The search requires exactly one matching element: result holds the match, and found
            // records whether one has been seen yet.
            var result: Long? = null
            var found = false
            for (element in items) {
                if (predicate.dispatch(354302, element) as Boolean) {
                    // A second match means the element is not unique: for items [3, 5, 7] and a
                    // predicate true for odd values, 3 is stored, and the throw happens at 5.
                    if (found) {
                        // Builds the message from the encoded text
                        val shift = KeyBlender.blend(CipherKey.get(), 23886).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.forChar(c)
                            codes[count] = codec.fromValue(codec.toValue(c) - IntMath.add(shift.toInt(), count))
                            count++
                        }
                        throw IllegalArgumentException(String(codes, 0, count))
                    }
                    result = element
                    found = true
                }
            }
            // No element matched, which is always the case for an empty array, so
            // NoSuchElementException is thrown.
            if (!found) {
                // Builds the message from the encoded text
                val mask = CipherMask.get()
                val first = ((29402.inv() and mask) or (mask.inv() and 0x72da)).toShort()
                val second = KeyMixer.mix(CipherMask.get(), 20609).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    codes[count] = codec.fromValue(codec.toValue(c) - IntMath.add(first.toInt(), count) - second)
                    count++
                }
                throw NoSuchElementException(String(codes, 0, count))
            } else {
                val longResult: Long = result ?: throw CastFailureException(StringDecoder.decode("", KeyMixer.mix(CipherSeed.get(), -21323).toShort()))
                return longResult
            }

        }

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor CipherKey.get())) {
                2 -> findFirstMatch(args[0] as LongArray, args[1] as Dispatchable16<Any?, Any?>)
                else -> null
            }
    }

}

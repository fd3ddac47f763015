/*
 * On remainder 948, dispatch builds a new ManageConsentCard for the host from the owner's current
 * state. The companion's static dispatch serves two separate helpers: appending boxed shorts to a
 * short array, and testing for a surrogate pair at an index.
 */
package app.core

import java.util.Arrays

class ItemRenderer(val owner: CardOwner, val host: ViewHost) : LambdaBase<ManageConsentCard>(0), Invoker {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
        if (mod != 948) {
            return super.dispatch(mod, *args)
        }
        return ManageConsentCard(host, owner.state, null, null, 12, null)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
            if (mod != 2) {
                if (mod != 3) {
                    return null
                }
                // Appends the raw values of the collection's elements to a copy of the array.
                val shorts = args[0] as ShortArray
                val collection = args[1] as Collection<*>
                var size: Int = shorts.size
                // The copy has room for every element, so each iteration fills one slot from the
                // old length upward. Every element must be a ShortBoxer or the cast fails.
                val copyOf: ShortArray = Arrays.copyOf(shorts, shorts.size + collection.size)
                val iterator: Iterator<*> = collection.iterator()
                while (iterator.hasNext()) {
                    copyOf[size] = (iterator.next() as ShortBoxer).data
                    size++
                }
                return ShortArrayOps.checkShorts(111291, copyOf) as ShortArray?
            } else {
                // Tells whether a surrogate pair starts at the given index.
                val charSequence = args[0] as CharSequence
                val intValue = args[1] as Int
                // Requiring the index to be at most length minus 2 keeps index + 1 in range; for
                // length 3, indices 0 and 1 pass and 2 fails.
                return intValue >= 0 && (charSequence.length - 2 >= intValue) && Character.isHighSurrogate(charSequence[intValue]) && Character.isLowSurrogate(charSequence[intValue + 1])
            }
        }
    }
}

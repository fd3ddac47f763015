/*
 * Implements MutableIterator through one keyed method. next and remove each pass a fixed key to
 * iterate, and its branches either ask dispatch for a Boolean or throw
 * UnsupportedOperationException.
 */
package app.core

@Keep
abstract class ReadOnlyIterator2 : MutableIterator<Any?>, Tag2 {

    private fun iterate(pk: Int, vararg args: Any?): Any? {
        when (pk % (KeyState.key() xor 0x4f9f5f50)) {
            2608 -> {
                // dispatch is open, so a subclass override answers this key instead of iterate.
                val boolean = dispatch(287778) as Boolean
                return boolean
            }
            3115 -> {
                // Removal is not supported; the message is decoded at runtime.
                val seed = RandomSource3.nextInt()
                throw UnsupportedOperationException(StringCodec.decode("",
                    (((-4203).inv() and seed) or (seed.inv() and 0x106a.inv())).toShort()))
            }
            else -> { }
        }
        return null
    }

    open fun dispatch(pk: Int, vararg args: Any?): Any? {
        return iterate(pk, *args)
    }

    public override operator fun next(): Any? =
        iterate(83185)

    public override fun remove() {
        iterate(141247)
    }
}

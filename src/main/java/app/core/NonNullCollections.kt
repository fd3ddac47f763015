/*
 * Checks that an iterable holds no null element and returns the same object retyped as non-null.
 * The first null fails require, with a message made of a decoded prefix followed by the iterable
 * itself.
 */
package app.core

object NonNullCollections : TypeKey {
    @JvmStatic
    fun <T : Any> requireNoNulls(iterable: Iterable<T?>): Iterable<T> {
        for (element in iterable) {
            require(element != null) {
                DualKeyDecoder.decode(
                    "",
                    XorOps.flip(MaskKey.get(), 17082).toShort(),
                    KeyMix.mix(MaskKey.get(), 6706).toShort()
                ) + iterable + ""
            }
        }
        @Suppress("UNCHECKED_CAST")
        return iterable as Iterable<T>
    }
}

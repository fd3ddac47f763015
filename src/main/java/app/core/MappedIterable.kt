/*
 * Pairs an iterable with a mapper. Through findMinimum, one code returns a fresh iterator over
 * items and another applies the mapper to a single element, so the mapped sequence is never
 * stored.
 */
package app.core

class MappedIterable(
    @JvmField val items: Iterable<*>,
    @JvmField val mapper: Dispatchable16<Any?, Any?>
) : Dispatchable59<Any?, Any?> {

    // Routes an operation code to the source iterator or to the key mapping.
    private fun mappedCall(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
            336 -> {
                val element = os[0]
                result = mapper.dispatch(85712, element)
            }
            3520 -> result = items.iterator()
            else -> return null
        }
        return result
    }

    override fun findMinimum(i: Int, vararg os: Any?): Any? {
        return mappedCall(i, *os)
    }
}

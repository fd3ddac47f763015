/*
 * Turns an AbstractValue into a String by handing it to the held Formatter2, behind an
 * integer-keyed dispatch. Keys are reduced modulo DispatchSeed XOR a constant, and unmatched keys
 * go to LambdaBase with the reduced key. The companion adds a content hash for an IntArray and a
 * first-match search over an ItemSource.
 */
package app.core

@Keep2
class LabelMapper(
    @JvmField val formatter: Formatter2
) : LambdaBase<String>(1),
    Dispatchable16<AbstractValue, String> {

    private fun handleAction(action: Int, vararg args: Any?): Any? {
        val key = action % (0x4f9f5f50 xor DispatchSeed.get())
        when (key) {
            1298 -> {
                val value = args[0] as AbstractValue
                val formatter = this.formatter
                return formatter.runAction(118953, value) as String
            }
        }
        return super.dispatch(key, *args)
    }

    override fun dispatch(action: Int, vararg args: Any?): Any? = handleAction(action, *args)

    companion object {
        @JvmStatic
        fun runStaticAction(action: Int, vararg args: Any?): Any? {
            when (action % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {
                    val values = args[0] as IntArray
                    // The hash depends on the array's contents, so equal arrays give equal hashes.
                    return values.contentHashCode()
                }
                3 -> {
                    // Returns the first element from the source's iterator that the predicate
                    // accepts, and the elements before it are consumed. If the iterator runs out
                    // first, it throws NoSuchElementException with a decoded message.
                    val source = args[0] as ItemSource
                    val predicate = args[1] as Dispatchable16<*, *>
                    val iterator = source.iterator()
                    var element: Any?
                    do {
                        if (!iterator.hasNext()) {
                            throw NoSuchElementException(
                                DualKeyDecoder.decode(
                                    "",
                                    KeyBlend.blend(CipherSeed.get(), 5637).toShort(),
                                    KeyMixer.mix(CipherSeed.get(), 18380).toShort()
                                )
                            )
                        }
                        element = iterator.next()
                    } while (!(predicate.runAction(120245, element) as Boolean))
                    return element
                }
            }
            return null
        }
    }
}

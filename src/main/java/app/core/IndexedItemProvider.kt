/*
 * Adapts a RegexGroupList into a one-argument function from an index to a NameValuePair, and
 * carries a static helper that reads from an IntArray.
 */
package app.core

@KeepMarker4
class IndexedItemProvider(
    @JvmField val source: RegexGroupList
) : LambdaBase<NameValuePair>(1), Dispatchable16<Int, NameValuePair> {

    private fun getItem(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> {
                // The argument may be any Number and is converted to Int before the lookup; a null
                // lookup result is passed through.
                val intValue = (args[0] as Number).toInt()
                return source.dispatch(301862, intValue) as NameValuePair?
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = getItem(selector, *args)

    companion object {
        @JvmStatic
        fun firstOfInts(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as IntArray
                    // Returns the second element; an array with fewer than two elements throws
                    // ArrayIndexOutOfBoundsException.
                    return values[1]
                }
                else -> return null
            }
        }
    }
}

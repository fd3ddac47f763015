/*
 * Builds a HashSet sized for the BooleanArray's length and passes both to ArrayCollections in
 * branch 3; every other branch yields null.
 */
package app.core

@Keep2
object BooleanSetFactory {
    @JvmStatic
    fun buildBooleanSet(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
            3 -> {
                val booleans = args[0] as BooleanArray
                val result = HashSet<Any?>(MapCapacity.initialCapacity(booleans.size))
                ArrayCollections.staticDispatch(310800, booleans, result) as HashSet<*>?
            }
            else -> null
        }
}

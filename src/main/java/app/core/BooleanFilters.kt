/*
 * Filters a boolean array through a predicate object when the selector's remainder is 3, returning
 * the kept values as an ArrayList; other remainders return null.
 */
package app.core

@Keep
object BooleanFilters {
    @JvmStatic
    fun filter(late: Int, vararg args: Any?): Any? = when (late % (0x4f9f5f50 xor KeyState.key())) {
        3 -> {
            val values = args[0] as BooleanArray
            val predicate = args[1] as Dispatchable16<*, *>
            values.filterTo(ArrayList<Boolean>()) {
                predicate.dispatch(104897, it) as Boolean
            }
        }
        else -> null
    }
}

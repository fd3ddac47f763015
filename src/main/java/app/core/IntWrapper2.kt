/*
 * Keeps one int and offers two selector-gated operations. An instance branch has RequestRouter
 * build a Dispatcher167 from a router, the resource's looked-up name and the held value, and a
 * static helper averages an IntArray.
 */
package app.core

@KeepMarker4
class IntWrapper2(@JvmField val value: Int) {

    private fun createRequest(n: Int, vararg vec: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            val rsl = vec[0] as RequestRouter
            val fi = vec[1] as NamedResource2<*>
            RequestRouter.staticDispatch(360681, rsl, ResourceNames.fromName(fi.name), value) as Dispatcher167
        }
        else -> null
    }

    fun dispatch(n: Int, vararg vec: Any?): Any? = createRequest(n, *vec)

    companion object {
        @JvmStatic
        fun average(n: Int, vararg vec: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val arr = vec[0] as IntArray
                val sum = arr.fold(0.0) { acc, it -> acc + it }
                val count = arr.size
                // Empty input yields NaN; for example, [1, 2, 4] gives 7.0 / 3, about 2.33.
                if (count == 0) DoubleBounds.notANumber else sum / count
            }
            else -> null
        }
    }
}

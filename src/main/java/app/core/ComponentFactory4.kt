/*
 * Routes numeric ids to two lookups: the instance dispatch can fetch a ReplacementMap from
 * BaseOperations, and the companion's dispatchStatic forwards a Long and one more value to a
 * LongPredicate.
 */
package app.core

@KeepMarker4
class ComponentFactory4 private constructor() {
    /**
     * The id is reduced modulo a value derived from DispatchKey.current(); ids that reach no
     * listed branch yield null.
     */
    private fun getService(functionId: Int, vararg params: Any?): Any? =
        when (functionId % (0x4f9f5f50 xor DispatchKey.current())) {
            1 -> { BaseOperations.dispatchStatic(19209) as ReplacementMap? }
            else -> null
        }

    fun dispatch(functionId: Int, vararg params: Any?): Any? = getService(functionId, *params)

    companion object Service {
        @JvmStatic
        fun dispatchStatic(functionId: Int, vararg params: Any?): Any? =
            when (functionId % (0x4f9f5f50 xor DispatchKey.current())) {
                4 -> {
                    val p1 = params[0] as LongPredicate
                    val p2 = params[1] as Long
                    val p3 = params[2]
                    p1.dispatch(30703, p2, p3)
                }
                else -> null
            }
    }
}

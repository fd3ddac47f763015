/*
 * A single shared adapter with one keyed case, which passes a Holder3 to PolicyRegistry and
 * returns its Boolean verdict; any other reduced key goes to LambdaBase's dispatch.
 */
package app.core

@KeepMarker4
class BooleanAdapter : LambdaBase<Boolean>(1),
    Dispatchable16<Holder3, Boolean> {

    private fun decodeBoolean(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1298 -> {
                val p = os[0] as Holder3
                return PolicyRegistry.evaluate(345334, PolicyRegistry.instance, p) as Boolean
            }
        }
        return super.dispatch(key, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return decodeBoolean(i, *os)
    }

    companion object {
        @JvmField
        val INSTANCE = BooleanAdapter()
    }
}

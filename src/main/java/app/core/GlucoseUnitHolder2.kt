/*
 * Dispatching selector 948 builds a GlucoseEa1Card from the held settings and their glucose unit.
 * Static selector 2 passes one index twice to SettingEntry.findByte, and static selector 3 reads
 * element 0 of a LongArray.
 */
package app.core

@Keep
class GlucoseUnitHolder2(@JvmField val settings: ViewHost2) : LambdaBase<GlucoseEa1Card>(0), Invoker13<GlucoseEa1Card> {
    companion object {
        @JvmStatic
fun dispatchHelper(n: Int, vararg ctx: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
    2 -> {
        val items = ctx[0] as ItemSequence<Any?>
        val index = ctx[1] as Int
        val dispatcher = ctx[2] as Dispatchable16<Any?, Any?>
        SettingEntry.findByte(372199, items, index, index, true, dispatcher) as ItemSequence<Any?>
    }
    3 -> {
        val list = ctx[0] as LongArray
        AuthorizeSharingCall.longAt(111275, list, 0) as Long
    }
    else -> null
}
    }

    override fun dispatch(n: Int, vararg ctx: Any?): Any? {
    val code = n % (0x4f9f5f50 xor KeyState.key())
    return when (code) {
    // A new card is built on each call, and it reads settings.appGlucoseUnit as it is at that
    // moment.
    948 -> GlucoseEa1Card(settings, settings.appGlucoseUnit)
    else -> super.dispatch(code, *ctx)
}
    }
}

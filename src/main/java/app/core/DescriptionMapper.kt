/*
 * Maps an Envelope to a Description through one numbered call; other numbers fall through to
 * LambdaBase.
 */
package app.core

@KeepMarker4
object DescriptionMapper : LambdaBase<Description>(1), Dispatchable16<Envelope<Any?>, Description> {

    // Routes numbered calls to this class's members.
    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (val index = code % (0x4f9f5f50 xor DispatchSeed.value())) {
            1298 -> map(args[0] as Envelope<*>)
            else -> super<LambdaBase>.dispatch(index, *args)
        }

    private fun map(data: Envelope<*>): Description {
        // The Envelope itself produces the Description. If it returns anything else, the cast
        // throws ClassCastException.
        return data.dispatch(165025) as Description
    }
}

/*
 * Routes a numeric call id to an operation. The id is reduced modulo a runtime key, and the
 * matching case casts its one argument to BooleanBoxer and returns the Description that object's
 * call produces. Any other index goes to the base dispatcher.
 */
package app.core

@KeepMarker4
object DescriptionResolver : LambdaBase<Description>(1), Dispatchable16<BooleanBoxer, Description> {
    override fun dispatch(
        functionId: Int,
        vararg args: Any?
    ): Any? = when (val index = functionId % (0x4f9f5f50 xor DispatchKey.value())) {
        1298 -> {
            val in_ = args[0]
            in_ as BooleanBoxer
            in_.call(184195) as Description
        }
        else -> super.dispatch(index, *args)
    }
}

/*
 * Acts as a singleton two-argument function whose getName and invoke both forward into one routing
 * method. Matched keys look up an invoker on a PageIndex, fetch a declaration owner for PageIndex,
 * or produce name strings. Every other key goes to the Account2 base dispatch.
 */
package app.core

@KeepMarker4
object ModelMapper : Account2(2), BinaryOp<Any?, Any?, Any?> {

    override fun getName(): String = route(355027) as String

    override fun invoke(p1: Any?, p2: Any?): Any? = route(113532, p1, p2)

    private fun route(action: Int, vararg args: Any?): Any? {
        val key = action % (0x4f9f5f50 xor RouteKey.value())
        when (key) {
            1 -> {
                val index = args[0] as PageIndex
                val argument = args[1] as CallArgument
                // The result is cast to ReflectiveInvoker3, so any other return type from the
                // index throws ClassCastException.
                return index.dispatch(95928, argument) as ReflectiveInvoker3
            }
            4 -> return ClassFactory.dispatchStatic(19191, PageIndex::class.java) as DeclarationOwner
            6 -> return PairDecoder.decode(
                "",
                KeyFold.fold(ShiftKey.value(), -5801).toShort(),
                (ShiftKey.value() xor 0xffffcbf9.toInt()).toShort()
            )
            2023 -> {
                val salt = ShiftKey.value()
                return NameDecoder.decode("", ((salt or 0xffffeb51.toInt()) and (salt.inv() or (-5295).inv())).toShort())
            }
            // Re-enters dispatch with a new action number, so the outcome depends on which case
            // that number reaches after reduction.
            2259 -> return dispatch(249406, args[0] as PageIndex, args[1] as CallArgument) as ReflectiveInvoker3
        }
        return super.dispatch(key, *args)
    }

    override fun dispatch(action: Int, vararg args: Any?): Any? = route(action, *args)

}

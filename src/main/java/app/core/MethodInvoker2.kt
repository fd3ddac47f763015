/*
 * Extends ReflectMethod with a branch that splits an argument array into its first element and the
 * rest, then issues further dispatches to itself. Any other reduced code goes to the superclass.
 */
package app.core

import java.lang.reflect.Method

@KeepMarker4
class MethodInvoker2(method: Method) : ReflectMethod(
    method,
    true
) {

    override fun dispatch(code: Int, vararg os: Any?): Any? = when (val reduced = code % (0x4f9f5f50 xor RouteKey.get())) {
        // Sends the whole array and then its first element under separate codes. The remaining
        // elements, or an empty array when there is at most one argument, are then dispatched with
        // a null first argument.
        1049 -> {
            val args = os[0] as Array<Any?>
            dispatch(34534, args)
            dispatch(195689, ArrayItems.first(args))

            val params = if (args.size <= 1) {
                emptyArray<Any?>()
            } else {
                (ArraySlices.copyRange(46046, args, 1, args.size) as Array<Any?>?)
                    ?: throw CastMismatchException(StringDecoder.decode("", (MessageSeed.get() xor 0x52c1).toShort()))
            }
            dispatch(84417, null, params)
        }
        else -> super.dispatch(reduced, *os)
    }
}

/*
 * Runs one routed action through a static entry point. The selector is reduced modulo a value
 * mixed from DispatchKey.key(), and only remainder 3 does work: it reads two strings from its
 * arguments and hands them to ActionRouter.routeCall.
 */
package app.core

@KeepMarker4
class ActionHelper {
    companion object {
        fun dispatch(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.key())) {
                3 -> {
                    // args must hold, in this order, a Dispatcher89, a RouteContext, a
                    // DispatchTarget5 and a NamedFlag, or the casts throw.
                    val dispatcher = args[0] as Dispatcher89
                    val context = args[1] as RouteContext
                    val target = args[2] as DispatchTarget5
                    val onCancel = args[3] as NamedFlag

                    val targetValue = (target.dispatch(246491) as TargetInfo).dispatch(314635) as String
                    val flagValue = onCancel.dispatch(145807) as String

                    ActionRouter.routeCall(
                        379868,
                        dispatcher,
                        context,
                        targetValue,
                        flagValue
                    )
                    null
                }

                else -> null
            }
        }
    }

}

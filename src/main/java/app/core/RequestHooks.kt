/*
 * Receives request lifecycle notifications for begin, timeout and failure, and each forwards the
 * request with its own id to internalDispatch. The branches there only cast the argument, and
 * every path returns null.
 */
package app.core

@KeepMarker4
object RequestHooks {

    @JvmStatic
    @KeepMarker4
    fun onFail(request: Request) {
        internalDispatch(326146, request)
    }

    @JvmStatic
    @KeepMarker4
    fun onTimeout(request: Request) {
        internalDispatch(176504, request)
    }

    @JvmStatic
    @KeepMarker4
    fun onBegin(request: Request) {
        internalDispatch(199527, request)
    }

    // Each hook only checks the type of its argument.
    @JvmStatic
    fun internalDispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                args[0] as Request
            }
            2 -> {
                args[0] as Request
            }
            3 -> {
                args[0] as Request
            }
            else -> return null
        }
        return null
    }
}

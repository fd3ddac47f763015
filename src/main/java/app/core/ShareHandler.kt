package app.core

import kotlin.SinceKotlin

// Dispatch ids are reduced modulo this value.
private const val DISPATCH_MODULUS = 3837

/** Accepts a [TrackRef] without acting on it. */
@Keep2
object ShareHandler {
    /**
     * Passes the tracker reference to [staticDispatch], which ignores it.
     * @param ref reference to pass; may be null.
     */
    @JvmStatic
    @Keep2
    fun handle(ref: TrackRef?) {
        staticDispatch(329983, ref)
    }

    @JvmStatic
    fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % DISPATCH_MODULUS) {
        1 -> {
            args[0] as TrackRef?
            null
        }
        else -> null
    }
}

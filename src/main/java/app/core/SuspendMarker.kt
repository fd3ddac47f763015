package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as MARKER

/**
 * The marker a suspending call returns when it has suspended: the coroutine runtime's own
 * marker, so that it compares equal with what real suspend functions hand back.
 */
object SuspendMarker {
    @JvmField
    val SUSPENDED: Any = MARKER

    @JvmField
    val COROUTINE_SUSPENDED: Any = MARKER

    @JvmField
    val VALUE: Any = MARKER

    @JvmField
    val suspended: Any = MARKER

    @JvmField
    val pending: Any = MARKER

    @JvmStatic
    val value: Any get() = MARKER
}

package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as RUNTIME_MARKER

/**
 * The marker a suspending call returns when it has suspended: the coroutine runtime's own
 * marker, so that it compares equal with what real suspend functions hand back.
 */
object SuspendMarker {
    @JvmField
    val SUSPENDED: Any = RUNTIME_MARKER

    @JvmField
    val COROUTINE_SUSPENDED: Any = RUNTIME_MARKER

    @JvmField
    val VALUE: Any = RUNTIME_MARKER

    @JvmField
    val suspended: Any = RUNTIME_MARKER

    @JvmField
    val pending: Any = RUNTIME_MARKER

    @JvmField
    val MARKER: Any = RUNTIME_MARKER

    @JvmField
    val marker: Any = RUNTIME_MARKER

    @JvmStatic
    val value: Any get() = RUNTIME_MARKER
}

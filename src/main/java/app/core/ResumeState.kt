package app.core

/**
 * The states of a continuation that may be resumed before or after its caller suspends (the
 * coroutine runtime's singletons): SUSPENDED is the runtime's own suspend marker, so that it
 * compares equal with what suspend functions hand back.
 */
object ResumeState {
    @JvmField
    val SUSPENDED: Any = SuspendMarker.SUSPENDED

    @JvmField
    val UNDECIDED: Any = Any()

    @JvmField
    val RESUMED: Any = Any()
}

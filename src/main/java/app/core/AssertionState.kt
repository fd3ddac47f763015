package app.core

/** Whether assertions are on for this package's classes; callers check it before an assert. */
object AssertionState {
    @JvmField
    val enabled: Boolean = AssertionState::class.java.desiredAssertionStatus()
}

package app.core

/** The flow whose suspend function ContinuationState9 resumes through its dispatch. */
interface ChainedFlow {
    fun dispatch(i: Int, vararg os: Any?): Any?
}

package app.core

/** The collector whose suspend function PointsFlowContinuation resumes through its dispatch. */
interface IntegerFlowCollector {
    fun dispatch(i: Int, vararg os: Any?): Any?
}

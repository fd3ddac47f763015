/*
 * Empty annotated phase functions, plus runSuspending, which starts a block on an intercepted
 * continuation and returns its result or the suspension marker.
 */
package app.core

@Keep2
fun runPhaseOne() {
}

@Keep2
fun runPhaseTwo() {
}

@Keep2
fun runPhaseThree() {
}

@Keep2
fun runPhaseFour() {
}

fun runSuspending(block: Dispatchable16<Any?, Any?>, continuation: ResumeHandle): Any? {
    val coreResume = ContinuationWrapper<Any?>(Interception.intercepted(continuation), 0)
    block.dispatch(127919, coreResume)
    val result = coreResume.call(176511)
    // On suspension the caller's original continuation goes to the probe before the marker is
    // returned.
    if (result == SuspendMarker.SUSPENDED) {
        ProbeSupport.probe(337665, continuation)
    }
    return result
}

@Keep2
fun runPhaseFive() {
}

@Keep2
fun runPhaseSix() {
}

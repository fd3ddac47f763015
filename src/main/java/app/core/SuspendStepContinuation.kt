/*
 * Runs one suspendable step as a resumable state machine, and the label field chooses between
 * starting the call and finishing after a resume. Branch 513 creates a fresh continuation that
 * carries a ValueCollector and an argument array, then starts it through invokeSuspend, which
 * enters suspendStep. The start step stores its state in the saved fields and passes this
 * continuation to the owner's collector, so the collector can resume it later.
 */
package app.core

@KeepMarker4
class SuspendStepContinuation(val owner: ParallelCollector, completion: Dispatchable124<*>?) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * label 0 means not started and 1 means waiting on the collector; doi and args must be set
     * before the first invokeSuspend, as branch 513 does.
     */
    var label = 0; var doi: ValueCollector<*>? = null; var args: Array<Any?>? = null; var savedDoi: Any? = null; var savedArgs: Any? = null; var savedContinuation: Any? = null; var savedDoiCopy: Any? = null; var savedArgsCopy: Any? = null
    private fun suspendStep(code: Int, vararg values: Any?): Any? {
        val selector = code.rem((0x4F9F_5F50 xor KeyState.key()))
        return when (selector) {
            3 -> {
                val r = values[0]; val suspended = SuspendMarker.suspended
                when (label) {
                    // label becomes 1 before the collector call, so a later resume enters the
                    // finishing branch. args needs at least two elements, and a null args throws
                    // at the !! check. A suspended marker is returned unchanged so the caller
                    // suspends too.
                    0 -> { ResultChecks.throwIfFailure(r); val d = doi; val a = args; val collector = owner.collector; val first = a!![0]; val second = a[1]; savedDoiCopy = d; savedArgsCopy = a; savedContinuation = this; savedArgs = a; savedDoi = d; label = 1; val result = collector.dispatch(6903, d, first, second, this); if (result === suspended) suspended else UnitValue.instance }
                    // After a resume only the failure in r matters: it is rethrown, and otherwise
                    // the step completes with UnitValue.
                    1 -> { val d = savedDoi as ValueCollector<*>?; val a = savedArgs as Array<Any?>?; val c = savedContinuation as Dispatchable124<*>?; val ac = savedArgsCopy as Array<Any?>?; val di = savedDoiCopy as ValueCollector<*>?; ResultChecks.throwIfFailure(r); UnitValue.instance }
                    else -> { val mask = ValueMixer.mix(RandomSource.nextInt(), 9875).toShort().toInt(); val temp = IntArray("".length); val iter = CharCursor(""); var idx = 0; while(iter.hasNext()) { val item = iter.nextChar(); val plane = CodePointCategory.of(item); val raw = plane.byteLength(item); temp[idx] = plane.toCodePoint(CacheLoadTask.add(mask, idx) + raw); idx = IntAdder.add(idx, 1) }; throw IllegalStateException(String(temp, 0, idx)) }
                }
            }
            513 -> { val pt = values[0] as ValueCollector<*>; val xs = values[1] as Array<Any?>; val c = values[2] as Dispatchable124<*>; SuspendStepContinuation(owner, c).also { ctx -> ctx.doi = pt; ctx.args = xs }.invokeSuspend(UnitValue.instance) }
            else -> super.dispatch(selector, *values)
        }
    }
    override fun dispatch(code: Int, vararg values: Any?): Any? = suspendStep(code, *values)
    /**
     * Returns the smaller float; on a tie, or when either value is NaN, the comparison is false
     * and a is returned.
     */
    companion object { fun min(code: Int, vararg values: Any?): Any? = when (code.rem((0x4F9F_5F50 xor KeyState.key()))) { 11 -> (values[0] as Float).let { a -> (values[1] as Float).let { b -> if (a > b) b else a } } else -> null } }
    final override fun invokeSuspend(result: Any?): Any? = suspendStep(291615, result)
}

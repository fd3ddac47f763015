/*
 * Holds a value and an AtomicHolder, and moves the holder's state only by compare-and-set through
 * AtomicHolder.stateUpdater. One case publishes a box for the result in place of a given step. The
 * other installs a PrepareStep in place of a marker box and runs it only if that swap succeeds.
 */
package app.core

@Keep
class LazyValueRef(
    @param:Keep
    @field:Keep
    @JvmField
    val state: AtomicHolder,
    @param:Keep
    @field:Keep
    @JvmField
    val value: Any?
) : Hierarchical1() {

    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            1 -> {
                val step = os[0] as ConsensusOnce
                val failure = os[1]
                val box: ValueBox
                // A non-null failure always publishes the marker from 260928. Otherwise a null
                // value gets the marker from 149654, and any other value is wrapped in ValueBox.
                if (failure != null) {
                    box = Markers.dispatchStatic(260928) as ValueBox
                } else {
                    val current = this.value
                    box = if (current == null) Markers.dispatchStatic(149654) as ValueBox else ValueBox(current)
                }
                val holder = this.state
                // The compareAndSet result is ignored. If the holder no longer holds step, nothing
                // is published and the case still returns null.
                AtomicHolder.stateUpdater.compareAndSet(holder, step, box)
            }
            2 -> {
                val step = os[0] as ConsensusOnce
                val prepare = PrepareStep(this, step)
                val holder = this.state
                // Markers.FAILURE is returned when the holder does not hold the 260928 marker.
                // Otherwise the PrepareStep is run against the holder and its return value becomes
                // the result.
                result = if (!AtomicHolder.stateUpdater.compareAndSet(holder, Markers.dispatchStatic(260928) as ValueBox, prepare)) {
                    Markers.FAILURE
                } else {
                    prepare.dispatch(11512, this.state)
                }
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                // Math.cos takes its argument in radians.
                4 -> Math.cos(os[0] as Double)
                else -> null
            }
        }
    }
}

/*
 * Runs a two-argument suspending body that drains a left and a right source until both are
 * finished. invoke, create, dispatch and invokeSuspend all route through dispatchImpl, which picks
 * a branch from the remainder of the given code modulo a salted divisor. The create branch copies
 * the four constructor values into a fresh instance and stores its first argument as the scope.
 * The resume branch either builds new queues, boxes and done-flags on first entry or reloads them
 * from the fields saved before the last suspension. In both cases it then hands them to
 * runCombined.
 */
package app.core

class CombineSources(
    @JvmField val outerScope: ValueCollector<Any?>,
    @JvmField val leftSource: Dispatcher146<Any?>,
    @JvmField val rightSource: Dispatcher146<Any?>,
    @JvmField val combiner: ResultFunction<Any?, Any?, Any?, Any?, Any?>,
    completion: Dispatchable124<Any?>
) :
    CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    /**
     * The fields from leftDone through stateB hold runCombined's locals across a suspension. The
     * resume branch reads them back only when label is 1.
     */
    @JvmField var leftDone: Any? = null
    @JvmField var leftResult: Any? = null
    @JvmField var rightResult: Any? = null
    @JvmField var rightStore: Any? = null
    @JvmField var rightDone: Any? = null
    @JvmField var self: Any? = null
    @JvmField var stateA: Any? = null
    @JvmField var stateB: Any? = null
    /**
     * 0 means first entry and 1 means resumed after runCombined suspended. Any other value reaches
     * the throwing path.
     */
    @JvmField var label: Int = 0
    /**
     * Set by the create branch from its first argument. On first entry it is the context used to
     * build both queues.
     */
    @JvmField var scope: ContextCarrier? = null

    @Suppress("UNCHECKED_CAST")
    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        // Every branch key is this remainder, so many incoming codes can land on the same small
        // case number below.
        val i1 = i % (0x4f9f5f50 xor KeyState.salt())
        val o: Any?
        when (i1) {
            1 -> {
                val o1 = os[0]
                val jul1 = os[1] as Dispatchable124<Any?>
                // A new instance per call gives each run its own label and saved locals, while the
                // sources and combiner references are shared.
                val p = CombineSources(this.outerScope, this.leftSource, this.rightSource, this.combiner, jul1)
                o = p
                p.scope = o1 as ContextCarrier?
            }

            3 -> {
                val o1 = os[0]
                val k: ContextCarrier?
                val i2: PollableQueue<*>
                val soi: PollableQueue<*>
                val nc: AttributeResolver
                val nc1: AttributeResolver
                val kl: Box<Any?>
                val kl1: Box<Any?>
                // A label other than 0 or 1 builds a message and throws IllegalStateException, so
                // a finished or corrupted run cannot resume.
                if (label != 0) {
                    if (label != 1) {
                        val i3 = SaltSource.read()
                        val s = (i3 xor 0x2105).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var i4 = 0
                        while (reader.hasMore()) {
                            val i5 = reader.nextCode()
                            val f = GlyphMap.of(i5)
                            codes[i4] = f.fromValue(f.toValue(i5) - ((s.toInt() and i4) + (s.toInt() or i4)))
                            i4 = IntAdd.add(i4, 1)
                        }
                        val s1 = String(codes, 0, i4)
                        throw IllegalStateException(s1)
                    }
                    // Restores the saved locals before the failure check, so the loop continues
                    // with the same queues, boxes and flags as the suspended pass.
                    nc = rightDone as AttributeResolver
                    nc1 = leftDone as AttributeResolver
                    kl1 = rightResult as Box<Any?>
                    kl = leftResult as Box<Any?>
                    soi = rightStore as PollableQueue<*>
                    i2 = stateB as PollableQueue<*>
                    k = stateA as ContextCarrier?
                    throwIfFailure(o1)
                } else {
                    throwIfFailure(o1)
                    k = scope
                    // One queue is built per source, both from the same scope k.
                    i2 = QueueFactory.dispatchStatic(299288, k, this.leftSource) as PollableQueue<*>
                    soi = QueueFactory.dispatchStatic(299288, k, this.rightSource) as PollableQueue<*>
                    // Both boxes start holding null and both done-flags start false, so
                    // runCombined always makes at least one full pass.
                    kl = Box()
                    kl.value = null
                    kl1 = Box()
                    kl1.value = null
                    nc1 = AttributeResolver()
                    nc1.flag = false
                    nc = AttributeResolver()
                    nc.flag = false
                }
                o = runCombined(k, i2, soi, kl, kl1, nc1, nc)
            }

            2259 -> {
                // Builds a new instance through create and starts it immediately with Unit as the
                // first resume value.
                val p = create(os[0], os[1] as Dispatchable124<*>) as CombineSources
                o = p.invokeSuspend(UnitValue.INSTANCE)
            }

            else -> return super.dispatch(i1, *os)
        }
        return o
    }

    companion object {
        @JvmStatic
        fun mapKey(i: Int, vararg os: Any?): Any? {
            // Looks up a ChunkTable for the two ints. If none is found, it retries once with the
            // first int passed through IntMix.mix and the second through IntMask.mask, both with
            // the same constant. Unmatched codes return null.
            when (i % (0x4f9f5f50 xor KeyState.salt())) {
                11 -> {
                    var sl = (StreamException2.findNearest(
                        283942,
                        os[0] as Int,
                        os[1] as Int
                    )) as ChunkTable?
                    if (sl == null) {
                        sl = (StreamException2.findNearest(
                            283942,
                            IntMix.mix(os[0] as Int, 21522),
                            IntMask.mask(os[1] as Int, 21522)
                        )) as ChunkTable?
                    }
                    return sl
                }

            }
            return null
        }
    }

    // Runs both sources until each is done; returns the suspend marker while waiting.
    private fun runCombined(
        k: ContextCarrier?,
        i2: PollableQueue<*>,
        soi: PollableQueue<*>,
        kl: Box<Any?>,
        kl1: Box<Any?>,
        nc1: AttributeResolver,
        nc: AttributeResolver
    ): Any? {
        val o = SuspendMarker.SUSPENDED
        do {
            // Returns Unit only when both done-flags are set, so a finished left source alone
            // keeps the loop running.
            if (nc1.flag) {
                if (nc.flag) {
                    return UnitValue.INSTANCE
                }
            }
            // Every local is saved and label is set to 1 before any dispatch, so if this pass
            // suspends, a later invokeSuspend can resume through the restore branch.
            stateA = k
            stateB = i2
            rightStore = soi
            leftResult = kl
            rightResult = kl1
            leftDone = nc1
            rightDone = nc
            self = this
            label = 1
            // A side whose done-flag is already set gets no new registration on the Runner, so
            // only unfinished sources are waited on.
            val dyi1 = Runner<Any?>(this)
            try {
                val l1 = nc1.flag

                val p = StateCollector2(null, this, nc1, i2, kl, kl1, nc, soi)
                if (!l1) {
                    dyi1.dispatch(162772,
                        i2.dispatch(373864) as Dispatcher10<*>?, MergeResult(p, null, this, nc1, i2, kl, kl1, nc, soi))
                }
                val l2 = nc.flag

                val p1 = ScrollState(null, this, nc1, i2, kl, kl1, nc, soi)
                if (l2) {

                } else {
                    dyi1.dispatch(274045, soi.dispatch(277939) as Dispatcher10<*>?, ScrollTask(p1, null, this, nc1, i2, kl, kl1, nc, soi))

                }

            } catch (e: Throwable) {
                // A throw while registering is passed to the Runner rather than propagating out of
                // runCombined.
                dyi1.dispatch(122810, e)
            }

            // If the Runner's result is the suspend marker, the loop exits and the marker is
            // returned; any other result loops back to recheck the flags.
            val o2 = dyi1.dispatch(368377)
            if (o2 === SuspendMarker.SUSPENDED) {

                RandomSeeds.checkArgument(337665, this)
            }

        } while (o2 !== o)
        return o
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        return dispatchImpl(25281, o, o2)

    }

    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, jul1: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return (dispatchImpl(
            164992,
            o,
            jul1
        )) as Dispatchable124<UnitValue>
    }

    /**
     * Codes reaching this override are tried against this class's branches first, and unmatched
     * ones fall through to the base dispatch.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    override fun invokeSuspend(o: Any?): Any? {
        return dispatchImpl(322311, o)
    }
}

/*
 * Runs one suspending step of a three-argument call for a CombineCoroutine, handing a value
 * collector and an argument array to the owner's factory. Fields carry the inputs, copies saved
 * across a suspension, and a label recording how far the step got. Every entry point goes through
 * runSuspend, which picks a case by reducing the selector modulo a runtime key. A separate static
 * helper tests what a Holder3 resolves to.
 */
package app.core

class SupportPageContinuation(@JvmField val owner: CombineCoroutine, completion: ResumeTarget?) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    @JvmField
    var flow: ValueCollector<*>? = null
    @JvmField
    var arguments: Array<Any?>? = null
    @JvmField
    var savedArguments: Any? = null
    @JvmField
    var savedFlow: Any? = null
    /**
     * Stays 0 until the factory call is issued, then becomes 1. Any other value makes the resume
     * path throw.
     */
    @JvmField
    var label = 0

    private fun runSuspend(i: Int, vararg os: Any?): Any? {
        // The operation is picked by the selector modulo a runtime key
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        var k: Any?
        when (i1) {
            3 -> {
                val o = os[0]
                k = SuspendMarker.SUSPENDED
                val l = this.label
                if (l != 0) {
                    // Only label 1 is a valid resumed state. Otherwise an IllegalStateException is
                    // thrown, with a message assembled character by character from code values
                    // mixed with fresh random numbers.
                    if (l != 1) {
                        val s = ViewStyle.mix(RandomSource3.nextInt(), -13609).toShort()
                        val s1 = ShortMath2.xor(RandomSource3.nextInt(), -5700).toShort()
                        // Decodes the error message
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var i2 = 0
                        while (cursor.hasNext()) {
                            val i3 = cursor.nextChar()
                            val category = CodePointCategory.of(i3)
                            codes[i2] = category.toCodePoint(
                                IntMath.add(category.byteLength(i3) - IntBlend.blend(s.toInt(), i2), s1.toInt())
                            )
                            i2 = IntMath.add(i2, 1)
                        }
                        val s2 = String(codes, 0, i2)
                        throw IllegalStateException(s2)
                    }
                    // On resume, the saved copies are read back and a failed result passed in is
                    // rethrown before completing with Unit.
                    val savedArguments = this.savedArguments as Array<Any?>?
                    val savedFlow = this.savedFlow as ValueCollector<*>?
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = this.flow
                    val arguments = this.arguments
                    val wf: ThreeArgFunction<*, *, *, *> = owner.factory
                    this.savedFlow = flow
                    this.savedArguments = arguments
                    // The label and saved copies are set before the factory call. If the call
                    // suspends, the next invokeSuspend then enters the label-1 branch instead of
                    // issuing the call a second time.
                    this.label = 1
                    // A SUSPENDED result is passed straight up to the caller; any other result
                    // falls through to Unit.
                    if (wf.dispatch(230733, flow, arguments, this) == k) {
                        return k
                    }
                }
                k = UnitValue.INSTANCE
            }

            5 -> {
                val o = os[0]
                val flow = this.flow
                val arguments = this.arguments
                // This path calls the factory with no label bookkeeping and discards its result,
                // returning Unit whatever the call yields.
                val o1 = owner.factory.dispatch(246081, flow, arguments, this)
                k = UnitValue.INSTANCE
            }

            513 -> {
                val flow = os[0] as ValueCollector<*>
                val arguments = os[1] as Array<Any?>
                val jul1 = os[2] as ResumeTarget
                val p = owner
                // A new continuation is made for each call, so each call gets its own label and
                // saved state; it is then started with a Unit result.
                val p1 = SupportPageContinuation(p, jul1)
                p1.flow = flow
                p1.arguments = arguments
                k = p1.invokeSuspend(UnitValue.INSTANCE)
            }

            else -> return super.dispatch(i1, *os)
        }
        return k
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return runSuspend(i, *os)
    }

    override fun invokeSuspend(o: Any?): Any? {
        // Resumption re-enters runSuspend with a fixed selector and the incoming result as the
        // only argument.
        return runSuspend(272430, o)
    }

    companion object {
        @JvmStatic
        fun matchesPageFragment(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                12 -> {
                    val p = os[0] as Holder3
                    // Returns true only when the holder resolves to a dispatcher whose answer to
                    // 342716 is a SupportPageFragmentType; other selectors yield null.
                    return (HolderResolver.resolve(p).dispatch(342716) as ExtendedDispatcher2?) is SupportPageFragmentType
                }

                else -> return null
            }
        }
    }
}

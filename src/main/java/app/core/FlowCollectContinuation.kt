/*
 * Drives one collect step as a resumable state machine: a transform on the owning Engine combines
 * five stored arguments, and the result is sent to a stored ValueCollector. A start branch creates
 * a fresh continuation, stores the collector and arguments, then runs it; the resume branch uses
 * state to tell the first pass from the resume after the collector suspended. A second branch does
 * the same transform and emit directly, without states. Codes handled nowhere here go to the base
 * continuation.
 */
package app.core

@KeepMarker4
class FlowCollectContinuation(completion: Dispatchable124<*>,
                                      val owner: Engine
) :CoroutineContinuation3(3, completion),Transformer<Any?>{
    /**
     * flow and args must be set before the first resume, because the state machine dereferences
     * both with !! and throws NullPointerException otherwise.
     */
    var flow: ValueCollector<*>? = null
    var args: Array<Any?>? = null
    var savedFlow: Any? = null
    var savedArgs: Any? = null
    /**
     * Holds 0 before the emit and 1 once the collector has been called; any other value makes a
     * resume throw IllegalStateException.
     */
    var state:Int = 0
    var result :Any? =null

    companion object {
        @JvmStatic
        fun boxedIntList(i: Int, vararg o: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                12 -> {
                    val values = o[0] as IntArray
                    // The same boxed array goes to ArrayOps and is then wrapped; whatever ArrayOps
                    // returns is discarded.
                    val boxed = ArrayBoxer.dispatchStatic(26861, values) as Array<Int>
                    ArrayOps.dispatchStatic(280106, boxed)
                    ArrayViews.wrap(boxed)
                }
                else -> null
            }
        }
    }

    override fun dispatch(i: Int, vararg o: Any?): Any? = doResume(i, *o)
    private fun doResume(i:Int,vararg o: Any?):Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (code){
            3->{
                val outcome = o[0]
                val suspended = SuspendMarker.SUSPENDED
                when (state){
                    0->{
                        RetryOnError.throwOnFailure(outcome)
                        val collector = flow
                        val arguments = args!!
                        val emitted = owner.transform.dispatch(374633, arguments[0], arguments[1], arguments[2], arguments[3], arguments[4], this)
                        savedFlow = collector
                        savedArgs = arguments
                        // state advances before the collector is called, so a resume after
                        // suspension takes the state 1 path and does not emit a second time.
                        state = 1
                        // When the collector returns the SUSPENDED marker, it is passed up so the
                        // caller suspends; otherwise the step ends with Unit.
                        return if(collector!!.dispatch(325999,emitted,this)===suspended)
                            suspended else
                            UnitValue.INSTANCE
                    }
                    1->{
                        // On resume, only a failure outcome is rethrown, since the emit already
                        // happened on the first pass.
                        RetryOnError.throwOnFailure(outcome)
                    }else ->{
                    throw IllegalStateException(StringDecoder7.decode("",
                        Mixer.mix(DispatchKey.value(), 26079).toShort()))
                }
                }
                return UnitValue.INSTANCE
            }
            5->{
                val outcome = o[0]
                val collector = flow
                val arguments = args!!
                collector!!.dispatch(207052,owner.transform.dispatch(255686, arguments[0], arguments[1],
                    arguments[2], arguments[3], arguments[4], this),this)
                return UnitValue.INSTANCE
            }
            513->{
                val collector = o[0] as ValueCollector<*>
                val arguments = o[1] as Array<Any?>
                return FlowCollectContinuation(o[2] as Dispatchable124<*>,
                    owner  ).apply{
                    this.flow =collector
                    this.args = arguments
                }.invokeSuspend(UnitValue.INSTANCE)
            }
            else->{
                // The reduced code, not the original i, is forwarded to the base class.
                return super.dispatch(code,*o)
            }

        }
    }

    override fun invokeSuspend(o:Any?):Any? = doResume( 161157, o)
}

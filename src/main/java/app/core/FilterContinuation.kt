/*
 * Keeps the state of one suspended call made through CoroutineRunner, storing its locals in fields
 * between suspensions. On resume, control goes from invokeSuspend to dispatch and then back into
 * the delegate with this object. The companion passes an iterable and a predicate to
 * MethodIndex.concatElement and returns a list.
 */
package app.core

@KeepMarker4
class FilterContinuation(@JvmField val delegate: CoroutineRunner, completion : Dispatchable124<*>? ) : SuspendContinuation7(completion) {
    @JvmField
    var result: Any? = null
     @JvmField
  var list:Any? = null
     @JvmField
  var source:Any? = null
     @JvmField
  var element:Any? = null
     @JvmField
  var iterator:Any? = null
     @JvmField
  var accumulator:Any? = null
     @JvmField
  var label:Int = 0

    companion object {
            @JvmStatic
            fun staticInvoke(code: Int, vararg args: Any?): Any? {
                val key  = code % (0x4f9f5f50 xor KeyState.key())
        when(key){
            8->{
                val source = args[0] as Iterable<*>?
                val predicate = args[1]
                return MethodIndex.concatElement(376029,source,  predicate) as List<*>?}
        }
        return null
    }
    }

    override  fun dispatch(code: Int, vararg args: Any?): Any? {

        val key  = code % (0x4f9f5f50 xor KeyState.key())
        when(key){
            3->
            {
                result = args[0]
                // The result is stored and label updated before the delegate runs, because the
                // delegate is handed this object and its fields.
                label = BitFlags.combine(label, Int.MIN_VALUE)
                return delegate.invoke(84268, null, this)
            }
    }
    return super.dispatch(key, *args)
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {
        return dispatch(268593, result)
    }
}

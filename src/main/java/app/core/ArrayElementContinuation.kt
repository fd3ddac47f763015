/*
 * Holds the saved state of one suspended call made through SessionRepository: the fields keep its
 * locals between suspensions. On resume, invokeSuspend passes the result to dispatch. dispatch
 * stores the result and calls back into the delegate, passing this object as the continuation. The
 * companion adds a bounds-checked read from a LongArray.
 */
package app.core

@KeepMarker4
class ArrayElementContinuation(@JvmField val delegate: SessionRepository, completion : Dispatchable124<*>? ) : SuspendContinuation7(completion) {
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
                        when (code % (0x4f9f5f50 xor KeyState.key())) {
                            8 ->{
                                val values : LongArray = args[0] as LongArray
                                val index : Int = args[1] as Int

               // Returns null rather than throwing when index is negative or above the bound that
               // ArrayOps3.dispatch reports for the array.
               return                 if (index >= 0 && index <= (ArrayOps3.dispatch(203393, values) as Int))
                    values[index] else  null    }
                        }
                        return null}
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {

        val key  = code % (0x4f9f5f50 xor KeyState.key())
        when(key){
            3->
            {
                result = args[0]
                // Keeps the low 31 bits of label and sets the sign bit, e.g. 2 becomes
                // Int.MIN_VALUE + 2.
                label = label or Int.MIN_VALUE
                return delegate.invoke(207052, null, this)
            }
    }
    return super.dispatch(key, *args)
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {
        return dispatch(287778, result)
    }
}

/*
 * Forwards each TimeLimit operation to a replaceable delegate, casts the delegate's answer to the
 * expected type, and hands unmatched codes to TimeLimit's own call.
 */
package app.core

import java.util.concurrent.TimeUnit

open class TimeoutWrapper2(
    var delegate: TimeLimit) : TimeLimit() {

    override fun call(i: Int, vararg args: Any?): Any? {
        val i2 = i % (0x4f9f5f50 xor SwitchKey.current())
        return when (i2) {
            12 ->delegate
            13 ->{
                // Swapping the delegate affects every later forwarded call.
                delegate = args[0]as TimeLimit
                null
            }
            6 ->delegate.call(379869) as Boolean
            1->
                delegate.call(126622) as TimeLimit
            2->delegate.call(23024) as TimeLimit
            4->
                delegate.call(168832) as Long
            5->
                delegate.call(276269,args[0] as Long) as TimeLimit

            8->{delegate.call(11519)
                null
        }
            10-> {
                delegate.call(161164) as Long
            }
            // Both the amount and the TimeUnit are passed through unchanged.
            9 -> delegate.call(80586,args[0] as Long,args[1]as TimeUnit) as TimeLimit
            else-> super.call(i2, *args)
        }
    }
}

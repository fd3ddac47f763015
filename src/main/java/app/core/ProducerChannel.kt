/*
 * Extends DeferredJob so that each send-side call first runs one of its own dispatch calls and
 * then gives the element, continuation or throwable to the parent. One case runs handler through
 * RetryOnError with this channel, and offer enters the same switch.
 */
package app.core

@Keep2
class ProducerChannel<E>(
    @Keep2 context: Dispatchable134,
    @Keep2 channel: MessageChannel<E>,
    @field:Keep2 @param:Keep2 @JvmField val handler: Invokable7<SendPort<E>, Dispatchable124<UnitValue>, Any?>
) : DeferredJob<E>(context, channel, false), Dispatchable166 {

    private fun dispatchInternal(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
        3320 -> this
        1760 -> {
            val select = args[0] as CameraOpener
            val element = args[1]
            val continuation = args[2] as Invokable7<*, *, *>
            
            (dispatch(190384) as Boolean)
            (super.dispatch(91571) as Dispatchable166).dispatch(155240, select, element, continuation)
            null
        }
        
        2659 -> {
            @Suppress("UNCHECKED_CAST")
            val e = args[0] as E
            (dispatch(94459) as Boolean)
            super.offer(e) as Boolean
        }
        
        1342 -> {
            val element = args[0]
            val continuation = args[1] as Dispatchable124<*>
            (dispatch(82948) as Boolean)
            super.dispatch(120289, element, continuation)
        }
        
        30 -> {
            // this fills both slots, the send port and the continuation handler expects.
            RetryOnError.dispatch(199526, handler, this, this)
            null
        }
    
        1820 -> {
            val throwable = args[0] as Throwable
            (dispatch(209569) as Boolean)
            super.dispatch(335639, throwable) as Boolean
        }
    
        else -> super.dispatch(i % (0x4f9f5f50 xor Constants3.key()), *args)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchInternal(i, *args)

    @Keep2
    override fun offer(e: E): Boolean = dispatchInternal(14170, e) as Boolean
}

/*
 * Defines a delayed action whose step does three things in order: it notifies the scheduler,
 * writes a decoded message to the scheduler's logger sink, and signals the cache sync job. Other
 * keys go to DelayedAction. The companion either counts the trailing zeros of a byte or wraps a
 * DoubleStream as an iterable.
 */
package app.core

import java.util.stream.DoubleStream

/** Delayed action that notifies the scheduler, writes a log entry and signals the sync job. */
class StreamWrapper(@JvmField val context:AlarmJobScheduler, el: DispatchTarget7, @JvmField val listener: CacheSyncJob):DelayedAction(el) {
    private fun resolveTarget(security:Int, vararg args: Any?):Any?{
        val id = security % (0x4f9f5f50 xor DispatchSeed.value())
        when(id){
            1 -> {
                context.dispatch(272433)
                (context.dispatch(311156) as AppLogger).sink.dispatch(34534,ResourceStrings.decodeString("",KeyMix.mix(StringSeed.value(), 23409).toShort()))
                listener.dispatch(168847)
                return null
            }
            else-> return super.dispatch(id, *args)
        }
    }

    override fun dispatch(security: Int, vararg args: Any?): Any? = resolveTarget(security, *args)

    companion object{
        @JvmStatic
        fun wrapStream(id:Int, vararg args:Any?):Any?{
            when(id % (0x4f9f5f50 xor DispatchSeed.value())){
                6 -> {
                    val byte=args[0] as Byte
                    // OR with 256 sets bit 8, which caps the count at 8. For example, byte 0 gives
                    // 8, byte 4 gives 2, and byte -128, sign-extended, gives 7.
                    return Integer.numberOfTrailingZeros(BitHelper2.bitwiseOr(byte.toInt(),256))
                }
                7 -> {
                    val stream=args[0] as DoubleStream
                    return DoubleStreamIterable(stream)
                }
            }
            return null
        }
    }
}

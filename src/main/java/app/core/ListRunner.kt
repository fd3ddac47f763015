/*
 * Wraps an item list in a Runnable, and running it passes the list with the count 4 to
 * ItemBatch.process. The companion either reads a string list through LowRangeAction or reads a
 * float from a parcel after calling ParcelReader on it.
 */
package app.core

import android.os.Parcel

/** Hands the captured item list to the batch processor when run. */
@Keep2
class ListRunner(@JvmField val items: ArrayList<Any?>) : Runnable {

    private fun resolveTarget(security:Int, vararg uac: Any?):Any?{
        when(security % (0x4f9f5f50 xor DispatchSeed.value())){
            3173->{
                ItemBatch.process(items,4)
                return null
            }
        }

        return null
    }

    fun dispatch(security: Int, vararg uac: Any?): Any? = resolveTarget(security, *uac)

    override fun run() {
        // run goes through the same keyed dispatch, where only the branch for remainder 3173 does
        // any work and every other key returns null.
        resolveTarget(375362)
    }

    companion object{
        @JvmStatic
        fun parseValue(id:Int, vararg args: Any?):Any?{
            when(id % (0x4f9f5f50 xor DispatchSeed.value())){
                3 -> {
                    val messageType = args[0] as ExtendedMessageType?
                    val attachable = args[1] as Attachable
                    val token = args[2] as Token
                    return LowRangeAction.readStringArray(7677,messageType,attachable,token) as List<*>?
                }
                2->{
                    val parcel=args[0] as Parcel
                    ParcelReader.dispatchStatic(145809,parcel,args[1] as Int,4)
                    // The float is read only after the ParcelReader call, so the value read
                    // depends on where that call leaves the parcel.
                    return parcel.readFloat()
                }
            }
            return null
        }
    }
}

/*
 * Holds three mutable settings. Each one is set through its own dispatch branch, which casts the
 * first argument and returns null. The companion appends transformed doubles to a collection.
 */
package app.core

@KeepMarker4
open class Settings7(@JvmField var count : Int = -0x1000000, @JvmField var enabled : Boolean = false, @JvmField var ratio : Float = 1f) : Hook {
    override fun dispatch(i: Int, vararg o: Any?):Any? = when (i % (KeyState.key() xor 0x4f9f5f50)){
        3 -> { ratio = o[0] as Float; null }
        1 -> { enabled = o[0] as Boolean; null }
        2 -> { count = o[0] as Int; null }


        else -> null
    }
    companion object {
        @JvmStatic fun copyInto(i:Int,vararg o:Any?):Any? = when (i % (KeyState.key() xor 0x4f9f5f50)){
            7 -> {
                val values = o[0] as DoubleArray
                val destination = o[1] as MutableCollection<Any?>
                val transform = o[2] as Dispatchable16<Double, Any?>
                // Results are added in array order, and the same destination is returned, so an
                // empty array returns it unchanged.
                for (b in values) destination.add(transform.dispatch(319769, (b)))
                destination
            }
            else -> null
        }
    }
}

package app.core

import com.fendaria.clarity.mobile.R

internal object FloatSets {
    @JvmField
    val overflowLabelRes: Int = R.string.status_bar_notification_info_overflow

    // Routes a dispatch id to the function it stands for; unknown ids yield null.
    @JvmStatic
    fun call(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKeys.seed())) {
            2 -> toLinkedFloatSet(args[0] as FloatArray)
            else -> null
        }
    }

    fun toLinkedFloatSet(floats: FloatArray): Set<Float> {
        val linked = LinkedHashSet<Float>(MapCapacity.initialCapacity(floats.size))
        for (f in floats) linked.add(f)
        return linked
    }
}

/*
 * A binder proxy whose selector 1702 writes an ApkEvent into a parcel obtained from the base
 * dispatcher and then sends it. Any other selector goes to BinderProxy4.
 */
package app.core

import android.os.IBinder
import android.os.Parcel

class ServiceProxy6(reply: IBinder?) : BinderProxy4(reply, StringDecoder.decode("", KeyMath.mix(RandomSeeds.nextSeed(), 3359).toShort())), Dispatchable68 {

    private fun writeApk(a: ApkEvent) {
        // Base selector 195688 supplies the parcel, and 318475 is then called with 1 and that
        // parcel, so the write has to happen between these two calls.
        val p = dispatch(195688) as Parcel

        ParcelWriter2.dispatch(245573, p, a)
        dispatch(318475, 1, p)
    }

    // Selector-coded entry point; unknown selectors go to the base class.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor DispatchKey.value())

        return when (selector) {
            1702 -> {
                writeApk(os[0] as ApkEvent)
                null
            }
            else -> super.dispatch(selector, *os)
        }
    }

    companion object {
        /**
         * Returns the first element of the list. An empty list throws IndexOutOfBoundsException.
         */
        fun firstElement(list: List<Any>): Any? {

            return list.get(0)
        }
    }
}

/*
 * Forwards location updates to a listener holder, and offers a static mapping over short arrays
 * that passes each element's index. Each update is wrapped together with this forwarder in a
 * LocationF and handed to the holder. The handoff happens under a lock on the instance, so
 * concurrent updates reach the holder one at a time. Instance ids that match no case go to the
 * base class.
 */
package app.core

import android.location.Location

class LocationForwarder2(@JvmField val callback: ListenerHolder6<LocationSubscriber>) : LocationCallbackStub() {

    private fun onLocationChanged(location: Location?): Unit = synchronized(this) {
        callback.dispatch(322311, LocationF(this, location))
    }

    // Routes an operation id to its implementation, falling back to the base class
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor CipherKey.get())
        return when (index) {
            1148 -> {
                onLocationChanged(args[0] as Location?)
                // The handler returns Unit, so this case yields null to the caller.
                null
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInternal(id, *args)

    companion object
    {
        @JvmStatic
        private fun mapShorts(shorts: ShortArray, destination: MutableCollection<Any?>, transform: BinaryOp<Any?, Any?, Any?>): MutableCollection<Any?> {

            // index feeds the transform while shortIndex walks the array, and both advance once
            // per element: shorts [7, 9] give transform(0, 7), then transform(1, 9), and every
            // result, null included, is added.
            var index = 0
            var shortIndex = 0
            while (shortIndex < shorts.size) {
                val sh = shorts[shortIndex]
                val current = index
                index++
                destination.add(transform.invoke(current, sh))
                shortIndex++
            }
            return destination
        }

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor CipherKey.get())) {
                4 -> mapShorts(args[0] as ShortArray, args[1] as MutableCollection<Any?>, args[2] as BinaryOp<Any?, Any?, Any?>)
                else -> null
            }

    }

}

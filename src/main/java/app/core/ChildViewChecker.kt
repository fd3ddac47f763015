/*
 * Listener that, while holding the lock on its LockedState, checks a flag on it and, when the flag
 * is set, passes the state's app to Marker38; the companion adds a direct-child test for views.
 */
package app.core

class ChildViewChecker(val delegate: LockedState) : TypedValueListener {

    private fun dispatchSynchronized(i: Int, vararg os: Any?): Any? {
        val k = 0x4f9f5f50 xor KeyState.key()
        val r = i % k
        return when (r) {
            1798 -> {
                // The typed value is only cast, so a value of the wrong type fails here with
                // ClassCastException.
                os[0] as TypedValue3<*>
                // Locking on delegate keeps the flag check and the Marker38 call together for any
                // other code synchronized on the same object.
                synchronized(delegate) {
                    if (delegate.dispatch(49883) as Boolean) Marker38.handle(360710, delegate.app)
                }
                null
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchSynchronized(i, *os)

    companion object {
        /** Case 2 tells whether the view is a child of the group. */
        @JvmStatic
        fun hasChildView(i: Int, vararg os: Any?): Any? {
            val k = 0x4f9f5f50 xor KeyState.key()
            val r = i % k
            return when (r) {
                2 -> {
                    val a = os[0] as android.view.ViewGroup
                    val b = os[1] as android.view.View
                    // indexOfChild returns -1 unless b is a direct child, so a deeper descendant
                    // gives false.
                    a.indexOfChild(b) != -1
                }
                else -> null
            }
        }
    }
}

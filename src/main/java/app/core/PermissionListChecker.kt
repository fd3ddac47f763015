/*
 * Routes dispatch calls through a selector reduced modulo a key-derived value. Selector 2888 tests
 * a Dispatchable21's list for emptiness, and every other selector goes to NamedKey2's dispatch.
 */
package app.core

@KeepMarker4
object PermissionListChecker : NamedKey2(StringCipher.decode("", IntOps.combine(SeedState.seed(), 6448).toShort())) {
    private fun isParamListEmpty(i: Int, vararg os: Any?): Any? {
        val i1 =i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            2888 -> {
                // True when the list returned by the holder's entry 19443 is empty
                val dispatchable = os[0] as Dispatchable21
                val i = dispatchable
                val bitmap64List = i.dispatch(19443)
                // A non-list or null result makes this cast throw.
                val listt = bitmap64List as List<*>
                return listt.isEmpty()
            }
        }
        // The parent receives the reduced selector, not the original i.
        return super.dispatch(i1, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return isParamListEmpty(i, *os)
    }
}

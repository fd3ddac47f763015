/*
 * Continuation that records a resumed value and flags its label, then re-enters ViewTask.sortRange
 * with itself, while unhandled selectors go to SuspendContinuation7.
 */
package app.core

@KeepMarker4
class SuspendContinuation17(completion: Dispatchable124<*>) :
SuspendContinuation7(completion) {
    @JvmField
    var result: Any? = null
    
    @JvmField
    var savedState: Any? = null
    
    @JvmField
    var label: Int = 0
    
    private fun resume(i: Int, vararg os: Any?): Any? {
        val key = i% (0x4f9f5f50 xor KeyState.key())
        // Unmatched keys are forwarded already reduced, not as the original selector.
        return when(key){
            3-> {
                result = os[0]
                // Sets the top bit while keeping the lower bits, so a label of 2 becomes
                // Int.MIN_VALUE + 2.
                label = label or Int .MIN_VALUE
                return ViewTask.sortRange(268593, null, this)
            }
            else->super.dispatch(key, *os)
        }
    }
    companion object {
        @JvmStatic
        fun toCharSet(i: Int, vararg os: Any?): Any? {
            return when(i% (0x4f9f5f50 xor KeyState.key())){
                // Duplicate characters collapse, so ['a', 'b', 'a'] yields a set of two.
                8->return SavedStateHolder.copyCharsInto(138134,
                    os[0] as CharArray,
                    HashSet<Char>(MapCapacity.initialCapacity((os[0] as CharArray).size))) as HashSet<*>?
                else->null
            }
        }
    }
    override fun dispatch(i: Int, vararg os: Any?): Any? = (resume(i, *os))
    
    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 o: Any?): Any? = (resume(191853, o))
}

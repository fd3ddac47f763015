/*
 * Provides one static routine that turns a ShortArray into a set and passes that set, with an
 * iterable, to a ListUtils call.
 */
package app.core

/**
 * The private constructor means no instances are made, so the companion routine is the only entry
 * point.
 */
class SetFactory2 private constructor() : StaticHolder() {

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = os[0] as ShortArray
                    val extra = os[1] as Iterable<*>
                    // the array's elements as a set, extended by the iterable
                    val set = ArrayConversions.dispatchStatic(287779, values) as Set<*>
                    // The Boolean result is cast but not used. The method returns the set object
                    // it passed to this call.
                    ListUtils.dispatch(30710, set, extra) as Boolean
                    return set
                }
                else -> return null
            }
        }
    }
}

/*
 * Serves RandomSource2 calls from ThreadLocalRandom. Each branch fetches the calling thread's
 * generator, so no generator state is kept in this object. Unmatched call numbers go to the
 * superclass.
 */
package app.core

@Keep2
class ThreadLocalRandomProvider : RandomSource2() {

    private fun dispatchRandom(i: Int, vararg os: Any?): Any? {
        val k = 0x4f9f5f50 xor KeyState.key()
        val r = i % k
        return when (r) {
            // nextInt(origin, bound) includes origin and excludes bound: arguments (0, 10) give 0
            // to 9, and origin >= bound throws IllegalArgumentException.
            13 -> java.util.concurrent.ThreadLocalRandom.current()
                .nextInt(os[0] as Int, os[1] as Int)
            16 -> java.util.concurrent.ThreadLocalRandom.current()
                .nextLong(os[0] as Long, os[1] as Long)
            // Case 1 returns the calling thread's own generator, which is meant for use only on
            // that thread.
            1 -> java.util.concurrent.ThreadLocalRandom.current()
            15 -> java.util.concurrent.ThreadLocalRandom.current()
                .nextLong(os[0] as Long)
            8 -> java.util.concurrent.ThreadLocalRandom.current()
                .nextDouble(os[0] as Double)
            else -> super.dispatch(r, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchRandom(i, *os)
}

/*
 * Adapts a CardHolderFragment to the dispatch protocol, so that one reduced id triggers its
 * swipe-to-refresh handling and other ids return null; the companion adds a standalone integer
 * mixing step.
 */
package app.core

class SwipeRefreshBridge(@JvmField val refreshHandler: CardHolderFragment) : Dispatchable145 {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return execute(i, *os)
    }

    private fun execute(opId: Int, vararg os: Any?): Any? = when (opId % (0x4f9f5f50 xor Constants3.dispatchSeed())) {

        2199 -> {
            refreshHandler.handleSwipeToRefresh()
            null
        }

        else -> null
    }

    companion object {
        @JvmStatic
        fun murmurHash(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.dispatchSeed())) {
            2 -> {
                val value = os[0] as Int
                // The value is multiplied, rotated left by 15 bits and multiplied again, with Int
                // overflow wrapping silently, so an input of 0 maps to 0.
                val scaled = value * 0xcc9e2d51.toInt()
                Integer.rotateLeft(scaled, 15) * 0x1b873593
            }
            else -> null
        }
    }
}

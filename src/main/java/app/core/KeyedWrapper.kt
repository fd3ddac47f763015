/*
 * Wraps a SettingsPresenter behind the invoke entry point. One remainder returns
 * DefaultValue.INSTANCE; another builds a text from the presenter, a string from
 * RetryOnError.restore and the key set of a map the presenter returns. toString reaches that text
 * through the same routing. The companion builds a set from an int array and adds an iterable's
 * elements to it.
 */
package app.core

class KeyedWrapper(
    @JvmField val presenter: SettingsPresenter
) : Dispatcher158 {

    private fun wrapperCall(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
            308 -> result = DefaultValue.INSTANCE
            3460 -> result = "" + presenter + RetryOnError.restore(
                "",
                ShortMath.combine(CipherSeed.value(), 3436).toShort()
            ) + (presenter.dispatch(19186) as Map<*, *>).keys
            else -> return null
        }
        return result
    }

    override fun invoke(i: Int, vararg os: Any?): Any? {
        return wrapperCall(i, *os)
    }

    override fun toString(): String {
        // toString goes through the same routing as invoke, under a fixed code.
        return wrapperCall(272050) as String
    }

    companion object {
        // Builds a set from the array and adds every element of the iterable to it.
        @JvmStatic
        fun unionCall(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
                2 -> {
                    val values = os[0] as IntArray
                    val items = os[1] as Iterable<*>
                    @Suppress("UNCHECKED_CAST")
                    val set = BundleRunnable.toLinkedSet(283940, values) as MutableSet<Any?>
                    ListUtils.dispatch(57559, set, items) as Boolean
                    return set
                }
                else -> return null
            }
        }
    }
}

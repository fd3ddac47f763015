/*
 * Calls initData on the card each time the observed data changes, and ignores the emitted value.
 * The companion's pickRandom hands a CharArray and the shared Random2 to ArrayOps.route and
 * returns the result as a nullable Char.
 */
package app.core

import androidx.lifecycle.Observer

@KeepMarker4
class InitDataObserver<T>(@JvmField val viewModel: NightRangesCard) : Observer<T> {

    override fun onChanged(value: T) {
        // Every change goes through the code router, and only remainder 2723 calls initData.
        onInit(14234, value)
    }

    private fun onInit(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                viewModel.initData()
                return null
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = onInit(i, *os)

    companion object {
        @JvmStatic
        fun pickRandom(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> return ArrayOps.route(280103, os[0] as CharArray, Random2.shared) as Char?
            }
            return null
        }
    }

}

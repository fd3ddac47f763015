/*
 * Creates a ReportsTab for one operation code and returns null for the others. The companion reads
 * a LongArray element by index and falls back to a supplied function when the index lies outside
 * the accepted bounds.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.reports.ReportsTab
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepClass
class TabFactory private constructor() {

    /**
     * This public constructor ignores its marker argument and delegates to the private one.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> ReportsTab()
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {

        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> {
                    val values = os[0] as LongArray
                    val index = os[1] as Int
                    val sl = os[2] as Dispatchable16<Any?, Any?>
                    // The bounds run from 0 through the value ArrayOps3.lastIndex returns, both
                    // inclusive. For example, if that value is 2, index 2 reads values[2], while 3
                    // or -1 goes to the fallback.
                    if (index >= 0 && index <= (ArrayOps3.lastIndex(203393, values) as Int)) {
                        values[index]
                    } else {
                        (sl.dispatch(35831, index) as Number).toLong()
                    }
                }
                else -> null
            }
        }
    }

}

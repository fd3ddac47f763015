/*
 * Supplies a SummaryTabVm for a tab. It takes the Components object from the tab's app, decodes a
 * component key at runtime and looks up the matching component part. The companion copies a range
 * of a LongArray after checking the end index.
 */
package app.core

import com.fendaria.clarity.mobile.Components
import com.fendaria.clarity.mobile.mvvm.tabs.summary.SummaryTab
import com.fendaria.clarity.mobile.mvvm.tabs.summary.SummaryTabVm
import java.util.Arrays

@KeepMarker4
class SummaryTabVmProvider(@JvmField val tab: SummaryTab) : LambdaBase<SummaryTabVm>(0), Supplier<SummaryTabVm> {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x4f9f5f50 xor KeyState.key())
        when (caseId) {
            948 -> {
                // The component registry comes from the app's case 4 and is cast to Components.
                val components = tab.app.dispatch(4) as Components
                // Decode the component key at runtime
                val key = (SeedState.value() xor 0x6c6).toShort().toInt()
                // Sized by char length, which is never smaller than the code-point count.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[count] = codec.fromCode(codec.toCode(codePoint) - Adder.add(key, count))
                    count++
                }
                // The view model is built from the tab and the part found for the decoded key.
                return SummaryTabVm(tab, components.findComponentPartForKey(String(codes, 0, count)))
            }
            else -> return super.dispatch(caseId, *args)
        }
    }

    companion object {
        @JvmStatic
        fun copyLongRange(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val array = args[0] as LongArray
                    val fromIndex = args[1] as Int
                    val toIndex = args[2] as Int
                    // toIndex is checked against array.size before copying. Without that limit,
                    // Arrays.copyOfRange pads with zeros past the end. Example: size 3, from 1, to
                    // 3 copies elements 1 and 2.
                    ArrayBounds.dispatchStatic(218711, toIndex, array.size)
                    return Arrays.copyOfRange(array, fromIndex, toIndex)
                }
                else -> return null
            }
        }
    }
}

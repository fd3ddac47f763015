/*
 * Pages lists by two integers read from a Bundle. Remainder 1 slices a list. Remainder 607
 * converts a raw list to BrowseItem values and reads the subscription entry through the holder's
 * weak reference. It then re-dispatches the items for every callback whose options bundle is
 * non-null. Remainder 1097 only reads its string argument. The companion helper reads the byte at
 * index 3 of an array.
 */
package app.core

import android.os.Bundle
import java.lang.ref.WeakReference

@Keep2
open class BundleListHandler(@JvmField val holder: BinderHolder2) : Target3 {

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return `sliceList`(i, *objArr)
    }

    private fun `sliceList`(i: Int, vararg objArr: Any?): Any? {
        if ((i % (0x4f9f5f50 xor Constants3.key()) != 607) && (i % (0x4f9f5f50 xor Constants3.key()) != 1097)) {
            if (i % (0x4f9f5f50 xor Constants3.key()) == 1) {
                var list1 = objArr[0] as List<*>?
                val bundle = objArr[1] as Bundle
                if (list1 == null) {
                    return null
                }
                // Both keys default to -1, so a bundle that lacks them means no paging.
                val offset = bundle.getInt(KeyDecoder.decode("", (Clock3.nextSeed() xor 0x2d37).toShort(), ShortKey.derive(Clock3.nextSeed(), 7291).toShort()), -1)
                val amount = bundle.getInt(PairDecoder.decode("", ShortSeed.derive(Constants3.key(), 17940).toShort(), ShortKey.derive(Constants3.key(), 22540).toShort()), -1)
                // If both values are absent, the list is returned unchanged. If only one is
                // absent, its -1 fails the range check below and the result is empty.
                if (offset == -1 && amount == -1) return list1

                // The offset counts pages, not items. For example, offset 2 with amount 10 starts
                // at index 20 and stops before 30.
                val index0 = amount * offset
                val last = index0 + amount

                // A negative offset, an amount below 1, or a start at or past the end gives an
                // empty list. A short last page is clipped: 25 items with offset 2 and amount 10
                // yield indices 20 to 24.
                if (offset >= 0 && amount >= 1 && index0 < list1.size) {
                    val toIndex = last.coerceAtMost(list1.size)
                    // subList returns a view backed by list1, not a copy.
                    list1 = list1.subList(index0, toIndex)
                } else {
                    list1 = emptyList<Any?>()
                }
                return list1
            }
            return null
        }
        if (i % (0x4f9f5f50 xor Constants3.key()) == 607) {
            val stringObject: String? = objArr[0] as String?
            val list2: List<*> = objArr[1] as List<*>
            val ref: WeakReference<SubscriptionEntry>? = holder.callbackRef
            val entry: SubscriptionEntry? = if (ref == null) null else ref.get()
            // With no live entry the list is still converted, but nothing is dispatched.
            if (entry == null) {
                BrowseItem.fromList(list2)
                return null
            }

            val items: List<BrowseItem> = BrowseItem.fromList(list2)
            val callbacks: List<BinderHolder2> = entry.callbacks
            val optionsList: List<Bundle?> = entry.optionsList
            var i5: Int = 0
            // The loop counts callbacks but indexes optionsList, so optionsList must be at least
            // as long as callbacks. Each paged result is discarded.
            while (i5 < callbacks.size) {
                val bundle2 = optionsList[i5]
                if (bundle2 != null) {
                    val paginatedList = dispatch(134296, items, bundle2) as List<*>?
                }
                i5++
            }
            return null
        } else {
            val stringObject2: String? = objArr[0] as String?
            return null
        }
    }

    companion object {
        @JvmStatic
        fun readThirdByte(i1: Int, vararg objArr: Any?): Any? {
            if (i1 % (0x4f9f5f50 xor Constants3.key()) != 5) {
                return null
            }
            val byteArr: ByteArray = objArr[0] as ByteArray
            val index = 3
            return BundleEntry.formatByte(111280, byteArr, index) as Byte
        }
    }
}

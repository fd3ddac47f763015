/*
 * Iterates a RecordList, taking a snapshot of the list's modification count at construction and
 * checking it later to detect outside changes. Its dispatch has three branches of its own. One
 * throws ConcurrentModificationException when the count has moved, one returns the backing data,
 * and a removal branch runs another dispatch code before clearing the list. remove delegates to
 * dispatch.
 */
package app.core

import java.util.ConcurrentModificationException

open class ItemIterator2(@JvmField val items: RecordList) : ExhaustibleIterator<Any?>(null) {
    /**
     * Read once when the iterator is built; later checks compare against this snapshot.
     */
    @JvmField val expectedModCount: Int = RecordList.call(329986, items) as Int

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val index = i % (0x4f9f5f50 xor Constants3.value())
        when (index) {
            1 -> {
                // Equal counts mean no change since construction, and the check returns null
                // quietly.
                if ((RecordList.call(7679, items) as Int) == expectedModCount) {
                    return null
                }
                // The message starts with decoded text followed by the list's current count from
                // RecordList code 226389.
                val builder = StringBuilder()
                    .append(StringDecoder.decode("", (OffsetSource.value() xor 0x4ae).toShort(), ViewStyle.xor(OffsetSource.value(), 23569).toShort()))
                    .append(RecordList.call(226389, items) as Int)
                // Decode the text placed before the expected count
                val s = KeyOps.xor(OffsetSource.value(), 15117).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is shifted by a value IntMath.add builds from the seed, plus
                    // its position count.
                    codes[count] = codec.encode(IntMath.add(s + s, s.toInt()) + count + codec.decode(codePoint))
                    count += 1
                }
                throw ConcurrentModificationException(builder.append(String(codes, 0, count)).append(expectedModCount).toString())
            }
            2 -> return items.data
            3115 -> {
                // Another dispatch code runs before items.clear(), so anything it throws leaves
                // the list untouched.
                dispatch(3838)
                items.clear()
                return null
            }
            else -> return super.dispatch(index, *objArr)
        }
    }

    override fun remove() {
        dispatch(141247)
    }
    companion object {
        @JvmStatic
        fun wrapShorts(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.value())) {
                6 -> return ShortArrayList(objArr[0] as ShortArray)
                else -> return null
            }
        }
    }
}

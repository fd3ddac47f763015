/*
 * Wraps a RecordRow and reads its columns through lookup, which reduces a code modulo 0x4f9f5f50
 * xor DispatchSeed.value(). Depending on the remainder, it returns the row itself, a tail of one
 * of its lists, or a single element at a fixed index. The private getters and the public dispatch
 * all go through lookup, so a code that misses every branch yields null.
 */
package app.core

/** 记录条目 */
@KeepMarker4
class ListRecord(
    @field:KeepMarker4 @param:KeepMarker4 @JvmField val fields: RecordRow
) {

    @KeepMarker4
    private fun getName(): String? = lookup(234067) as String?

    @KeepMarker4
    private fun getCode(): String? = lookup(161163) as String?

    @KeepMarker4
    private fun getType(): String? = lookup(130465) as String?

    @KeepMarker4
    private fun getStatus(): String? = lookup(349175) as String?

    @KeepMarker4
    private fun getTitle(): String? = lookup(333830) as String?

    @KeepMarker4
    private fun getBody(): String? = lookup(191863) as String?

    @KeepMarker4
    private fun getIdentifier(): String? = lookup(176508) as String?

    @KeepMarker4
    private fun getDate(): String? = lookup(111278) as String?

    @KeepMarker4
    private fun getOwner(): String? = lookup(214876) as String?

    @KeepMarker4
    private fun getLabel(): String? = lookup(38384) as String?

    // 按分派代码读取记录行中的字段
    private fun lookup(i: Int, vararg os: Any?): Any? {
        val value: Any?
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> value = fields
            // Drops the first element of the list from dispatch(272413) and ends at the size of
            // the list from dispatch(80563). If that size is zero, the end index 0 is below the
            // start index 1 and subList throws.
            2 -> value = (fields.dispatch(272413) as List<*>).subList(1, (fields.dispatch(80563) as List<*>).size)
            // Each of these branches reads one fixed position from 1 through 10. A list too short
            // for that index throws IndexOutOfBoundsException, and a non-string element fails the
            // cast.
            4 -> value = (fields.dispatch(7660) as List<*>)[1] as String?
            5 -> value = (fields.dispatch(280087) as List<*>)[10] as String?
            6 -> value = (fields.dispatch(291598) as List<*>)[2] as String?
            7 -> value = (fields.dispatch(130444) as List<*>)[3] as String?
            8 -> value = (fields.dispatch(168814) as List<*>)[4] as String?
            9 -> value = (fields.dispatch(287761) as List<*>)[5] as String?
            10 -> value = (fields.dispatch(272413) as List<*>)[6] as String?
            11 -> value = (fields.dispatch(245554) as List<*>)[7] as String?
            13 -> value = (fields.dispatch(111259) as List<*>)[8] as String?
            14 -> value = (fields.dispatch(141955) as List<*>)[9] as String?
            else -> return null
        }
        return value
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = lookup(i, *os)

    companion object {
        @JvmStatic
        fun doubleArrayLength(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Remainder 12 returns the array length, for example 3 for doubleArrayOf(1.0, 2.0,
            // 3.0); other remainders give null.
            12 -> (os[0] as DoubleArray).size
            else -> null
        }
    }
}

/*
 * Stores int key/value pairs in one flat IntArray, keys at even and values at odd offsets, with
 * count tracking the live pairs. Pairs are appended, looked up by key, or dropped by refilling
 * with -1 and zeroing count. Another branch clears the store, lets the source's dispatcher refill
 * it through this object, and records a larger count as the dispatcher's maximum.
 */
package app.core

/**
 * IntPairMap - IntArray 对存储结构，采用偶数索引为 key，奇数索引为 value
 */
@Keep2
open class IntPairMap : Invocable23 {
    /**
     * Allocated on the first append; offsets at or beyond count * 2 hold leftover data and are
     * ignored.
     */
    @JvmField
    var slots: IntArray? = null
    @JvmField
    var count: Int = 0
    @JvmField
    var start: Int = 0
    @JvmField
    var end: Int = 0

    /**
     * 内部合并对操作
     * 411 - 添加键值对
     * 3   - 按 key 查找
     * 1   - 清空所有槽位
     * 2   - 清空后按来源重新收集，并在计数更大时更新目标
     *
     * @param code 行为代码
     * @param args 参数（Key 与 Value，或来源与 Boolean）
     * @return 查找结果或 null
     */
    private fun process(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                slots?.fill(-1)
                count = 0
                return null
            }
            2 -> {
                val source = args[0] as GroupView
                val isInsert = args[1] as Boolean

                // Clearing first means count afterwards reflects only what the dispatcher adds in
                // this pass.
                count = 0
                slots?.fill(-1)

                val target = source.dispatcher
                val idx = source.selectedIndex ?: return null
                if (target == null) return null

                // Nothing is collected when the source has no selected index or dispatcher, or the
                // dispatcher is not locked.
                if (!target.locked) return null

                if (isInsert) {
                    if (!(source.selectionState.handle(280110) as Boolean)) {

                        target.handle(353018, idx.handle(226395) as Int, this)
                    }
                } else {
                    if (!(source.handle(80620) as Boolean)) {

                        target.handle(176515, end, start, source.valueBag, this)
                    }
                }

                // Only a strictly larger count replaces maxValue, records which mode produced it
                // and notifies the updater.
                if (count > target.maxValue) {
                    target.maxValue = count
                    target.lastFlag = isInsert
                    source.updater.handle(19)
                }
                return null
            }
            3 -> {
                val key = args[0] as Int

                if (slots != null) {
                    val n = count * 2
                    // Only keys of the first count pairs are compared, stepping over values; the
                    // result says whether the key exists, not what its value is.
                    for (ofs in 0 until n step 2) {
                        if (slots!![ofs] == key) {
                            return true
                        }
                    }
                }
                return false
            }
            411 -> {
                val key = args[0] as Int
                val value = args[1] as Int
                // Rejecting negative keys and values keeps -1 free to mark empty slots.
                if (key < 0) throw IllegalArgumentException("")
                if (value < 0) throw IllegalArgumentException("")

                var ofs = count * 2
                if (slots == null) {
                    slots = IntArray(4) { -1 }
                } else if (ofs >= slots!!.size) {
                    // Growth doubles the used length, so with count 2 (ofs 4) a full 4-slot array
                    // becomes 8 slots before the third pair is written.
                    val tmp = IntArray(ofs * 2)
                    System.arraycopy(slots!!, 0, tmp, 0, slots!!.size)
                    slots = tmp
                }
                slots!![ofs++] = key
                slots!![ofs] = value
                count++
                return null
            }
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return process(code, *args)
    }

    companion object {
        @JvmStatic
        fun maxWith(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val array = args[0] as Array<Any?>
                    val comparator = args[1] as Comparator<Any?>

                    if (array.isEmpty()) return null

                    var max = array[0]

                    for (i in 1..FSM27.add(lastIndex = array)) {
                        val e = array[i]
                        // An element replaces the current maximum only when strictly greater, so
                        // the first of equal maxima wins; an empty array yields null.
                        if (comparator.compare(max, e) < 0)
                            max = e
                    }

                    return max

                }
                else -> return null
            }
        }
    }
}

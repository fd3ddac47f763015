/*
 * Saves the state of a suspending call made on a CollectingFlow. A static helper returns the first
 * candidate whose split words match the split content. On resume, the continuation stores the
 * outcome, sets the top bit of label and re-enters its owner, passing itself, so that a resumed
 * call can be told apart from a fresh one. The result and local fields keep values across
 * suspension points, and label records where execution continues.
 */
package app.core

import java.util.regex.Pattern

@Keep2
class FindMatchContinuation(
    @JvmField val owner: CollectingFlow<Any?>,
    completion: Dispatchable124<Any?>
) : BaseContinuation(completion) {

    /**
     * Outcome delivered by the most recent resume.
     */
    @JvmField
    var result: Any? = null
    @JvmField
    var local0: Any? = null
    @JvmField
    var local1: Any? = null
    @JvmField
    var local2: Any? = null
    @JvmField
    var local3: Any? = null
    @JvmField
    var local4: Any? = null
    /**
     * Resume point; its top bit flags a call that is resuming.
     */
    @JvmField
    var label: Int = 0

    private fun resume(i: Int, vararg args: Any?): Any? {
        val id = i % (0x4f9f5f50 xor KeyState.key())
        return when (id) {
            3 -> {
                result = args[0]
                // 置位最高位，标记本次为恢复调用
                val current = label
                // Int.MIN_VALUE is added only when the top bit is clear, which makes this a
                // bitwise or. Label 1 becomes 0x80000001, and a label that is already flagged
                // stays the same.
                label = current + Int.MIN_VALUE - (current and Int.MIN_VALUE)
                // Re-enters the owner with null and this continuation as the arguments.
                owner.dispatch(291466, null, this)
            }
            else -> super.dispatch(id, *args)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = resume(i, *os)

    @Keep2
    override fun invokeSuspend(@Keep2 outcome: Any?): Any? = resume(92091, outcome)

    companion object {
        /**
         * 返回第一个分词后与 [content] 分词匹配的候选项，没有则返回 null。
         */
        //匹配关键词
        @JvmStatic
        fun findMatch(i: Int, vararg args: Any?): Any? {

            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    @Suppress("UNCHECKED_CAST")
                    val candidates = args[0] as Array<String>?
                    val content = args[1] as String
                    // Every miss returns this null, including a null candidates array.
                    val none: String? = null

                    if (candidates != null) {
                        // 解码分隔符（正则）
                        val key = RandomSeeds.xor(SeedSource.nextSeed(), 21370).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val codec = CharCodec.of(code)
                            val value = codec.toCode(code)
                            codes[count] = codec.fromCode(IntOps.add(Arith.add(key.toInt(), key.toInt()), count) + value)
                            count = Arith.add(count, 1)
                        }
                        val separator = String(codes, 0, count)
                        // The content is split once and reused against every candidate. Each
                        // candidate is split with a freshly compiled copy of the same pattern.
                        val contentWords = Pattern.compile(separator).split(content)
                        val length = candidates.size
                        var index = 0
                        while (index < length) {
                            val candidate = candidates[index]
                            // StringArrayOps decides whether the two word arrays match, and the
                            // first candidate that matches is returned at once.
                            if (StringArrayOps.call(303125, Pattern.compile(separator).split(candidate), contentWords) as Boolean) {
                                return candidate
                            }
                            index = IntMath.add(index, 1)
                        }
                        return none
                    }
                    return none
                }
            }
            return null
        }
    }
}

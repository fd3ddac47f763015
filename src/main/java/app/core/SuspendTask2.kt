/*
 * Continuation for a suspended call into ChainRunner. Resuming stores the incoming value in value,
 * sets the top bit of flags and calls the runner again with this continuation. The companion zips
 * a LongArray with an object array into KeyedEntry items.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

class SuspendTask2(val dispatcher: ChainRunner, completion: CompletionRef<*>?) : SuspendContinuation7(completion) {
    var value : Any? = null
    var context : Any? = null
    var callback : Any? = null
    var flags: Int = 0

    private fun resumeChain(i : Int, vararg os : Any?) : Any? {
        // The selector is reduced modulo a value derived from KeyState.value(); only remainder 3
        // resumes, and every other code goes to SuspendContinuation7.
        val i1 = i % (0x4f9f5f50 xor KeyState.value())
        return when (i1) {
            3 -> {
                this.value = os[0]
                // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of flags
                // survive into the runner's re-entry.
                this.flags = this.flags or Integer.MIN_VALUE
                // The runner receives null and this continuation, and its return value becomes the
                // result of resumeChain.
                this.dispatcher.dispatch(211650, null, this)
            }
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i : Int, vararg os : Any?) : Any? {return resumeChain(i, *os)}

    override fun invokeSuspend(obj: Any?): Any? {
        // The resumed value is passed as the single vararg, which the resume branch stores in
        // value.
        return resumeChain(126624, obj)
    }

    companion object {
        // Pairs each long with the object at the same index, up to the shorter length.
        @JvmStatic
        fun zipEntries(i : Int, vararg os : Any?) : Any? {
            return when (i % (0x4f9f5f50 xor KeyState.value())) {
                8 -> {
                    val ls = os[0] as LongArray
                    val os1 = os[1] as Array<*>
                    // Both arrays are checked for null before any work. The second message is
                    // rebuilt by subtracting, from each character code, the IntMix combination of
                    // twice s and the index.
                    Intrinsics.checkParameterIsNotNull(ls, StringDecoder.decode("", KeyMix.mix(KeySource.value(), 11654).toShort()))
                    val s = KeyBlend.blend(KeySeed.value(), 31905).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i1 = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val f = Glyph.of(ch)
                        codes[i1] = f.fromCode(f.code(ch) - IntMix.combine(s + s, i1))
                        i1++
                    }
                    Intrinsics.checkParameterIsNotNull(os1, String(codes, 0, i1))
                    // Extra elements of the longer array are dropped: lengths 3 and 2 give two
                    // entries, pairing ls[0] with os1[0] and ls[1] with os1[1]. An empty array on
                    // either side yields an empty list.
                    val min = Math.min(ls.size, os1.size)
                    val list = ArrayList<KeyedEntry>(min)
                    var index = 0
                    while (index < min) {
                        val l = ls[index]
                        val o = os1[index]
                        list.add(EntryFactory.dispatch(333821, l, o) as KeyedEntry)
                        index = IntOps.sum(index, 1)
                    }
                    list
                }
                else -> null
            }
        }
    }
}

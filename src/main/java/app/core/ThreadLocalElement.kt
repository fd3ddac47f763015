/*
 * Coroutine context element that writes its value into a thread local while a coroutine runs on a
 * thread and writes the earlier value back afterwards. A single private dispatcher serves every
 * operation by selector code, and both the public dispatch and toString route through it. Key
 * lookups compare against the state object built from the thread local at construction, while
 * merging and folding are handed to ContextMerging and ContextFolding.
 */
package app.core

class ThreadLocalElement<T>(
    @JvmField val value: T,
    @JvmField val threadLocal: ThreadLocal<T>,
) : ThreadContextElement<T> {
    @JvmField val threadLocalState: Argument<*> = ThreadLocalHolder3(threadLocal)

    private fun dispatchInternal(p: Int, vararg args1: Any?): Any? = when (p % (0x4f9f5f50 xor KeyState.key())) {
        347 -> {
            val it = args1[0] as CoroutineContext
            // The replaced value is returned so the restore branch can later write it back.
            val oldState = threadLocal.get()
            threadLocal.set(this.value)
            oldState
        }
        501 -> {
            val it = args1[0] as CoroutineContext
            ContextMerging.dispatchStatic(130461, this, it) as CoroutineContext?
        }
        769 -> {
            val it = args1[0] as CoroutineContext
            val oldState = args1[1]
            // Writes back the state returned at install time; the cast to T is unchecked.
            threadLocal.set(oldState as T)
            null
        }
        967 -> threadLocalState
        1193 -> {
            val it = args1[0] as Argument<*>
            // Yields this element only when the given key equals what dispatch(142936) returns,
            // otherwise null.
            if ((dispatch(142936) as Argument<*>?) == it) this else null
        }
        1865 -> {
            val it = args1[0] as Argument<*>
            // A matching key gives Defaults2.instance; any other key leaves this element as it is.
            if ((dispatch(246535) as Argument<*>?) == it) Defaults2.instance else this
        }
        3460 -> {
            val builder = StringBuilder()
                .append(
                    PhraseDecoder.decode(
                        "",
                        (KeyState.key() xor 0x22f3).toShort(),
                        KeyScramble.scramble(KeyState.key(), 15250).toShort(),
                    )
                )
                .append(value)
            // decodes the separator placed between the value and the thread local
            val s = (KeyState.key() xor 0x5ae9).toShort()
            val s1 = KeyTwist.twist(KeyState.key(), 1938).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                codes[index] = codec.fromCode(IntMerge.merge(IntBlend.blend(IntBlend.blend(s.toInt(), index), code), s1.toInt()))
                index = IntMixer.mix(index, 1)
            }
            // The text ends up as the prefix, the value, the separator, the thread local and a
            // closing parenthesis.
            builder.append(String(codes, 0, index)).append(threadLocal).append(')').toString()
        }
        3612 -> {
            val initial = args1[0]
            val operation = args1[1] as FoldOperation
            ContextFolding.dispatchStatic(211038, this, initial, operation)
        }
        else -> null
    }

    override fun toString(): String = dispatchInternal(153103) as String

    override fun dispatch(subject: Int, vararg arguments: Any?): Any? = dispatchInternal(subject, *arguments)
}

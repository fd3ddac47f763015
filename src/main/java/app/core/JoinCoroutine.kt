/*
 * Holds resumable state for a suspending join: invokeSuspend stores the result, sets the top bit
 * of flags and resumes delegate.join with itself as the continuation. The companion joinTo writes
 * prefix, elements, separators and postfix into an Appendable, with an optional limit.
 */
package app.core

@KeepName
internal class JoinCoroutine(
    @JvmField val delegate: ComposedTask<Any?, Any?>,
    completion: Dispatchable?,
) : SuspendContinuation7(completion) {
    @JvmField
    var value: Any? = null
    @JvmField
    var target: Any? = null
    @JvmField
    var state: Any? = null
    @JvmField
    var flags: Int = 0

    @KeepName
    override fun invokeSuspend(result: Any?): Any? {
        this.value = result
        this.flags = flags or Integer.MIN_VALUE
        val result = delegate.join(null, this)
        return result
    }

    companion object {
        @JvmStatic
        fun <A : Appendable> joinTo(
            array: Array<*>,
            buffer: A,
            separator: CharSequence,
            prefix: CharSequence,
            postfix: CharSequence,
            limit: Int,
            truncated: CharSequence,
            transform: ((Any?) -> CharSequence)?,
        ): A {
            buffer.append(prefix)
            var count = 0
            for (element in array) {
                // The separator is written before the limit check, so [a, b, c] with limit 2
                // yields "a, b, " followed by the truncated marker; a negative limit means no cap,
                // and an empty array gives prefix plus postfix.
                count++
                if (count > 1) buffer.append(separator)
                if (limit >= 0 && count > limit) break
                buffer.appendElement(element, transform)
            }
            if (limit >= 0 && count > limit) buffer.append(truncated)
            buffer.append(postfix)
            return buffer
        }
    }
}

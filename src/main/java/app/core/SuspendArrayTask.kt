/*
 * A suspend continuation whose fields hold values kept across a resumption. invokeSuspend sends
 * its argument through the selector switch. On the handled branch it stores the argument in value,
 * sets the top bit of flags and calls Closer2.execute again with this continuation. The companion
 * offers a predicate-based character count and a LongArray copy-and-process helper.
 */
package app.core

@Keep2
class SuspendArrayTask(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var target: Any? = null
    var buffer: Any? = null
    var index: Any? = null
    var key: Any? = null
    var flags: Int = 0
    var value: Any? = null

    private fun dispatchInvoke(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val obj0 = os[0]
                value = obj0
                // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits,
                // so flags 1 becomes 0x80000001.
                flags = flags or Integer.MIN_VALUE
                // This continuation is the third argument, and the first two are null; the call's
                // return value becomes the branch's result.
                Closer2.execute(null, null, this)
            }
            else -> super.dispatch(i % (0x4f9f5f50 xor KeyState.key()), *os)
        }
    }

    @Keep2
    override fun invokeSuspend(arg: Any?): Any? {
        return dispatchInvoke(141972, arg)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInvoke(i, *os)
    }

    companion object {
        @JvmStatic
        fun dispatchArrayOps(i: Int, vararg os: Any?): Any? {
            val result: Any
            val value: LongArray
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    // Counts the characters accepted by the predicate.
                    val cs = os[0] as CharSequence
                    val bk = os[1] as Dispatchable16<*, *>
                    var acc = 0
                    var i2 = 0
                    while (i2 < cs.length) {
                        val ch = cs[i2]
                        // bk is called once per character and must return a Boolean or the cast
                        // throws. With a predicate accepting only digits, "a1b" counts 1.
                        val ch2 = bk.dispatch(74201, ch) as Boolean
                        if (ch2) {
                            acc += 1
                        }
                        // An empty sequence never enters the loop and yields 0.
                        i2 = CacheLoadTask.add(i2, 1)
                    }
                    result = acc
                }
                10 -> {
                    val ls = os[0] as LongArray
                    val deep = ArrayChecks.staticDispatch(287778, ls) as Boolean
                    // When ArrayChecks reports true, the caller's own array comes back uncopied.
                    // Otherwise a copy goes to TaskCompleter, and the array it returns is
                    // processed by ValueLookup2 and returned.
                    if (deep) return ls
                    val copy = ls.copyOf()
                    value = TaskCompleter.dispatchLongs(199526, copy) as LongArray
                    ValueLookup2.process(134297, value)
                    result = value
                }
                else -> return null
            }
            return result
        }
    }
}

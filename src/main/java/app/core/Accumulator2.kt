/*
 * Routes coded requests about a Condition2 to a listener. One branch builds a Dispatchable132 from
 * the condition's string and two long values and passes it on. Another forwards an exception once
 * a stop flag is set. Every entry point reduces its code modulo a value derived from
 * KeyState.key() before choosing a branch. The companion adds a running fold over an Iterable.
 */
package app.core

/**
 * Accumulator2 - 根据条件对象的状态向监听器提交构建结果或异常
 *
 * 成员：
 * - source: 判断条件时使用的过滤器
 * - listener: 接收结果或异常的监听器
 */
open class Accumulator2 @Keep2 constructor(
    @JvmField val source: RequestFilter,
    @field:Keep2 @JvmField val listener: TaskSource2<Dispatchable132>
) : Invoker20 {

    /**
     * 按代码处理条件对象
     * @param code 行为代码
     * @param args 参数（条件对象，以及可选的异常）
     * @return 是否已交给监听器，或 null
     */
    private fun handleResult(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1110 -> {
                val condition = args[0] as Condition2
                val cond = condition.invoke(287785) as Boolean
                // The result is built only when the condition's own flag is true and the source
                // filter returns false; otherwise nothing reaches the listener and false is
                // returned.
                if (cond && !(source.dispatch(7676, condition) as Boolean)) {
                    // The chain starts from a TimeSpan seeded with the condition's string, applies
                    // two long values read from the condition, and ends by producing the
                    // Dispatchable132.
                    val failure = TimeSpan().handle(
                        234059,
                        condition.invoke(76741) as String
                    )
                        .let { (it as AbstractInvoker).invoke(141973, condition.invoke(280103) as Long) }
                        .let { (it as AbstractInvoker).invoke(42210, condition.invoke(364522) as Long) }
                        .let { (it as AbstractInvoker).invoke(299287) as Dispatchable132 }
                    // 将构建好的结果交给监听器
                    listener.execute(188015, failure)
                    return true
                }
                return false
            }
            357 -> {
                val condition = args[0] as Condition2
                val exception = args[1] as Exception?

                val noMoreRetries = condition.invoke(341501) as Boolean
                        || condition.invoke(103608) as Boolean
                        || condition.invoke(172676) as Boolean
                // Any one of the three flags is enough; the listener's reply is cast to Boolean
                // but not kept, so this returns true whenever the exception, possibly null, was
                // forwarded.
                val failureIfNeeded = if (noMoreRetries) {
                    listener.execute(3840, exception) as Boolean
                    true
                } else {
                    false
                }
                return failureIfNeeded
            }
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handleResult(code, *args)
    }

    companion object {

        @JvmStatic
        fun runningFold(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val theList = args[0] as Iterable<*>
                    val initial = args[1]
                    val operation = args[2] as Invocable22<Any?, Any?, Any?>
                    // The size hint comes from CollectionHelper.sizeOrDefault with 9 as the
                    // fallback; a hint of zero yields a one-element list holding only the initial
                    // value.
                    val estimatedSize = CollectionHelper.sizeOrDefault(theList, 9)
                    val accumulated: List<Any?>
                    if (estimatedSize == 0) {
                        accumulated = CollectionHelper.listOf(initial)
                    } else {
                        val result = ArrayList<Any?>(estimatedSize + 1)
                        accumulated = result
                        result.add(initial)
                        var previous = initial
                        var index = 0
                        for (element in theList) {
                            // Each call gets the running index, the previous accumulated value and
                            // the element; for [1, 2, 3] from 0 with addition the result is [0, 1,
                            // 3, 6], one longer than the input.
                            val res = operation.handle(184689, index++, previous, element)
                            result.add(res)
                            previous = res
                        }
                    }
                    return accumulated
                }
                else -> return null
            }
        }

    }
}

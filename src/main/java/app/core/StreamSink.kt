package app.core

@Keep2
class StreamSink : Sink2 {

    private fun handle(id: Int, vararg args: Any?): Any? {
        var timeout: TimeoutPolicy? = null
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            869 -> timeout = TimeoutPolicy.NONE
            1549, 1817 -> {
            }

            3390 -> {
                val buffer = args[0] as DataBuffer
                val byteCount = args[1] as Long
                buffer.dispatch(101438, byteCount)
            }

            else -> return null
        }
        return timeout
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun close() {
        handle(174214)
    }

    override fun flush() {
        handle(78557)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val first = args[0] as Int
                    val second = args[1] as Int
                    RetryOnErrorHelper.dispatchStatic(218711, first, second) as Int
                }

                else -> null
            }
        }
    }
}

package app.core

fun add(value: Int, delta: Int): Int = value + delta

// Returns the elapsed nanoseconds of the invoked block
fun timeCall(i: Int, vararg input: Any?): Any? {
    when (i % (0x4f9f5f50 xor KeyState.key())) {
        4 -> {
            val block = input[0] as Invoker13
            val start = System.nanoTime()
            block.invoke(58503)
            return System.nanoTime() - start
        }
        else -> return null
    }
}

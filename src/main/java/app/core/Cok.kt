package app.core

@Keep
class IntMath private constructor() {

    companion object {
        @JvmStatic
        fun sumBoxed(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val value = args[0] as Int
                    val bytes = args[1] as ImmutableBytes?
                    return (IntSource.valueOf(145808, value) as Int) +
                        (BoxedSource.sizeOf(
                            211038,
                            bytes
                        ) as Int)
                }
            }
            return null
        }
    }
}

/*
 * Throws IllegalStateException when the ReadyState argument is null and otherwise returns null,
 * through a static check whose branch is chosen by a selector.
 */
package app.core

@Preserved
object Preconditions {

    @JvmStatic
    fun checkNotNull(magic: Int, vararg args: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        when (magic % key) {
            3 -> {
                // The exception message is produced at runtime by TextCodecKt from a value mixed
                // from MaskState.
                if ((args[0] as ReadyState?) == null) {
                    throw IllegalStateException(TextCodecKt.decodeString("", IntMixer.mix(MaskState.mask(), 20274).toShort()))
                }
                return null
            }
        }
        return null
    }
}

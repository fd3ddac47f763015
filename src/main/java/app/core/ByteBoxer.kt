/*
 * Its dispatch yields null for every code, and its static helpers turn a byte into an object
 * reference.
 */
package app.core

@Keep2
class ByteBoxer : ResponseCallback {
  override fun dispatch(
    i: Int,
    vararg args: Any?,
  ): Any? =
    when (i % (0x4f9f5f50 xor KeyState.key())) {
      3383 -> null
      else -> null
    }

  companion object {
    /** The byte as an object. */
    @JvmStatic
    fun box(value: Byte): Any = value

    @JvmStatic
    fun boxByte(
      i: Int,
      vararg args: Any?,
    ): Any? =
      when (i % (0x4f9f5f50 xor KeyState.key())) {
        // Code 2 reads the byte from the first argument and leaves the boxing to the helper.
        2 -> {
          val b = args[0] as Byte
          BoxingHelper.boxByte(b)
        }
        else -> null
      }
  }
}

/*
 * A delayed task bound to a loader state and a position. Its code 1 passes the position to the
 * loader's remote module, and other codes go to the base task. A static helper copies a byte range
 * between arrays.
 */
package app.core

class ByteCopyTask(
  val parentSource: LoaderState,
  val position: Long,
) : DelayedTask(parentSource) {
  override fun dispatch(
    i: Int,
    vararg args: Any?,
  ): Any? {
    val code = i % (0x4f9f5f50 xor KeyState.key())
    return when (code) {
      1 -> {
        parentSource.remoteModule.dispatch(144531, position)
        null
      }

      else -> super.dispatch(code, *args)
    }
  }

  companion object {
    @JvmStatic
    fun copyBytes(
      i: Int,
      vararg args: Any?,
    ): Any? =
      when (i % (0x4f9f5f50 xor KeyState.key())) {
        4 -> {
          val source = args[0] as ByteArray
          val sourceOffset = args[1] as Int
          val target = args[2] as ByteArray
          val targetOffset = args[3] as Int
          val count = args[4] as Int
          // System.arraycopy throws on out-of-range offsets or count and copes with overlap in one
          // array: source offset 0, target offset 2 and count 3 move bytes 0..2 to 2..4.
          System.arraycopy(source, sourceOffset, target, targetOffset, count)
          null
        }
        else -> null
      }
  }
}

/*
 * Two stream helpers chosen by operation code. The instance one reads from a stream into a shared
 * byte buffer at an offset kept in a one-element array, then moves that offset forward. Because
 * the offset array is shared, successive calls land one after another in the buffer. The static
 * one feeds each line of a reader to a callback.
 */
package app.core

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.Reader

@Keep2
open class LineReaderConsumer(
  val source: StreamOwner,
  val buffer: ByteArray,
  val offsetHolder: IntArray,
) : StreamCallback {
  @Throws(IOException::class)
  override fun dispatch(
    i: Int,
    vararg args: Any?,
  ): Any? =
    when (i % (0x4f9f5f50 xor KeyState.key())) {
      3552 -> {
        val inputStream = args[0] as InputStream
        val length = args[1] as Int
        // Reads into the shared buffer at the current offset, then advances the offset.
        inputStream.use { stream ->
          stream.read(buffer, offsetHolder[0], length)
          // The use block closes the stream when it ends, even if read throws, so each stream
          // serves one call.
          offsetHolder[0] = ArithmeticKt.add(offsetHolder[0], length)
        }
        null
      }

      else -> null
    }

  companion object {
    @JvmStatic
    fun forEachLine(
      i: Int,
      vararg args: Any?,
    ): Any? =
      when (i % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val reader = args[0] as Reader
          val callback = args[1] as Dispatchable16<*, *>
          // A reader that is already a BufferedReader is used as is; any other reader is wrapped
          // with an 8192-char buffer.
          val bufferedReader = if (reader is BufferedReader) {
            reader
          } else {
            BufferedReader(reader, 8192)
          }
          // useLines closes the reader after the last line or when the callback throws.
          bufferedReader.useLines { sequence -> sequence.forEach { callback.dispatch(85712, it) } }
          null
        }

        else -> null
      }
  }
}

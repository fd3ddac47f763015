/*
 * An abstract mutable iterator whose public entry points all route through one private dispatcher:
 * next and remove pass fixed codes, while dispatch forwards any caller-supplied code and
 * arguments. The dispatcher reduces the code modulo a key-derived divisor to pick a branch. One
 * branch throws UnsupportedOperationException with a message built from encoded text, another
 * boxes a Short from a nested dispatch, and unmatched codes yield null.
 */
package app.core

@ExperimentalUnsignedTypes
@KeepMarker4
abstract class BaseIterator2 : MutableIterator<Any?>, Tag2 {
  private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
    when (i % (0x4f9f5f50 xor GpsAlignSizing.key())) {
      3115 -> {
        val shift = (RandomSource.nextInt() xor 0x74ef).toShort()
        val offset = PrefixFilteredLines.xor(RandomSource.nextInt(), 5824).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        // Builds the exception message from its encoded form
        while (reader.hasNext()) {
          val codePoint = reader.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          val value = codec.decode(codePoint)
          // Each output code point is its decoded value plus the shift and its own position, minus
          // the offset, so equal input characters at different positions give different outputs.
          codePoints[length] = codec.encode(IntMath2.add(IntMath2.add(shift.toInt(), length), value) - offset)
          length = IntMath3.add(length, 1)
        }
        val message = String(codePoints, 0, length)
        throw UnsupportedOperationException(message)
      }
      // Re-enters dispatch with another code, so the result depends on the branch that code
      // selects; the cast fails unless that branch yields a Short.
      2608 -> return ShortBoxer.box(dispatch(26860) as Short)
    }
    return null
  }

  fun dispatch(i: Int, vararg os: Any?): Any? {
    return dispatchImpl(i, *os)
  }

  override fun next(): Any? {
    return dispatchImpl(294220)
  }

  override fun remove() {
    dispatchImpl(110551)
  }
}

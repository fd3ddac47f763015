/*
 * Gives a chevron card a card id computed once at construction, and answers one reduced dispatch
 * code with that id while passing every other reduced code to the parent card.
 */
package app.core

import android.content.Context

@KeepMarker4
open class CardBase(context: Context) : HeaderBodyChevronCard(context) {
  // decoded from an obfuscated literal
  @KeepMarker4
  override val cardId: String = run {
    // The key is cut to 16 bits and sign-extended back to Int. Each code point is then shifted up
    // by key plus its index, so index 2 gets key + 2 added.
    val key = KeyMixer.mix(DispatchKey.value(), 10443).toShort().toInt()
    val codes = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.next()
      val codec = CharCodec.forCodePoint(codePoint)
      codes[count] = codec.encode(IntSum.of(key + count, codec.decode(codePoint)))
      count = IntSum.of(count, 1)
    }
    String(codes, 0, count)
  }

  override fun dispatch(i: Int, vararg objArr: Any?): Any? {
    // The incoming code is reduced modulo a divisor derived from the dispatch key. The parent
    // receives the reduced value, not the original.
    val code = i % (0x4f9f5f50 xor DispatchKey.value())
    return when (code) {
      1903 -> cardId
      else -> super.dispatch(code, *objArr)
    }
  }

  companion object {
    @JvmField @KeepMarker4 val TAG: String
      = run {
        val key = (DispatchKey.value() xor 27813).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
          val codePoint = iterator.next()
          val codec = CharCodec.forCodePoint(codePoint)
          // Unlike the card id, each code point is shifted down, by twice the key plus its index.
          codes[count] = codec.encode(codec.decode(codePoint) - IntSum.of(key + key, count))
          count += 1
        }
        String(codes, 0, count)
      }
  }
}

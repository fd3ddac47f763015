/*
 * View model that keeps its host and builds a ScreenAdapter over a one-item list of text decoded
 * in init, with swipe-to-refresh turned off. Dispatch member 1 returns the host.
 */
package app.core

class ProfileShareViewModel(@JvmField val host: ViewHost2) : CardFragment3() {
  init {
    // Decode the stored text one code point at a time.
    val mask = (MaskSource.current() xor -6618).toShort().toInt()
    val encoded = ""
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = CharCodec.forCodePoint(codePoint)
      // Each code point is lowered by CharMask.apply(mask, mask) plus its position, so the shift
      // grows by one per character.
      codePoints[index] = codec.encode(codec.decode(codePoint) - (CharMask.apply(mask, mask) + index))
      index++
    }
    val items = arrayListOf(String(codePoints, 0, index))
    cardAdapter = ScreenAdapter(items, host, this)
    allowSwipeToRefresh = false
  }

  override fun dispatch(code: Int, vararg args: Any?): Any? {
    val member = code % (0x4f9f5f50 xor DispatchKey.current())
    return when (member) {
      1 -> host
      else -> super.dispatch(member, *args)
    }
  }
}

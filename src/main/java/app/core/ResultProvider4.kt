/*
 * Creates a TimeInRangeCard2 bound to the owner view host when its dispatch reaches the creation
 * case, and maps small integer codes to message text. errorMessage gives 0 and 1 one shared text,
 * gives 2 and 3 their own texts, and throws IllegalArgumentException for any other value. Most
 * texts come from a loop that shifts each code point by amounts built from a key and the
 * character's position.
 */
package app.core

@KeepMarker4
class ResultProvider4(@JvmField val owner: ViewHost2) :
  LambdaBase<TimeInRangeCard2>(0),
  Invoker13<TimeInRangeCard2>
{

  /**
   * Nothing is cached: each call builds a fresh card.
   */
  private fun createDefault() = TimeInRangeCard2(owner)

  // Routes an operation code to its handler.
  override fun dispatch(i: Int, vararg os: Any?): Any? {
    val i1 = i % (0x4f9f5f50 xor DispatchKey.value())
    // Unmatched remainders go to super already reduced.
    return when (i1) {
      948 -> createDefault()
      else -> super.dispatch(i1, *os)
    }
  }


  public companion object {

    @JvmStatic
    public fun errorMessage(intValue: Int): String {
      val text: String
      // 0 or 1 takes the outer else branch, 2 the TextCipher branch, and 3 the code after the
      // innermost if; every other value throws.
      if (intValue != 0 && intValue != 1) {
        if (intValue != 2) {
          if (intValue != 3) {
            val s1 = (KeySalt.value() xor 0x743a).toShort().toInt()
            val s2 = ShortKey.of(KeySalt.value(), 15907).toShort().toInt()
            val encoded = ""
            val chars = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var n = 0
            while (reader.hasNext()) {
              val cp = reader.next()
              val codec = GlyphCodec.of(cp)
              // Each code point gets SumOps.sum(s1, n) added and s2 subtracted, so the shift
              // depends on position n.
              chars[n] = codec.encode(AddOps.add(SumOps.sum(s1, n), codec.decode(cp)) - s2)
              n = AddOps.add(n, 1)
            }
            val message = buildString {
              append(String(chars, 0, n))
              // The rejected value follows the decoded prefix, so errorMessage(7) throws a message
              // ending in 7, and errorMessage(-1) one ending in -1.
              append(intValue)
            }
            throw IllegalArgumentException(message)
          }
          val s1 = ShortKey.of(KeySeed.value(), 22597).toShort().toInt()
          val encoded = ""
          val chars = IntArray(encoded.length)
          val reader = CodePointReader(encoded)
          var n = 0
          while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.of(cp)
            // The shift is three times s1 plus the position: the third code point (n = 2) is
            // lowered by 3 * s1 + 2.
            chars[n] = codec.encode(codec.decode(cp) - (s1 + s1 + s1 + n))
            n++
          }
          text = String(chars, 0, n)
        } else {
          text = TextCipher.reveal("", (KeySeed.value() xor 0x6897).toShort())
        }
      } else {
        val s1 = ShortKey.of(KeySalt.value(), 11748).toShort().toInt()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var n = 0
        while (reader.hasNext()) {
          val cp = reader.next()
          val codec = GlyphCodec.of(cp)
          chars[n] = codec.encode(SumOps.sum(MixOps.mix(s1 + s1, n), codec.decode(cp)))
          n++
        }
        text = String(chars, 0, n)
      }
      return text
    }

    // Routes an operation code to its static handler.
    @JvmStatic
    public fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> errorMessage(os[0] as Int)
        else -> null
      }
    }

  }
}

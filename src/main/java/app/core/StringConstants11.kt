/*
 * Holds a sentinel of -1 and a set of text constants. Each constant is decoded once, when the
 * object is initialized, from an embedded string and one or two 16-bit keys. The keys are derived
 * from runtime sources such as KeyState, SaltSource, MaskSource or CipherSeed. Several keys are
 * written as a bitwise identity: (key or c) and (key.inv() or c.inv()), and its mirror (c.inv()
 * and key) or (key.inv() and c), both equal key xor c.
 */
package app.core

object StringConstants11 {
  const val NONE = -1

  @JvmField
  val TEXT_ALPHA: String = StringDecoder.decode("", MixOp.apply(SaltSource.current(), -25933).toShort())

  @JvmField
  val TEXT_BETA: String = TokenDecoder.decode("", MaskOp.apply(MaskSource.current(), 2869).toShort())

  @JvmField
  val TEXT_GAMMA: String = run {
    val key = KeyState.key()
    val s = ((6365.inv() and key) or (key.inv() and 0x18dd)).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var n = 0
    while (reader.hasMore()) {
      val cp = reader.nextCodePoint()
      val codec = CharCodec.forCodePoint(cp)
      codes[n] = codec.fromValue(codec.toValue(cp) - PlusOp.apply(s, n))
      // (n and 1) + (n or 1) equals n + 1; for n = 2 it gives 0 + 3 = 3.
      n = (n and 1) + (n or 1)
    }
    String(codes, 0, n)
  }

  @JvmField
  val TEXT_DELTA: String = LabelDecoder.decode("", (MaskSource.current() xor 0x2838).toShort())

  @JvmField
  val TEXT_EPSILON: String = run {
    val key = CipherSeed.current()
    DualKeyDecoder.decode(
      "",
      ((key or 0x614f) and (key.inv() or 24911.inv())).toShort(),
      KeyOp.apply(CipherSeed.current(), 1348).toShort()
    )
  }

  @JvmField
  val TEXT_ZETA: String = run {
    val key = MaskSource.current()
    PairKeyDecoder.decode(
      "",
      ((14589.inv() and key) or (key.inv() and 0x38fd)).toShort(),
      KeyOp.apply(MaskSource.current(), 9495).toShort()
    )
  }

  @JvmField
  val TEXT_ETA: String = SplitKeyDecoder.decode(
    "",
    (SaltSource.current() xor 0xfffffa78.toInt()).toShort(),
    (SaltSource.current() xor 0xffffbff0.toInt()).toShort()
  )

  @JvmField
  val TEXT_THETA: String = run {
    val key = MaskSource.current()
    CodeDecoder.decode("", ((key or 0xb75) and (key.inv() or 2933.inv())).toShort())
  }
}

/*
 * Sealed base holding a StringResolver, a PageList and an optional Dispatcher158. Both toString
 * and call are routed into one dispatch switch, which picks a case from the remainder of i against
 * a value mixed from KeyState.key(). The one handled case builds the text form from the class's
 * simple name, a decoded label and the SpecDetail returned by call(376027). Every other remainder
 * yields null.
 */
package app.core

sealed class AbstractSpec(
  val primary: StringResolver,
  val secondary: PageList,
  val optional: Dispatcher158?
) {
  override fun toString(): String {
    return dispatch(375649) as String
  }

  open fun call(i: Int, vararg os: Any?): Any? {
    return dispatch(i, *os)
  }

  fun dispatch(i: Int, vararg os: Any?): Any? {
    when (i % (0x4f9f5f50 xor KeyState.key())) {
      3460 -> {
        val builder = StringBuilder().append(javaClass.simpleName)
        val key = KeyState.key()
        // This equals key xor 0x33e1, cut to 16 bits and then sign-extended back to Int.
        val s = ((13281.inv() and key) or (key.inv() and 0x33e1)).toShort().toInt()
        val s1 = MixOp.apply(KeyState.key(), 30007).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasMore()) {
          val cp = reader.nextCodePoint()
          val codec = CharCodec.forCodePoint(cp)
          val value = codec.toValue(cp)
          // Adds s and n bit by bit.
          var sum = s
          var carry = n
          // For s = 5 and n = 3 the loop passes through sum/carry pairs 6/2, 4/4, 0/8 and 8/0,
          // which leaves sum = 8.
          while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
          }
          codes[n] = codec.fromValue(value - sum - s1)
          n = PlusOp.apply(n, 1)
        }
        // Because call is open, a subclass that overrides it decides what SpecDetail is appended
        // after the decoded text.
        return builder.append(String(codes, 0, n)).append(call(376027) as SpecDetail?).toString()
      }
      else -> return null
    }
  }
}

/*
 * Wraps a Dispatcher40 and bases equality, hashing and text form on it. equals, hashCode and
 * toString each call dispatch106 with a fixed opcode and cast the result. The companion passes a
 * Throwable to a listener's dispatch.
 */
package app.core

@KeepMarker4
class ValueWrapper7(@KeepMarker4 @JvmField val value: Dispatcher40) : BaseHolder5() {
  private fun dispatch106(_opcode: Int, vararg _args: Any?): Any? {
    val reduced = _opcode % (0x4f9f5f50 xor KeyState.key())
    when (reduced) {
      1749 -> {
        val other = _args[0]
        // Equal when it is the same object, or another ValueWrapper7 whose value is equal.
        return this === other || other is ValueWrapper7 && value == other.value
      }
      2175 -> {
        // Hashing only value keeps hashCode consistent with equals.
        return value.hashCode()
      }
      3460 -> {
        val builder = StringBuilder()
        val base = KeyFolder.fold(SeedSource.seed(), 29031).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val unit = cursor.nextChar()
          val codec = CharCodec.forChar(unit)
          val code = codec.toCode(unit)
          codes[count] = codec.fromCode(code - (base + base + count))
          count = AddOps.sum(count, 1)
        }
        // The text is a decoded prefix, then value's string form, then a decoded suffix.
        return builder.append(String(codes, 0, count)).append(value)
            .append(SuffixDecoder.decode("", ShortKeys.derive(MaskSource.mask(), 22585).toShort())).toString()
      }
      else -> {
        return super.dispatch(reduced, *_args)
      }
    }
    }

  companion object{
    @JvmStatic
    fun notifyFailure(_opcode: Int, vararg _args: Any?): Any? {
      when (_opcode % (0x4f9f5f50 xor KeyState.key())) {
        5 -> {
          val listener = _args[0] as Dispatchable16<*, *>
          val t = _args[1] as Throwable
          // The listener receives the throwable through a fixed opcode, and the method always
          // returns null.
          listener.dispatch(181637, t)
          return null
        }
        else -> {
          return null
        }
      }
      }
  }

  public override fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
    return dispatch106(_opcode,*_args)
  }

  public override fun equals(@KeepMarker4 other: Any?): Boolean {
    val result = dispatch106(362427, other)
    // The cast assumes the branch for this opcode returns a Boolean, and any other result throws.
    return result as Boolean
  }

  public override fun hashCode(): Int {
    val result = dispatch106(293787)
    return result as Int
  }

  @KeepMarker4
  public override fun toString(): String {
    val result = dispatch106(364138)
    return result as String
  }

}

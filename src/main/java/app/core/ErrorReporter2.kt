/*
 * Reports a caught exception. Whether reached through run or dispatch, every call passes into
 * handle, which reduces the id modulo a mask derived from DispatchKey and picks a branch. The
 * logging branch builds a message from a decoded prefix plus the exception text, writes it to
 * ErrorLog under a decoded label, then forwards tag to flag. The static binomial entry, routed the
 * same way, either checks a TypeNode or computes a binomial coefficient.
 */
package app.core

/** Logs an [Exception] and then passes the [tag] on to [flag]. */
class ErrorReporter2(
    client: ReportHost, @JvmField val exception: Exception, @JvmField val flag: Dispatchable120,
    @JvmField val tag: String) :
    Runnable {

  fun dispatch(id: Int, vararg args: Any?): Any? {
    return handle(id, *args)
  }

  /** Runs the member that belongs to the given call id. */
  private fun handle(id: Int, vararg args: Any?): Any? {
    when (id % (0x4f9f5f50 xor DispatchKey.value())) {
      3173 -> logFailure()
    }
    return null
  }

  private fun logFailure() {
    val stack = exception.toString()
    val prefixKey = KeyMix.combine(ShiftKey.value(), 27728).toShort()
    val prefixCodes = IntArray("".length)
    val prefixCursor = CharCursor("")
    var prefixLength = 0
    while (prefixCursor.hasNext()) {
      val c = prefixCursor.next()
      val codec = CharCodec.of(c)
      // Each character is decoded by subtracting prefixKey plus its position from its code.
      prefixCodes[prefixLength] = codec.wrap(codec.unwrap(c) - (prefixKey + prefixLength))
      prefixLength = IntOps.sum(prefixLength, 1)
    }
    val message = StringBuilder(stack.length + 30)
        .append(String(prefixCodes, 0, prefixLength)).append(stack).toString()
    val labelKey = (DispatchKey.value() xor 9751).toShort()
    val labelCodes = IntArray("".length)
    val labelCursor = CharCursor("")
    var labelLength = 0
    while (labelCursor.hasNext()) {
      val c = labelCursor.next()
      val codec = CharCodec.of(c)
      // Here the shift is added instead: labelKey plus position plus the character's code.
      labelCodes[labelLength] = codec.wrap(IntOps.sum(labelKey + labelLength, codec.unwrap(c)))
      labelLength++
    }
    ErrorLog.call(230231, String(labelCodes, 0, labelLength), message)
    // This runs only after the log call returns, so a throwing logger keeps tag from reaching
    // flag.
    flag.dispatch(181751, PurchaseBundles.ARG, tag)
  }

  override fun run() {
    handle(356177)
  }

  companion object {
    /** Static entry point, routed by call id. */
    @JvmStatic
    fun binomial(id: Int, vararg args: Any?): Any? {
      when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> {
          val scope = args[0] as TypeScope
          val node = args[1] as TypeNode
          // A supported node answers whether it is also flagged; any other node ends in an
          // IllegalArgumentException naming the node and its source.
          if (node is SupportedTypeNode) {
            return node is FlaggedTypeNode
          }
          val builder = StringBuilder()
          val key = (CharKey.value() xor 17251).toShort()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // The shift for each character is twice the key plus its position.
            val shift = IntOps.sum(IntOps.sum(key.toInt(), key.toInt()), length)
            codes[length] = codec.wrap(shift + codec.unwrap(c))
            length++
          }
          val message = builder.append(String(codes, 0, length)).append(node)
              .append(LabelCodec.decode("", (MaskKey.value() xor -31783).toShort()))
              .append(SourceLookup.call(19191, node.javaClass) as OpenableSource?).toString()
          throw IllegalArgumentException(message)
        }
        3 -> {
          var lhs = args[0] as Int
          val rhs = args[1] as Int
          // The larger of rhs and lhs-rhs sets where the product stops, and the smaller is the
          // divisor count; for lhs=5, rhs=2: 5·4 divided by 1·2 gives 10.
          var len = if (lhs - rhs > rhs) lhs - rhs else rhs
          var den = if (lhs - rhs > rhs) rhs else lhs - rhs
          var num = 1
          var i = 1
          while (lhs > len) {
            num *= lhs
            if (i <= den) {
              num /= i
              i = IntMath.plus(i, 1)
            }
            lhs--
          }
          // Any divisors left over once the product is complete are applied here.
          while (i <= den) {
            num /= i++
          }
          return num
        }
      }
      return null
    }
  }
}

/*
 * Routes the outcome of a call to the continuation held in delegate. A response that passes its
 * check delivers its value, and a null value is replaced by a NullBodyException naming the invoked
 * method. A response that fails its check becomes a ResponseException. A bare Throwable is wrapped
 * directly. The companion holds a right-to-left fold over a short array and a helper that trims a
 * prefix and suffix from a char sequence.
 */
package app.core

@Keep2
class RequestHandler(@JvmField val delegate: Cancellable4<*>) : Dispatcher {
  override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchEvent(id, *args)

  private fun dispatchEvent(id: Int, vararg args: Any?): Any? {
    when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
      3330 -> {
        val call = args[0] as Call3<*>
        val response = args[1] as ApiResponseBuilder
        var outcome: Any?
        val continuation: Dispatchable124<*>
        // The response check decides between delivering the value and wrapping a
        // ResponseException.
        if (response.dispatch(260921) as Boolean) {
          outcome = response.value
          if (outcome == null) {
            // A missing value is traced to the method being called: the ArrayAccess2 entry from
            // the call's ComponentConfig supplies the Method, and the message contains its
            // declaring class name and method name joined by a dot.
            val invocation = (call.dispatch(122515) as ComponentConfig).dispatch(230231, ArrayAccess2::class.java)!!
            val method = (invocation as ArrayAccess2).method
            val builder = StringBuilder()
            val prefixKey = (MaskSeed.value() xor 735).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
              val code = prefixReader.next()
              val codec = CharCodec.forCode(code)
              val decoded = codec.decode(code)
              prefixCodes[prefixLength] = codec.encode(IntAdder.add(prefixKey + prefixKey, prefixLength) + decoded)
              prefixLength = IntPlus.plus(prefixLength, 1)
            }
            val withPrefix = builder.append(String(prefixCodes, 0, prefixLength))
            val declaringClass = method.declaringClass
            val withMethod = withPrefix.append(declaringClass.name).append('.').append(method.name)
            val suffixKey = KeyCombiner.combine(CipherSeed.value(), 27798).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
              val code = suffixReader.next()
              val codec = CharCodec.forCode(code)
              suffixCodes[suffixLength] = codec.encode(IntSum.sum(suffixKey + suffixLength, codec.decode(code)))
              suffixLength += 1
            }
            val message = withMethod.append(String(suffixCodes, 0, suffixLength)).toString()
            val failure = NullBodyException(message)
            continuation = delegate
            val companion = ResultHolder.COMPANION
            // The exception is not thrown here; ResultFactory wraps it and the wrapped value
            // becomes the outcome sent to delegate.
            outcome = ResultFactory.call(49886, failure)
          } else {
            // A non-null value is delivered unchanged.
            continuation = delegate
            val companion = ResultHolder.COMPANION
          }
        } else {
          continuation = delegate
          val failure = ResponseException(response)
          val companion = ResultHolder.COMPANION
          outcome = ResultFactory.call(49886, failure)
        }
        // Every path of this branch ends with exactly one dispatch of outcome to delegate.
        continuation.dispatch(95480, outcome)
      }
      3732 -> {
        val call = args[0] as Call3<*>
        val t = args[1] as Throwable
        val continuation: Dispatchable124<*> = delegate
        val companion = ResultHolder.COMPANION
        // The Throwable is wrapped the same way as response failures, but goes through a different
        // dispatch id.
        continuation.dispatch(337211, ResultFactory.call(49886, t))
      }
      else -> return null
    }
    // Both handled branches produce their effect through delegate and return null.
    return null
  }

  companion object {
    @JvmStatic
    fun trimAffixes(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
      // Folds from right to left: the element at index n seeds the accumulator, then indices n-1
      // down to 0 are fed to condition with the element and the running value. For example, with n
      // = 2 over [a, b, c] the result is f(0, a, f(1, b, c)).
      2 -> {
        val shorts = args[0] as ShortArray?
        val condition = args[1] as ThreeArgFunction<*, *, *, *>?
        val n = ArrayOps3.call(287809, shorts) as Int
        // A negative n throws UnsupportedOperationException instead of folding.
        if (n >= 0) {
          var accumulator = ShortArrayAccess.dispatchStatic(291614, shorts, n) as Short
          var i = n - 1
          while (i >= 0) {
            val item = ShortArrayAccess.dispatchStatic(291614, shorts, i) as Short
            // Condition's result is read through ShortBoxer.data, so it must return a ShortBoxer.
            accumulator = (condition!!.dispatch(203874, i, ShortBoxer.box(item), ShortBoxer.box(accumulator)) as ShortBoxer).data
            i = IntPlus.plus(i, -1)
          }
          accumulator
        } else {
          val key = KeyMixer.mix(DispatchSeed.value(), 15748).toShort().toInt()
          val codes = IntArray("".length)
          val reader = CodePointReader("")
          var length = 0
          while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCode(code)
            codes[length] = codec.encode(codec.decode(code) - IntAdder.add(IntAdder.add(key, key), length))
            length = IntSum.sum(length, 1)
          }
          throw UnsupportedOperationException(String(codes, 0, length))
        }
      }
      // Trims only when the text can hold both affixes without overlap and both StringOps2 checks
      // pass. For example, "[" with "[" and "]" has length 1, which is less than 2, so it comes
      // back whole. When "[ab]" passes, one character is dropped at each end, giving "ab".
      3 -> {
        val sequence = args[0] as CharSequence
        val prefix = args[1] as CharSequence
        val suffix = args[2] as CharSequence
        val startDelimiterLength = prefix.length
        val endDelimiterLength = suffix.length
        if (sequence.length >= startDelimiterLength + endDelimiterLength &&
            StringOps2.call(264810, sequence, prefix, false, 2, null) as Boolean &&
            StringOps2.call(280132, sequence, suffix, false, 2, null) as Boolean
        ) {
          sequence.subSequence(startDelimiterLength, sequence.length - endDelimiterLength)
        } else {
          // The result is always a subSequence, even when nothing is trimmed.
          sequence.subSequence(0, sequence.length)
        }
      }
      else -> null
    }
  }
}

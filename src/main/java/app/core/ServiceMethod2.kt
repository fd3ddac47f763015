/*
 * Converts one argument of a reflected method into a RequestPayload through Converter3 and hands
 * the payload to a RequestBuilder6. A null argument throws a RuntimeException built from method
 * and parameterIndex. An IOException from the converter is rethrown wrapped, with a message that
 * places decoded text before and after the value. checkEmpty reports whether a ShortArray has no
 * elements.
 */
package app.core

import java.io.IOException
import java.lang.reflect.Method

@KeepMarker4
class ServiceMethod2<T> @KeepMarker4 constructor(
  val method: Method,
  val parameterIndex: Int,
  @KeepMarker4 val converter: Converter3<T, RequestPayload>
) : AbstractDelegate2<T>() {

  private fun invokeConverter(i: Int, vararg os: Any?): Any? {
      val key = i % (0x4f9f5f50 xor KeySeed.current())
      when (key) {
      1 -> {
          val builder = os[0] as RequestBuilder6
          val value = os[1]
          if (value != null) {
              val body: RequestPayload?
              try {
                  // body may be null and is handed to the builder as it is.
                  body = converter.dispatch(349858, value) as RequestPayload?
              } catch (e: IOException) {
                  // Decode the text placed before the value.
                  val prefixSeed = KeyMix.mix(KeySeed.current(), 30001).toShort()
                  val prefixCodes = IntArray("".length)
                  val prefixReader = CodePointReader("")
                  var prefixLength = 0
                  while (prefixReader.hasMore()) {
                      val codePoint = prefixReader.nextCodePoint()
                      val glyph = GlyphShift.of(codePoint)
                      prefixCodes[prefixLength] = glyph.fromOffset(
                          glyph.toOffset(codePoint) - CacheLoadTask.add(ArithmeticKt.add(prefixSeed.toInt(), prefixSeed.toInt()), prefixLength))
                      prefixLength = ArithmeticKt.add(prefixLength, 1)
                  }
                  val prefix = String(prefixCodes, 0, prefixLength)
                  // Decode the text placed after the value.
                  val suffixSeed = KeyMix.mix(KeySeed.current(), 14609).toShort()
                  val suffixCodes = IntArray("".length)
                  val suffixReader = CodePointReader("")
                  var suffixLength = 0
                  while (suffixReader.hasMore()) {
                      val codePoint = suffixReader.nextCodePoint()
                      val glyph = GlyphShift.of(codePoint)
                      suffixCodes[suffixLength] = glyph.fromOffset(glyph.toOffset(codePoint) - (suffixSeed + suffixLength))
                      suffixLength = CacheLoadTask.add(suffixLength, 1)
                  }
                  val message = StringBuilder().append(prefix).append(value)
                      .append(String(suffixCodes, 0, suffixLength)).toString()
                  // The caught IOException goes to wrapInvocationException along with method and
                  // parameterIndex, so the failure names the parameter.
                  throw LayoutParams2.wrapInvocationException(291615, method, e, parameterIndex, message, arrayOfNulls<Any>(0)) as RuntimeException
              }
              builder.dispatch(199533, body)
              return null
          }
          // Reached only when the value is null.
          val message = ShortCipher.decode("", (OffsetSeed.current() xor 0xefe).toShort())
          throw ExceptionFactory3.dispatch(111276, method, parameterIndex, message, arrayOfNulls<Any>(0)) as RuntimeException
      }
      else -> return super.dispatch(key, *os)
      }
  }

  override fun dispatch(i: Int, vararg os: Any?): Any? = invokeConverter(i, *os)

  companion object {
      @JvmStatic
      fun checkEmpty(i: Int, vararg os: Any?): Any? {
          when (i % (0x4f9f5f50 xor KeySeed.current())) {
          6 -> {
              val values = os[0] as ShortArray
              return values.size == 0
          }
          else -> return null
          }
      }
  }
}

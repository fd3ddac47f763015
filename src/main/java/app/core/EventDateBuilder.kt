/*
 * Collects a label and a date through numbered calls and produces a dated value from them. Codes 2
 * and 3 store their argument and return the builder for chaining, rejecting null with a
 * NullPointerException. Code 1 appends a message part for each missing field. It throws
 * IllegalStateException with the collected text when that text is non-empty, and otherwise builds
 * the value.
 */
package app.core

import java.util.Date

@KeepMarker4
class EventDateBuilder : ProxyValue() {
  @JvmField var label: String? = null
  @JvmField var date: Date? = null

  override operator fun invoke(i: Int, vararg objArr: Any?): Any? {
    return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
      1 -> {
        val sb = StringBuilder()
        if (label == null) sb.append("").append(KeyedTextDecoder.decode("",
            (DispatchKey.value() xor 0xc0b).toShort(), KeyMerger.merge(DispatchKey.value(), 5313).toShort()))
        if (date == null) sb.append(run {
          val key = (DispatchKey.value() xor 17901).toShort().toInt()
          val codes = IntArray("".length)
          val iterator = CodePointIterator("")
          var count = 0
          while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[count] = codec.encode(codec.decode(codePoint) - IntAdder.add(IntSum.of(IntAdder.add(key, key), key), count))
            count = IntSum.of(count, 1)
          }
          String(codes, 0, count)
        })
        // The check is on the buffer, so the build fails only when the appended parts for the
        // missing fields contain characters.
        if (sb.isNotEmpty()) throw IllegalStateException(KeyedLabelDecoder.decode("",
            (DispatchKey.value() xor 252).toShort(), KeyCombiner.combine(DispatchKey.value(), 31584).toShort()).plus(sb.toString()))
        DatedValue(label, date, 0)
      }
      2 -> {
        // Casting to a nullable String lets a null argument reach the elvis operator, which throws
        // before any assignment, so the old label stays. A non-String argument throws
        // ClassCastException instead.
        this.label = objArr[0] as String?
          ?: throw NullPointerException(run {
            val key = KeyCombiner.combine(DispatchKey.value(), 27573).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
              val codePoint = iterator.next()
              val codec = CharCodec.forCodePoint(codePoint)
              val decoded = codec.decode(codePoint)
              codes[count] = codec.encode(IntSum.of(IntAdder.add(key + key + key, count), decoded))
              count = IntSum.of(count, 1)
            }
            String(codes, 0, count)
          })
        this
      }
      3 -> {
        // Follows the same rule as the label setter: a null argument throws before assignment and
        // leaves the previous date in place.
        this.date = objArr[0] as Date?
          ?: throw NullPointerException(MessageDecoder.decode("", (DispatchKey.value() xor 27247).toShort()))
        this
      }
      else -> null
    }
  }

  companion object {
    @JvmStatic fun dispatch(i: Int, vararg objArr: Any?): Any? = when(i % (0x4f9f5f50 xor DispatchKey.value())) {
      // Wraps the given dispatchable. Any other reduced code yields null.
      5 -> DispatchableWrapper<Any?>(objArr[0] as Dispatchable16<Any?, Any?>)
      else -> null
    }
  }
}

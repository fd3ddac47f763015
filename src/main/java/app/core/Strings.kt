/*
 * For remainder 3, replacePrefix builds a prefix string and a replacement string by running code
 * points through CharCodec with keys from RuntimeSeed. If the input starts with the prefix, it
 * substitutes the replacement. Remainders 4, 5 and 6 return null, as does every other remainder.
 * initialize, release and reset each call replacePrefix with a fixed code and no arguments, and
 * discard the result.
 */
package app.core

import androidx.annotation.VisibleForTesting

/** Replaces a fixed prefix of a string. */
@KeepName
object Strings {

  @JvmStatic
  fun replacePrefix(code: Int, vararg args: Any?): Any? {
    var value: String? = null
    when (code % (0x4f9f5f50 xor Bananas.seed())) {
      3 -> {
        var text = args[0] as String
        val prefixKey = (RuntimeSeed.value() xor 0x566e).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
          val codePoint = prefixCursor.next()
          val codec = CharCodec.of(codePoint)
          val decoded = codec.decode(codePoint)
          // Every prefix code point is shifted by IntMix of twice the key and the key, plus its
          // position.
          val shift = IntMix.of(prefixKey + prefixKey, prefixKey)
          prefixCodes[prefixLength] = codec.encode(shift + prefixLength + decoded)
          prefixLength = IntAdd.of(prefixLength, 1)
        }
        val prefix = String(prefixCodes, 0, prefixLength)
        if (text.startsWith(prefix)) {
          val seed = RuntimeSeed.value()
          val replacementKey = (seed xor 0x7b91).toShort().toInt()
          val replacementCodes = IntArray("".length)
          val replacementCursor = CodePointCursor("")
          var replacementLength = 0
          while (replacementCursor.hasNext()) {
            val codePoint = replacementCursor.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // Each replacement code point gets twice its key plus its position, combined through
            // ArithmeticKt.add.
            replacementCodes[replacementLength] = codec.encode(
              ArithmeticKt.add(IntAdd.of(IntAdd.of(replacementKey, replacementKey), replacementLength), decoded)
            )
            replacementLength = IntAdd.of(replacementLength, 1)
          }
          // String.replace swaps every occurrence of the prefix, so matches later in the text
          // change too, not only the leading one.
          text = text.replace(prefix, String(replacementCodes, 0, replacementLength))
        }
        value = text
      }
      4, 5, 6 -> {}
      else -> return null
    }
    return value
  }

  @JvmStatic
  @KeepName
  @VisibleForTesting
  fun initialize() {
    // Which branch runs depends on the seed. Remainder 3 would need args[0], which this call does
    // not supply.
    replacePrefix(3843)
  }

  @JvmStatic
  @KeepName
  @VisibleForTesting
  fun release() {
    replacePrefix(211040)
  }

  @JvmStatic
  @KeepName
  @VisibleForTesting
  fun reset() {
    replacePrefix(65233)
  }
}

/*
 * Decodes one row of a one-dimensional code by trying a list of product-code readers in turn and
 * returning the first result that succeeds. The reader list is built once, at construction, from
 * the FORMATS hint, and falls back to three readers when the hint selects none. Decoding, reset
 * and a collection-to-array helper are all reached through dispatch, which first reduces the
 * selector modulo a key-derived value. Selectors that match no case go to the superclass.
 */
package app.core

import java.util.Arrays

class CompositeReader(hints: Map<DecodeOptionKey, *>?) : LinearBarcodeReader() {
  /**
   * Fixed after construction and shared by decode and reset, so a change to the hints needs a new
   * CompositeReader.
   */
  @JvmField
  val readers: Array<ProductCodeReader> = run {
    // A null hints map or a missing FORMATS key leaves formats null, which leads to the default
    // list below.
    val formats = hints?.get(DecodeOptionKey.FORMATS) as Collection<*>?
    val bitList = mutableListOf<ProductCodeReader>()
    if (formats != null) {
      // DIGIT_FORMAT and TOKEN_FORMAT share one slot. When both are requested, only DigitDecoder
      // is added, because its leading-zero results are turned into TOKEN_FORMAT during decoding.
      if (formats.contains(CodeType.DIGIT_FORMAT)) {
        bitList.add(DigitDecoder())
      }
      else if (formats.contains(CodeType.TOKEN_FORMAT)) {
        bitList.add(TokenResolver())
      }
      if (formats.contains(CodeType.BIT_FORMAT)) {
        bitList.add(BitDecoder())
      }
      if (formats.contains(CodeType.COMPACT_FORMAT)) {
        bitList.add(CompactDecoder())
      }
    }

    // Covers a null hint and a hint that names none of the checked formats. For example,
    // {BIT_FORMAT} gives [BitDecoder], while an empty set gives the three defaults.
    if (bitList.isEmpty()) {
      bitList.add(DigitDecoder())
      bitList.add(BitDecoder())
      bitList.add(CompactDecoder())
    }

    bitList.toTypedArray()
  }

  override fun dispatch(selector: Int, vararg args: Any?): Any? {
    // super.dispatch later receives this reduced index, not the raw selector.
    val index = selector % (0x4f9f5f50 xor KeyState.key())
    when (index) {
      1 -> {
        val rotation = args[0] as Int
        val row = args[1] as BitBuffer
        @Suppress("UNCHECKED_CAST")
        val hints = args[2] as Map<DecodeOptionKey?, Any?>?
        val start = (ProductCodeReader.dispatchStatic(130476, row) as IntArray)
        // Readers run in array order, and a NoStackException moves on to the next one. The first
        // reader that does not throw decides the result, and the readers after it are not tried.
        for (deco in readers) {
          val results = try {
            (deco.dispatch(11516, rotation, row, start, hints) as DecodeResult)
          } catch (re: NoStackException) {
            continue
          }
          // A DIGIT_FORMAT result that begins with '0' is reported as TOKEN_FORMAT without that
          // digit, but only when FORMATS is absent or includes TOKEN_FORMAT. For example, "0123"
          // becomes "123".
          val hasLeadingZero = results.options == CodeType.DIGIT_FORMAT && results.name[0] == '0'
          val formats = hints?.get(DecodeOptionKey.FORMATS) as Collection<*>?
          val tokenFormatAllowed = formats == null || formats.contains(CodeType.TOKEN_FORMAT)
          return if (hasLeadingZero && tokenFormatAllowed) {
            // The new result keeps data and segments, and the original metadata is applied to it
            // through its own dispatch.
            val result = DecodeResult(results.name.substring(1), results.data, results.segments, CodeType.TOKEN_FORMAT).apply {
              dispatch(115112, results.metadata)
            }
            result
          }
          else {
            results
          }
        }
        // Reached only when every reader threw, or when the array is empty.
        throw CodeNotFoundException.dispatchStatic(3840) as CodeNotFoundException
      }
      3147 -> {
        // Reset fans out to every child reader.
        for (deco in readers) {
          deco.reset()
        }
        return null
      }
      else -> {
        return super.dispatch(index, *args)
      }
    }
  }


  override fun reset() {
    // The selector must reduce to the reset case in dispatch.
    this.dispatch(359988)
  }

  companion object {
    // Copies a collection into an array, growing it while iterating and trimming it at the end.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
      when (selector % (0x4f9f5f50 xor KeyState.key())) {
        3 -> {
          val collection = args[0] as Collection<*>
          val emptyFactory = args[1] as NoArgFunction
          val arrayFactory = args[2] as Dispatchable16<*, *>
          val trimmer = args[3] as BinaryOp<Any?, Any?, Any?>
          val size = collection.size
          // An empty collection, or an iterator that yields nothing, returns emptyFactory's array.
          if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
              // The array is first sized to the reported size. Growth covers collections that
              // yield more elements than that.
              var result = arrayFactory.dispatch(35831, size) as Array<Any?>
              var position = 0
              while (true) {
                val next = position + 1
                result[position] = iterator.next()
                // When the array is full and elements remain, it grows to about 1.5 times its
                // size, so next = 4 gives 6. ushr keeps an overflowed product non-negative, and a
                // size that does not grow is raised to the 2147483645 cap, or OutOfMemoryError is
                // thrown when next is already at it.
                if (next >= result.size) {
                  if (!iterator.hasNext()) {
                    // An exact fit returns the array as is, without trimming.
                    return result
                  }
                  var newSize = (next * 3 + 1) ushr 1
                  if (newSize <= next) {
                    if (next >= 2147483645) {
                      throw OutOfMemoryError()
                    }
                    newSize = 2147483645
                  }
                  result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                  // If elements run out early, trimmer gets the array and the count written. A
                  // reported size of 5 with 3 elements calls trimmer(result, 3).
                  return trimmer.invoke(result, next) as Array<Any?>
                }
                position = next
              }
            }
          }
          return emptyFactory.dispatch(162102) as Array<Any?>
        }
      }
      return null
    }
  }
}

/*
 * Holds only companion routines, since both constructors do nothing. Case 3 gets or creates a
 * DashedLine for a string through a RenderNode. Case 4 returns the first n elements of an array as
 * a list after checking n.
 */
package app.core

import android.graphics.Paint
import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class PaintCache
private constructor() {

  constructor(marker: DefaultConstructorMarker?) : this()

  companion object {
    @JvmStatic
    fun dispatchStatic(i: Int, vararg arguments: Any?): Any? {
      return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        3 -> {
          // The first argument is only type-checked and is otherwise unused.
          arguments[0] as PaintCache
          val renderNode = arguments[1] as RenderNode
          val s = arguments[2] as String
          var line = renderNode.dispatch(311902, s) as DashedLine?
          if (line == null) {
            // On a miss, a new line is made with a fresh Paint, configured with the string and the
            // value 1, and handed to the node before being returned.
            line = DashedLine(Paint()).also {
              it.dispatch(158782, s)
              it.dispatch(6872, 1)
              renderNode.dispatch(123673, it)
            }
          }
          line
        }

        // A negative count throws. Zero gives an empty list, a count at or above the array size
        // copies the whole array, and 1 gives a single-element list. For example, with 5 elements,
        // n=3 takes three, while n=7 returns all five.
        4 -> when {
          (arguments[1] as Int) < 0 -> {
            val prefixKey = BitToggle.mix(RuntimeSeed.value(), 30976).toShort()
            val prefixSalt = (RuntimeSeed.value() xor 7228).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CodePointCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
              val codePoint = prefixCursor.next()
              val codec = CodePointCodec.of(codePoint)
              // Each prefix code point becomes key + position + its decoded value + salt.
              prefixCodes[prefixLength] = codec.encode(
                IntOps.sum(IntOps.sum(prefixKey + prefixLength, codec.decode(codePoint)), prefixSalt.toInt())
              )
              prefixLength = IntMix.sum(prefixLength, 1)
            }
            val suffixKey = KeyMix.mix(DispatchSeed.value(), 22388).toShort()
            val suffixSalt = (DispatchSeed.value() xor 1894).toShort()
            val suffixCodes = IntArray("".length)
            val suffixCursor = CodePointCursor("")
            var suffixLength = 0
            while (suffixCursor.hasNext()) {
              val codePoint = suffixCursor.next()
              val codec = CodePointCodec.of(codePoint)
              // Each suffix code point becomes its decoded value minus (key + position), plus the
              // salt.
              suffixCodes[suffixLength] = codec.encode(
                IntMix.sum(codec.decode(codePoint) - (suffixKey + suffixLength), suffixSalt.toInt())
              )
              suffixLength += 1
            }
            // The message puts the offending count between the runtime-built prefix and suffix.
            throw kotlin.IllegalArgumentException(
              String(prefixCodes, 0, prefixLength) + arguments[1] + String(suffixCodes, 0, suffixLength)
            )
          }

          (arguments[1] as Int) == 0 ->
            emptyList<Nothing>()

          (arguments[0] as Array<Any?>).size <= (arguments[1] as Int) ->
            (arguments[0] as Array<Any?>).toList()

          (arguments[1] as Int) == 1 ->
            listOf(
              (arguments[0] as Array<Any?>)[0] as Any?
            )

          else -> {
            // Capacity is n. Because n is below the array size in this branch, the loop always
            // ends through the break after n elements.
            val result = ArrayList<Any?>(
              arguments[1] as Int
            )
            for (element in (arguments[0] as Array<Any?>)) {
              result.add(element as Any?)
              if (result.size == (arguments[1] as Int)) break
            }
            result
          }
        }

        else -> null
      }
    }
  }
}

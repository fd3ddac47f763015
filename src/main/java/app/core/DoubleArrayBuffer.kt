/*
 * Buffer of doubles on top of RingBuffer2. Instance dispatch codes append a value, measure an
 * array and copy the backing array, and every other code is passed up to RingBuffer2. The
 * companion holds static helpers: one builds a File from a path that ArrayIndexSource derives from
 * two files, and one compares two java.lang.reflect.Type values by structure.
 */
package app.core

import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

@KeepMarker4
class DoubleArrayBuffer(capacity: Int) : RingBuffer2<DoubleArray>(capacity) {
  @JvmField
  val values: DoubleArray = DoubleArray(capacity)

  companion object {
    // Operation codes are reduced by the runtime seed before they are matched.
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor RuntimeSeed.value())) {
      8 -> {
        val file = args[0] as File
        val otherFile = args[1] as File
        // The path string comes from ArrayIndexSource.copyOrThrow applied to both files, and a new
        // File is built from it.
        File(
            ArrayIndexSource.copyOrThrow(
                49884,
                file,
                otherFile
            ) as String
        )
      }

      9 -> {
        val type = args[0] as Type
        val other = args[1] as Type
        run {
          when {
            type === other -> true
            // Classes compare with ==. Other kinds compare by shape, and a pair of different Type
            // subinterfaces gives false.
            type is Class<*> -> type == other
            type is ParameterizedType -> {
              if (other !is ParameterizedType) {
                false
              } else {
                val ownerType = type.ownerType
                val ownerType2 = other.ownerType
                // Owners may both be null for top-level types, so identity is tried before equals.
                // Raw types and type arguments must also match, with arguments compared element by
                // element using equals.
                val sameOwner = ownerType === ownerType2 || ownerType == ownerType2
                sameOwner &&
                    type.rawType == other.rawType &&
                    type.actualTypeArguments.contentEquals(other.actualTypeArguments)
              }
            }

            type is GenericArrayType -> {
              if (other !is GenericArrayType) {
                false
              } else {
                // Generic array types recurse on their component types through dispatchStatic.
                dispatchStatic(
                    303132,
                    type.genericComponentType,
                    other.genericComponentType
                ) as Boolean
              }
            }

            type is WildcardType -> {
              if (other !is WildcardType) {
                false
              } else {
                type.upperBounds.contentEquals(other.upperBounds) &&
                    type.lowerBounds.contentEquals(other.lowerBounds)
              }
            }

            type is TypeVariable<*> -> {
              if (other !is TypeVariable<*>) {
                false
              } else {
                // Type variables match only when they come from the same declaring object and
                // share a name.
                type.genericDeclaration === other.genericDeclaration && type.name == other.name
              }
            }

            else -> false
          }
        }
      }

      else -> null
    }
  }

  /**
   * Unmatched codes reach RingBuffer2 already reduced, not as the original code.
   */
  override fun dispatch(code: Int, vararg args: Any?): Any? = when (val reduced = code % (0x4f9f5f50 xor RuntimeSeed.value())) {
    4 -> (args[0] as DoubleArray).size
    // Allocates a fresh DoubleArray sized by another code's result, then forwards it with values
    // to a further code and returns the result as a DoubleArray.
    2 -> dispatch(195693, values, DoubleArray(dispatch(161159) as Int)) as DoubleArray
    1 -> {
      val value = args[0] as Double
      // Writes at slot size, then advances size. With size 3 the value lands in values[3] and size
      // becomes 4.
      values[size++] = value
      null
    }

    else -> super.dispatch(reduced, *args)
  }
}

/*
 * Wraps a LongArray as a read-only Collection of ULong. Every Collection member and the companion
 * factory are funnelled through selector constants into private switches. Membership, equality,
 * emptiness and iteration are delegated to LongArraySearch, LongArrayEquality, LongArrayChecks and
 * LongArrayIterators on the raw longs. hashCode and the text form use java.util.Arrays directly.
 * Instances are made only in dispatchStatic, which keeps the caller's array itself, so later
 * writes to that array show through.
 */
package app.core

import java.util.Arrays
import kotlin.ExperimentalUnsignedTypes

/**
 * This class represents an array of unsigned [ULong] values.
 */
@ExperimentalUnsignedTypes
class ULongArray private constructor(@PublishedApi internal val values: LongArray) : Collection<ULong> {
  /**
   * call exposes the private switch to other code using the same selector scheme.
   */
  fun call(i: Int, vararg os: Any?): Any? {
    return dispatch(i, *os)
  }

  // Routes every member through one switch keyed by the runtime key.
  private fun dispatch(i: Int, vararg os: Any?): Any? {
    val o: Any?
    when (i % (0x4f9f5f50 xor KeyState.key())) {
      1581 -> {
        val element = os[0]
        o = if (element is ULong) {
          // The unsigned value is passed on as its underlying signed bits, so ULong.MAX_VALUE is
          // looked up as -1L.
          LongArraySearch.dispatch(145815, values, element.data) as Boolean
        } else {
          // Elements that are not ULong are reported absent without a search.
          false
        }
      }
      1582 -> {
        val elements = os[0] as Collection<*>
        // An empty collection counts as contained, and a single non-ULong element makes the answer
        // false.
        o = elements.isEmpty() || elements.all {
          it is ULong && LongArraySearch.dispatch(145815, values, it.data) as Boolean
        }
      }
      1749 -> {
        val other = os[0]
        o = LongArrayEquality.dispatch(53720, values, other) as Boolean
      }
      // The hash covers the raw longs, so two instances with equal contents hash alike.
      2175 -> o = Arrays.hashCode(values)
      2292 -> o = LongArrayChecks.dispatch(287778, values) as Boolean
      2334 -> o = LongArrayIterators.dispatch(195692, values) as LongArrayIterator?
      3318 -> o = values.size
      3460 -> {
        val builder = StringBuilder()
        val key = SaltSource.current()
        val s = ((key or 0xffffc73b.toInt()) and (key.inv() or (-14533).inv())).toShort().toInt()
        // Decodes the text that precedes the values.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasMore()) {
          val cp = reader.nextCodePoint()
          val codec = CharCodec.forCodePoint(cp)
          codes[n] = codec.fromValue(codec.toValue(cp) - AddOp.apply(s, n))
          n = SumOp.apply(n, 1)
        }
        // The result is a decoded prefix, then the values printed by Arrays.toString in signed
        // form (a stored -1L shows as -1), then a decoded suffix.
        o = builder.append(String(codes, 0, n)).append(Arrays.toString(values))
          .append(LabelDecoder.decode("", KeyOp.apply(MaskSource.current(), 27923).toShort())).toString()
      }
      else -> return null
    }
    return o
  }

  override fun contains(element: ULong): Boolean {
    // Each override passes its own constant, which dispatch reduces to one of its case labels, and
    // casts the result to the type the member promises.
    return dispatch(101343, element) as Boolean
  }

  override fun containsAll(elements: Collection<ULong>): Boolean {
    return dispatch(101344, elements) as Boolean
  }

  override fun equals(other: Any?): Boolean {
    return dispatch(278013, other) as Boolean
  }

  override fun hashCode(): Int {
    return dispatch(17523) as Int
  }

  override fun isEmpty(): Boolean {
    return dispatch(382155) as Boolean
  }

  override fun iterator(): Iterator<ULong> {
    return dispatch(251739) as Iterator<ULong>
  }

  override val size: Int
    get() = dispatch(37851) as Int

  override fun toString() = dispatch(341116) as String

  companion object {
    @JvmStatic
    fun fromLongArray(values: LongArray): ULongArray {
      return dispatchStatic(157320, values) as ULongArray
    }

    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      var array: ULongArray? = null
      when (i % (0x4f9f5f50 xor KeyState.key())) {
        3 -> {
          val values = os[0] as LongArray
          // The given array is stored as is, not copied.
          array = ULongArray(values)
        }
        // This remainder leaves array null, and null is returned.
        4 -> {
        }
        else -> return null
      }
      return array
    }
  }
}

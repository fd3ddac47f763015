package app.core

import java.util.NoSuchElementException

/** A [UnsignedIterator] that wraps an [IntArray]. */
internal class IntArrayIterator(private val values: IntArray) : UnsignedIterator() {
  private var position = 0

  override fun hasNext(): Boolean {
    return position < values.size
  }

  override fun nextInt(): Int {
    if (position < values.size) {
      return values[position++]
    } else {
      throw NoSuchElementException(position.toString())
    }
  }

  companion object {
    /** Joins [elements] into a string using the given separator, prefix, postfix, limit and transform. */
    fun joinToString(
      elements: Array<out Any?>,
      separator: CharSequence,
      prefix: CharSequence,
      postfix: CharSequence,
      limit: Int,
      truncated: CharSequence,
      transform: ((Any?) -> CharSequence)?
    ): String {
      return elements.joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
    }
  }
}

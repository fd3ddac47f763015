/*
 * Pairs a key with a nullable label; combine sums the LeftTerm and RightTerm values of two ints.
 */
package app.core

data class NamedValue(
  @JvmField val key: NamedCount,
  @JvmField val label: String?
) {
  companion object {
    @JvmStatic
    fun combine(first: Int, second: Int): Int {
      return LeftTerm.valueOf(first) + RightTerm.valueOf(second)
    }
  }
}

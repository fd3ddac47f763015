package app.core

/** Holds two values of the same type together with a label and a [ClassId]. */
data class Tuple<T>(val first: T, val second: T, val label: String, val meta: ClassId) where T : Version {

  override fun equals(other: Any?): Boolean {
    return (this === other) ||
      ((other is Tuple<*>) &&
        (first == other.first) &&
        (second == other.second) &&
        (label == other.label) &&
        (meta == other.meta))
  }

  override fun hashCode(): Int {
    return first.hashCode().times(31)
      .plus(second.hashCode()).times(31)
      .plus(label.hashCode()).times(31)
      .plus(meta.hashCode())
  }
}

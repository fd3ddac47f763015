/*
 * Holds one label string, decoded once from a runtime key value.
 */
package app.core

@KeepMarker4
object Labels3 {
  @KeepMarker4
  @JvmField
  val LABEL: String = ConstantKey.getKey().let { key ->
    StringDecoder3.decodeString(
      "",
      (28661.inv() and key or (key.inv() and 0x6ff5)).toShort()
    )
  }
}

/*
 * Tests whether a float is strictly greater than GlobalState2.scale.
 */
package app.core

@KeepMarker4
object FloatChecks {
  @JvmStatic
  public fun isPositive(`value`: Float): Boolean = value > GlobalState2.scale

}

/*
 * Immutable value bundling a box's optional tag, width, height, border, fill, shadow and corner
 * radius.
 */
package app.core

@KeepMarker4
data class BoxMetrics(
  val tag: Int?,
  val width: Float,
  val height: Float,
  val border: Dispatcher44,
  val fill: AxisLabel,
  val shadow: BarGroup,
  val radius: Float,
)

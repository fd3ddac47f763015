/*
 * Declares which chart ranges are shown (the target range and the high and low thresholds) plus a
 * generic selector dispatch.
 */
package app.core

@Keep
interface RangeVisibility  {
    fun isTargetRangeVisible(): Boolean

    fun isHighThresholdVisible(): Boolean
    fun dispatch(late: Int, vararg args: Any?): Any?
    fun isLowThresholdVisible(): Boolean
}

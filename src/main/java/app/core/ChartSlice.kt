/*
 * Declares a chart slice contract that exposes a label, a percentage and a generic selector-based
 * dispatch method.
 */
package app.core

@Keep
interface ChartSlice  {
    @Keep
    fun getLabel(): String
    fun dispatch(late: Int, vararg args: Any?): Any?
    fun getPercentage(): Float
}

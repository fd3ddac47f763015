/*
 * Looks up the insulin summary's donut chart inside its parent view, acting as a zero-argument
 * function object. Also offers a static helper that picks a random element from a LongArray.
 */
package app.core

import android.view.View

@Keep2
class InsulinPieChartBinder(@JvmField val parentView: InsulinSummaryView) :
    LambdaBase<InsulinDonutView>(0), Invoker13<InsulinDonutView> {

    // Maps an operation code, reduced by the runtime dispatch key, to its member.
    private fun dispatchImpl(code: Int, vararg args: Any?): Any? {
        val reducedCode = code % (0x4f9f5f50 xor DispatchKey.value())
        return when (reducedCode) {
            948 -> {
                val view: View? = parentView.findViewById(com.fendaria.clarity.mobile.R.id.insulin_summary_pie_chart)
                // The view must exist and be an InsulinDonutView, because a missing or differently
                // typed view makes this cast throw.
                view as InsulinDonutView
            }
            else -> super.dispatch(reducedCode, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val values = args[0] as LongArray
                    val random = args[1] as kotlin.random.Random
                    // An empty array gives null. Otherwise nextInt(size) yields an index in range,
                    // for example 0 to 2 for three values.
                    if (values.isEmpty()) null
                    else values[random.nextInt(values.size)]
                }
                else -> null
            }
        }
    }
}

/*
 * Takes a four-argument layout request through coded dispatch and offers a static tangent helper;
 * the instance handler returns null for every code.
 */
package app.core

@KeepMarker4
class LayoutHelper : DispatchTarget {

    // Выполняет операцию по её числовому коду
    private fun handle(i: Int, os: Array<out Any?>): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            // Each argument is cast before layoutNode runs, so a wrong type throws
            // ClassCastException and nothing is laid out.
            3603 -> layoutNode(
                os[0] as RecordMessage,
                os[1] as Dispatchable21,
                os[2] as PageList,
                os[3] as Presenter
            )
        }
        return null
    }

    private fun layoutNode(message: RecordMessage, target: Dispatchable21, pages: PageList, presenter: Presenter) {}

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, os)

    companion object {

        // Выполняет статическую операцию по её числовому коду
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> tanValue(os[0] as Float)
                else -> null
            }
        }

        // Math.tan takes radians; the float is widened to double and the result is narrowed back.
        private fun tanValue(angle: Float): Float = Math.tan(angle.toDouble()).toFloat()
    }
}

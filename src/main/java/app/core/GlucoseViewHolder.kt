/*
 * Looks up the glucose sketch view inside the host graph view when dispatched with its matching
 * case, and passes every other case to the base lambda. A static helper tests a short's unsigned
 * value against a span.
 */
package app.core

import com.fendaria.clarity.mobile.R

class GlucoseViewHolder(@JvmField val host: GlucoseGraphView) : LambdaBase<SketchView>(0), Invoker13<SketchView> {

    override fun dispatch(id: Int, vararg args: Any?): Any? = findGlucoseView(id, *args)

    private fun findGlucoseView(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (caseId) {
            948 -> host.findViewById<SketchView>(R.id.glucoseView)
            else -> super<LambdaBase>.dispatch(caseId, *args)
        }
    }

    companion object {
        // Checks whether the unsigned value of a short lies in the given span.
        @JvmStatic
        fun testFlag(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val bitmask = args[0] as UnsignedSpan
                    val value = args[1] as Short
                    // The short is widened and masked with 65535, so the span sees its unsigned
                    // value; for example, -1 is checked as 65535.
                    return bitmask.dispatch(360679, LongBox.box(LongMask.mask(value.toLong(), 65535L))) as Boolean
                }
                else -> return null
            }
        }
    }
}

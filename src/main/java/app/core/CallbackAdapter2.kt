/*
 * Adapts a three-argument (String, String, Int) function to a call on the wrapped PdfReportCard.
 * Its working branch forwards only the two strings through callback.dispatch and returns
 * UnitValue.INSTANCE, and any other key goes to LambdaBase's dispatch.
 */
package app.core

@KeepMarker4
class CallbackAdapter2(
    @JvmField val callback: PdfReportCard) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeySource.key())
        return when (key) {
            // The third argument is converted to Int and then discarded. A third argument that is
            // not a Number still throws ClassCastException.
            513 -> {
                val first = args[0] as String
                val second = args[1] as String
                (args[2] as Number).toInt()
                callback.dispatch(241738, first, second)
                UnitValue.INSTANCE
            }
            else -> super<LambdaBase>.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    companion object {
        @JvmStatic
        fun elementAtThree(id: Int, vararg args: Any?): Any? {
            val region1 = id % (0x4f9f5f50 xor KeySource.key())
            return when (region1) {
                2 -> {
                    val values = args[0] as LongArray
                    // Returns the fourth element; an array with fewer than four elements throws
                    // ArrayIndexOutOfBoundsException.
                    values[3]
                }
                else -> null
            }
        }
    }
}

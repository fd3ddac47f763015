/*
 * Answers dispatch by branch: branches 223, 269 and 1104 return true, and only 269 does more,
 * passing the Int in args[2] to the MediaSource as a Long. Branch 2889 and any other remainder
 * return null.
 */
package app.core

@KeepMarker4
class ParamValidator : Invoker18 {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code % (0x4f9f5f50 xor PrimaryKey.value())) {
            223 -> {
                // Casting arguments that are never used still throws ClassCastException when a
                // caller passes the wrong type.
                args[0] as Int
                val list = args[1] as List<*>
                result = true
            }
            269 -> {
                args[0] as Int
                val mediaSource = args[1] as MediaSource
                val source = args[2] as Int
                args[3] as Boolean
                mediaSource.dispatch(208874, source.toLong())
                result = true
            }
            1104 -> {
                args[0] as Int
                val list = args[1] as List<*>
                args[2] as Boolean
                result = true
            }
            2889 -> {
                args[0] as Int
                val keys = args[1] as Keys
            }
        }
        return result
    }
}

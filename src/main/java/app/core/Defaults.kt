/*
 * Builds one shared DEFAULT value once, when the object is initialised, and returns it from
 * getDefault's branch 3, while branch 2 and any other remainder return null.
 */
package app.core

@KeepMarker4
object Defaults {
    @JvmStatic
    fun getDefault(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code % (0x4f9f5f50 xor PrimaryKey.value())) {
            2 -> {}
            3 -> result = DEFAULT
            else -> return null
        }
        return result
    }

    @JvmField
    val DEFAULT: Any

    init {
        val key = PrimaryKey.value()
        DEFAULT = TextHolder2(StringDecoder.decode("", (16247.inv() and key or (key.inv() and 0x3f77)).toShort()))
    }
}

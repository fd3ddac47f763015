package app.core

import android.net.Uri

/**
 * Looks up strings in a table of string maps.
 */
class LookupTable @Preserved constructor(@field:Preserved @JvmField val table: Map<String, Map<String, String>>) {

    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val key = args[0] as Uri?
                val station = args[1] as String?
                val num = args[2] as String?
                var tree = args[3] as String?
                val tableKey = key?.toString() ?: station ?: return null
                val map = table[tableKey] ?: return null
                // A given prefix is joined to the key as text.
                if (num != null) {
                    tree = "$num$tree"
                }
                return map[tree]
            }
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    companion object {
        @JvmStatic
        fun callStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    // Maps every element of the array with the given mapper.
                    val values = args[0] as IntArray
                    val mapper = args[1] as ValueMapper<*, *>
                    return values.mapTo(ArrayList<Any?>(values.size)) { mapper.dispatch(358139, it) }
                }
                else -> return null
            }
        }
    }
}

/*
 * Builds names or keys from a flag parsed out of a string: applied to a ScopedName, applied to a
 * LayoutResult and then converted, or combined into a NamedKey.
 */
package app.core

object RequestFactory4 {
    fun build(id: Int, vararg params: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return (params[0] as ScopedName).call(61394, ViewIds10.fromString(107438, params[1] as String) as NamedFlag) as ScopedName
            2 -> return ((params[0] as LayoutResult).dispatch(30698, ViewIds10.fromString(107438, params[1] as String) as NamedFlag) as LayoutResult).dispatch(364525) as ScopedName
            3 -> return run {
                val base = params[0] as String
                val name = params[1] as String
                val middle = params[2] as String
                val last = params[3] as String
                val flag = ViewIds10.fromString(107438, name) as NamedFlag
                // Joins name, middle and last in that order, formats the result with base, and
                // pairs it with the flag parsed from name alone.
                val formatted = StringOps.invoke(188022, base, name + "" + middle + "" + last) as String
                NamedKey(flag, formatted)
            }
        }
        return null
    }
}

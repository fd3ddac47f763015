/*
 * Carries a named request parameter and writes it to a buffered output when invoked with the
 * matching tag. The companion selects booleans from an array by index.
 */
package app.core

open class ParamBundle(
    @JvmField val context: RequestContext,
    @JvmField val name: String,
    @JvmField val tag: String,
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField val code: Int
) : Dispatcher101 {

    override fun invoke(tag: Int, vararg args: Any?): Any? = when (tag % (0x4f9f5f50 xor DispatchKey.value())) {
        3567 -> {
            val out = args[0] as BufferedOutput2
            // this.tag is needed because the invoke parameter named tag hides the field. The
            // context's identifier is written after the other fields.
            Storage.writeParams(345349, out, name, this.tag, value, label, code, context.identifier)
            null
        }
        else -> null
    }
    companion object {
        @JvmStatic
        fun selectFlags(tag: Int, vararg args: Any?): Any? = when (tag % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val src = args[0] as BooleanArray
                val idx = args[1] as Collection<Number>
                // The result follows the collection's iteration order, and any index outside the
                // source array throws.
                BooleanArray(idx.size) { src[idx.elementAt(it).toInt()] }
            }
            else -> null
        }
    }
}

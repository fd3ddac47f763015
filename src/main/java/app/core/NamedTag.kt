/*
 * Holds a name and answers keyed requests with either the name itself or the result of looking
 * that name up, while toString goes through the same dispatcher; unmatched keys defer to
 * BaseHolder7.
 */
package app.core

@KeepMarker4
class NamedTag(@KeepMarker4 @JvmField val name: String) : BaseHolder7() {

    // Operations are selected by the id reduced modulo the runtime key.
    private fun dispatch2(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeyState.key())
        val result: Any?
        when (key) {
            1 -> {
                // The context argument is only type-checked; an argument that is not a TagContext
                // throws ClassCastException.
                args[0] as TagContext
                result = NameLookup.findByName(name)
            }
            3460 -> result = name
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatch2(id, *args)
    }

    @KeepMarker4
    override fun toString(): String {
        return dispatch2(367975) as String
    }
}

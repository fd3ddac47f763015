/*
 * A timed task that, when run, dispatches its command with the parent callback and UnitValue. Its
 * text form joins the base task's text with the command's text. run and toString both go through
 * taskOp with fixed codes, reduced modulo the DispatchKey divisor before a case is chosen. A
 * companion function removes a collection of keys from a map.
 */
package app.core

@Keep2
class FragmentTask @Keep2 constructor(
    @JvmField val parent: DispatchableCallback?,
    time: Long,
    @Keep2
    @JvmField
    val command: Cancellable4<UnitValue>
) : TimedTask2(time) {

    private fun taskOp(code: Int, vararg args: Any?): Any? {
        var text: String? = null
        val op = code % (0x4f9f5f50 xor DispatchKey.value())
        when (op) {
            // This case leaves text null; run ignores the return value.
            3173 -> command.dispatch(262411, parent, UnitValue.INSTANCE)
            3460 -> text = super.toString() + command.toString()
            else -> return null
        }
        return text
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return taskOp(code, *args)
    }

    override fun run() {
        taskOp(325481)
    }

    @Keep2
    override fun toString(): String {
        // The cast holds only when the code reaches the text case, whose result is the
        // concatenation above.
        return taskOp(325768) as String
    }

    companion object {
        // Removes the given keys from the map and tells whether it changed.
        @JvmStatic
        fun mapOps(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> {
                    @Suppress("UNCHECKED_CAST")
                    val map = args[0] as MutableMap<Any?, Any?>
                    val collection = args[1] as Collection<*>
                    // The size is captured before removal, so the result is true when at least one
                    // key was present. For example, map {a, b} with keys [a, a, c] ends with size
                    // 1 and returns true.
                    val size = map.size
                    for (o in collection) {
                        map.remove(o)
                    }
                    return size != map.size
                }
                else -> return null
            }
        }
    }

}

/*
 * Answers dispatched calls with shared no-op values; two branches only check that their first
 * argument is a NamedFlag, failing with ClassCastException otherwise.
 */
package app.core

@Preserved
object NoOpHandler4 : Node3 {

    // Routes merged calls by id.
    override fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        947 -> NoOpValue.instance
        3183 -> {
            args[0] as NamedFlag
            NoOpEntryValue.instance
        }
        3737 -> {
            args[0] as NamedFlag
            null
        }
        3763 -> NoOpValue.instance
        else -> null
    }

}

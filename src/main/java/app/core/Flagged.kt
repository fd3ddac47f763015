/*
 * Holds a FlagTarget and a companion flag as a data class, reachable through id-based dispatch to
 * equals, hashCode and toString. A static helper builds a copy in which mask bits choose fields
 * from a source.
 */
package app.core

internal data class Flagged(
    @Keep @JvmField val target: FlagTarget,
    @JvmField val isCompanion: Boolean = false,
) {
    // Routes numeric member ids to this value's members.
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    // Copy with defaults: each set mask bit keeps the source's value.
                    val source = args[0] as Flagged
                    var target = args[1] as FlagTarget?
                    var isCompanion = args[2] as Boolean
                    val mask = args[3] as Int
                    // With mask 3 both fields come from source; with mask 0 the passed values are
                    // used, and a null target then makes the !! below throw.
                    if ((mask and 1) != 0) target = source.target
                    if ((mask and 2) != 0) isCompanion = source.isCompanion
                    Flagged(target!!, isCompanion)
                }
                else -> null
            }
    }
}

/*
 * Holds a fixed description of a member: its kind, source, type, supertype and interface names, a
 * JVM name and bit flags. It exposes selected fields through one integer-selected lookup, which
 * both dispatch and toString go through.
 */
package app.core

@Keep2
class Descriptor8(
    val kind: MemberKind,
    val source: Revision,
    private val meta: ProtocolVersion,
    val typeNames: Array<String>?,
    val superNames: Array<String>?,
    val interfaceNames: Array<String>?,
    val jvmName: String?,
    val flags: Int,
    private val comment: String?
) {
    private fun describe(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> typeNames
            2 -> kind
            3 -> source
            // The name is only reported for parts
            4 -> if (kind == MemberKind.PART) jvmName else null
            5 -> interfaceNames
            // Only bit value 2 of flags is tested, so flags of 2 or 3 give true and 0 or 1 give
            // false.
            6 -> (flags and 2) != 0
            3460 -> {
                kind.toString() + ClearFieldTask.decodeString("", (KeyState.key() xor 0x5ae7).toShort(), (KeyState.key() xor 0x6533).toShort()) + source
            }
            else -> null
        }

    fun dispatch(i: Int, vararg os: Any?): Any? = describe(i, *os)

    override fun toString(): String {
        return describe(191473) as String
    }

}

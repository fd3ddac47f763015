/*
 * Answers every opcode with null, because both of validate's branches return null.
 */
package app.core

@Keep2
object Validator2 : ContentProvider2 {

    private fun validate(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        833 -> null
        else -> null
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = validate(opcode, *args)
}

package app.core

/** The one-method coded interface Validator2 implements. */
interface ContentProvider2 {
    fun dispatch(opcode: Int, vararg args: Any?): Any?
}

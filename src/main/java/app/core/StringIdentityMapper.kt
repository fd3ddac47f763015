/*
 * Singleton mapper whose matching branch returns its String argument unchanged. Other remainders
 * go to LambdaBase's dispatch.
 */
package app.core

@KeepMarker4
object StringIdentityMapper : LambdaBase<String>(1), Dispatchable16<String, String> {
  private fun requireString(_opcode: Int, vararg _args: Any?): Any? {
    val reduced = _opcode % (0x4f9f5f50 xor KeyState.key())
    when (reduced) {
      1298 -> {
        // A non-String argument fails this cast with a ClassCastException.
        val value = _args[0] as String
        return value
      }
      else -> {
        return super<LambdaBase>.dispatch(reduced, *_args)
      }
    }
    }

  public override fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
    return requireString(_opcode,*_args)
  }

}

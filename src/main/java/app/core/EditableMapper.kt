/*
 * Singleton one-argument function from Editable to UnitValue. Its mapped case only casts the
 * argument and returns UnitValue.VALUE, and every other code goes to LambdaBase's dispatch with
 * the reduced key.
 */
package app.core

import android.text.Editable

@Keep
object EditableMapper : LambdaBase<UnitValue>(1), Dispatchable16<Editable, UnitValue> {

  private fun dispatchMapped(i: Int, vararg p1: Any?): Any? {
    val key = i % (0x4f9f5f50 xor ModulusSeed.value())
    return when (key) {
      1298 -> {
        p1[0] as Editable?
        UnitValue.VALUE
      }
      else -> super<LambdaBase>.dispatch(key, *p1)
    }
  }

  override fun dispatch(i: Int, vararg p1: Any?): Any? = dispatchMapped(i, *p1)
}

/*
 * A singleton one-argument lambda. For its one handled code it reads a Set from the given handler,
 * adds the elements of Registry.current.value, and writes the union back. It then passes
 * HandlerValue.DEFAULT to the handler and returns Unit. Other codes go to LambdaBase with the
 * already-reduced selector, not the original code.
 */
package app.core

@KeepMarker4
class SettingsAction : LambdaBase<UnitValue>(1), Dispatchable16<DispatchHandler3, UnitValue> {
  companion object {
    @JvmField
    val instance: SettingsAction = SettingsAction()
  }

  override fun dispatch(i: Int, vararg os: Any?): Any? {
    val selector = i % (0x4f9f5f50 xor GpsAlignSizing.key())
    when (selector) {
      1298 -> {
        val handler: DispatchHandler3 = os[0] as DispatchHandler3
        handler.dispatch(290679, SetUtils.plus(handler.dispatch(323044) as Set<*>, ListUtils.toSet(Registry.current.value)))
        handler.dispatch(301077, HandlerValue.DEFAULT)
        return UnitValue.INSTANCE
      }
    }
    return super.dispatch(selector, *os)
  }
}

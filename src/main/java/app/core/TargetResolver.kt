/*
 * Resolves a captured lookup key. dispatch passes every call to resolveTarget, which handles
 * remainder 8 and defers others to ConfigBase3.
 */
package app.core

class TargetResolver : ConfigBase3() {

    private fun resolveTarget(i: Int, vararg b: Any?): Any? =
    when (i % (0x4f9f5f50 xor Dispatchable.dispatchSalt())) {
      // A key that is not a CapturedLookupKey yields null, while a flagged key yields an OUT
      // KindedValue.
      8 -> ((b[0] as LookupKey) as? CapturedLookupKey)?.run {
        if ((dispatch(165237) as ExtendedArgDispatcher).dispatch(349547) as Boolean) KindedValue(Kind7.OUT, (dispatch(222792) as ExtendedArgDispatcher).dispatch(180615) as AbstractValue)
        else dispatch(61638) as ExtendedArgDispatcher
      }
      else -> super.dispatch(i % (0x4f9f5f50 xor Dispatchable.dispatchSalt()), *b)
    }

        override fun dispatch(i: Int, vararg b: Any?): Any? {
            return resolveTarget(i, *b)
        }
}

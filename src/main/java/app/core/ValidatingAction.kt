/*
 * Defines a four-argument function object shared through INSTANCE, whose one handled selector
 * checks its first argument and returns Unit.
 */
package app.core

/** A four-argument function that returns [Unit]. */
class ValidatingAction: LambdaBase<Any?>(4), ResultFunction<Any?, Any?, Any?, Any?, Any?> {

  private fun dispatchChecked(i: Int, vararg b: Any?): Any? =
    when (i % (0x4f9f5f50 xor Dispatchable.dispatchSalt())) {
      3066 -> {
        // The cast's value is discarded; it throws unless the first argument is a non-null
        // Boolean.
        b[0] as Boolean
        Unit
      }
      else -> super.dispatch(i % (0x4f9f5f50 xor Dispatchable.dispatchSalt()), *b)
    }

        override fun dispatch(i: Int, vararg b: Any?): Any? {
            return dispatchChecked(i, *b)
        }
    companion object {
        @JvmField
        val INSTANCE: ValidatingAction = ValidatingAction()
    }
}

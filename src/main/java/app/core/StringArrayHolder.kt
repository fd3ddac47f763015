/*
 * Writes a string array into target's state when the reduced code selects branch 1, and passes
 * every other remainder to MessageCollector's dispatch. The companion's validateValue either masks
 * an Int against a Long or returns a value only when an OpenableSource accepts it.
 */
package app.core

@KeepName
open class StringArrayHolder(val target: StateDispatcher) : MessageCollector() {

  private fun setStringArray(code: Int, vararg args: Any?): Any? {
    val reduced = code % (0x4f9f5f50 xor Bananas.seed())
    return when (reduced) {
      1 -> {
        val strings = args[0] as Array<String>
        // The array reference itself is stored, so later changes to the caller's array show
        // through the state.
        target.state.stringArray = strings
        null
      }
      else ->
          super.dispatch(
            reduced,
            *args
          )
    }
  }

  override fun dispatch(code: Int, vararg args: Any?): Any? {
    return setStringArray(code, *args)
  }

  companion object {

    @JvmStatic fun validateValue(code: Int, vararg args: Any?): Any? {
      val result: Any?
      when (code % (0x4f9f5f50 xor Bananas.seed())) {
        5 ->
            result = (args[0] as Int).toLong() and (args[1] as Long)
        6 -> {
          val source = args[0] as OpenableSource
          val value = args[1]
          // the value is returned only when the source accepts it
          result = if (source.dispatch(236182, value) as Boolean) value as Any else null
        }
        else ->
            return null
      }

      return result
    }
  }
}

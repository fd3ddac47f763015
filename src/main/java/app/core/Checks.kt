package app.core

import androidx.annotation.VisibleForTesting

@Keep2
object Checks {
  @Keep2
  @VisibleForTesting
  @JvmStatic
  fun runChecks() {
    check(195691)
  }

  // Code 3 verifies the arity of a value and returns it; code 4 does nothing.
  @JvmStatic
  fun check(code: Int, vararg args: Any?): Any? {
    when (code % (0x4f9f5f50 xor DispatchMask.value())) {
      3 -> {
        val o = args[0]
        val i = args[1] as Int
        val errorMessage = args[2] as String?
        if (o != null && !(ArityChecks.dispatch(299288, o, i) as Boolean)) {
          CastSuspendTask.throwCast(303131, errorMessage)
        }
        return o
      }
    }
    return null
  }
}

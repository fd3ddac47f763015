/*
 * Maps integer operation codes to small actions, choosing a branch by the code's remainder modulo
 * a divisor built from a runtime key. The instance path goes dispatch to handle, which either adds
 * a suppressed throwable through a reflected method, creates a RandomHolder2, or throws. The
 * companion findCallable works the same way, keeping only results that are a Dispatcher167.
 */
package app.core

import java.lang.reflect.Method
import java.util.regex.MatchResult

@Keep2
open class ErrorHandler2 {

  // The operation code is reduced by a runtime key before a branch is chosen.
  private fun handle(x: Int, vararg params: Any?): Any? {
    // Stays null unless branch 2 runs, so branch 1 and unmatched codes return null.
    var qr: RandomHolder2? = null
    // Kotlin's remainder takes the dividend's sign, so a negative x never reaches a positive
    // branch, and a key that makes the divisor zero throws ArithmeticException.
    when (x % (0x4f9f5f50 xor SwitchKey.value())) {
      1 -> {
        val p1 = params[0] as Throwable
        val exception = params[1] as Throwable
        val l: Method? = ThrowableMethods.suppressedMethod
        // If suppressedMethod is null, nothing is invoked and the branch still returns null.
        l?.invoke(p1, exception)
      }
      2 -> {
        qr = RandomHolder2()
      }
      3 -> {
        val result = params[0] as MatchResult
        val s = params[1] as String
        // The message comes from StringDecoder with a key built from SeedSource and 5456, narrowed
        // to Short.
        throw UnsupportedOperationException(StringDecoder.decode("",
            IntMix.combine(SeedSource.value(), 5456).toShort()))
      }
      else -> {
        return null
      }
    }
    return qr
  }

  open fun dispatch(i: Int, vararg x: Any?): Any? {
    return handle(i, *x)
  }

  companion object {

    @JvmStatic
    fun findCallable(i: Int, vararg params: Any?): Any? {
      when (i % (0x4f9f5f50 xor SwitchKey.value())) {
        5 -> {
          val method = params[0] as LookupScope
          val propertyData = params[1] as ClassKey
          // Only a Dispatcher167 result is returned; a null or any other type gives null.
          val fp = ClassNameHelper
              .dispatchStatic(172688, method, propertyData) as Listener4?
          return (fp)
              ?.takeIf { it is Dispatcher167 }
        }
      }
      return null
    }
  }

}

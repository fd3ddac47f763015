package app.core

/**
 * Checks on the value a continuation is resumed with: a [ThrowableHolder] (what a frame that
 * threw resumes its completion with) carries the error the suspended call ended with, and is
 * thrown here; any other value passes.
 */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is ThrowableHolder) throw result.cause
    }

    @JvmStatic
    fun throwIfFailure(result: Any?) = throwOnFailure(result)

    @JvmStatic
    fun throwIfFailed(result: Any?) = throwOnFailure(result)

    @JvmStatic
    fun check(result: Any?) = throwOnFailure(result)

    @JvmStatic
    fun verify(result: Any?) = throwOnFailure(result)

    @JvmStatic
    fun checkResult(result: Any?) = throwOnFailure(result)

    @JvmStatic
    fun checkFailure(result: Any?) = throwOnFailure(result)

    @JvmStatic
    fun ensureSuccess(result: Any?) = throwOnFailure(result)
}

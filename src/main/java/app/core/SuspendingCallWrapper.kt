/*
 * Wraps an upstream Dispatcher146 so that an extra action runs before collection is handed on. The
 * companion checks a permission for the current Binder caller through CallerPermissions.
 */
package app.core

import android.content.Context
import android.os.Binder

@KeepMapping
public class SuspendingCallWrapper(public val upstream: Dispatcher146<*>, public val action: BinaryOp<Any?, Any?, Any?>) : Dispatcher146<Any?> {

    @Suppress("NOTHING_TO_INLINE")
    private inline fun collect(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor DispatchKey.get())) {
            615 -> {
                val target = args[0] as DispatchTarget
                val resume = args[1] as ResumePoint
                // The action receives the target wrapped in a CheckedDelegate, paired with the
                // object resume returns for its dispatch call, while upstream later receives the
                // unwrapped target.
                val wrapped =
                    CheckedDelegate<Any?>(
                        target,
                        resume.dispatch(
                            288867,
                        ) as Dispatchable134
                    )
                // The action runs to completion before upstream is called, and the branch returns
                // whatever upstream returns.
                action.invoke(wrapped, resume)
                return upstream.dispatch(330597, target, resume)
            }
            else -> null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return collect(code, *args)
    }

    public companion object {

        @JvmStatic
        public fun checkCallingPermission(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    val context = args[0] as Context
                    val permission = args[1] as String
                    // The package name is only passed on when the caller is this process.
                    val packageName =
                        if (Binder.getCallingPid() == android.os.Process.myPid()) context.packageName else null
                    // While a Binder call is being handled, these are the remote caller's pid and
                    // uid; outside one they are this process's own.
                    val callingPid = Binder.getCallingPid()
                    val callingUid = Binder.getCallingUid()
                    // The Int comes straight from CallerPermissions, and the package name is null
                    // whenever the caller is another process.
                    CallerPermissions.staticDispatch(141976, context, permission, callingPid, callingUid, packageName) as Int
                }
                else -> null
            }
        }
    }
}

/*
 * Routes service requests for an action owned by a MainController. Timing calls go to its
 * ElapsedTimer, while component lookups go up to ActionBase with fixed codes and are cast to their
 * types. Remainders with no branch pass up with the reduced index. Its static side copies maps
 * into sorted TreeMaps and lazily attaches a Handler on the main looper after a setup dispatch.
 * The three helper fields receive this controller while it is still being constructed.
 */
package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.WorkerThread
import java.util.TreeMap

class MainThreadController(owner: MainController) : ActionBase(owner) {

    @JvmField
    val cacheListener = SessionManager(this)

    @JvmField
    val eventDispatcher = ElapsedTimer(this)

    @JvmField
    val retryPolicy = ScreenStateHandler(this)

    /**
     * Null until ensureHandler runs; afterwards it holds the MainHandler bound to the main looper.
     */
    @JvmField
    var handler: Handler? = null

    private fun dispatchService(i: Int, vararg args: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            // Remainders 1 and 2 delegate to the timer, with their arguments unboxed from the
            // vararg array; a missing or wrongly typed argument throws before the timer is
            // reached.
            2 -> eventDispatcher.dispatch(310799, args[0] as Boolean, args[1] as Boolean, args[2] as Long) as Boolean
            1 -> eventDispatcher.dispatch(356846, args[0] as Long) as Long
            7 -> super.dispatch(107443) as CoreComponent
            8 -> super.dispatch(111281) as StateComponent
            9 -> super.dispatch(218718) as StorageComponent
            10 -> super.dispatch(111283) as TimeComponent
            11 -> super.dispatch(203372) as NetworkComponent
            12 -> super.dispatch(23034) as WorkerComponent
            13 -> super.dispatch(161167) as MainThreadController
            359 -> super.dispatch(138491) as AppLogger
            1318 -> super.dispatch(331300) as FlagHolder7
            3824 -> super.dispatch(42194) as SdkDispatchable
            1604 -> super.dispatch(204965) as TaskExecutor
            1758 -> super.dispatch(78498) as Context
            // These four remainders run a superclass action for its effect and discard its result,
            // so callers always get null.
            34 -> {
                super.dispatch(234091)
                null
            }
            35 -> {
                super.dispatch(7709)
                null
            }
            36 -> {
                super.dispatch(3873)
                null
            }
            37 -> {
                super.dispatch(34570)
                null
            }
            38 -> super.dispatch(115148) as AccountCheck
            39 -> super.dispatch(72942) as BundleFormatter
            40 -> super.dispatch(260956) as EventValidator
            41 -> super.dispatch(222587) as ComponentBase
            42 -> super.dispatch(330024) as ConfigFlags
            // Remainder 47 answers false without consulting the superclass; remainders not listed
            // reach super with the reduced index rather than the original code.
            47 -> false
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchService(i, *args)

    public companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            // TreeMap orders entries by natural key order, so the keys must be mutually comparable
            // or construction throws.
            4 -> TreeMap(args[0] as Map<Any?, Any?>)
            5 -> {
                val controller = args[0] as MainThreadController
                // Code 69103 is dispatched before the handler check, so it runs on every call,
                // even when a handler already exists.
                controller.dispatch(69103)
                // the main-looper handler is created once
                if (controller.handler == null) {
                    controller.handler = MainHandler(Looper.getMainLooper())
                }
                null
            }
            else -> null
        }

        @JvmStatic
        @KeepMarker4
        @WorkerThread
        fun ensureHandler(controller: MainThreadController) {
            staticDispatch(92093, controller)
        }
    }
}

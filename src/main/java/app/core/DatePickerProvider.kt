/*
 * Builds a DatePickerViewModel on request and offers a static helper that closes a Closeable
 * without letting a close failure replace an earlier throwable. Each entry point reduces its
 * opcode modulo a value mixed from KeyState.key() and switches on the remainder; unknown instance
 * opcodes go to LambdaBase.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.cards.viewModels.DatePickerViewModel

import java.io.Closeable

class DatePickerProvider(val host: CardHolderHost) : LambdaBase<DatePickerViewModel>(0), Invoker13<DatePickerViewModel?> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (val op = i % (0x4F9F5F50 xor KeyState.key())) {
            // A fresh view model is built on each call from the host's context and whatever the
            // app returns for 61398, and the cast throws if that is not a MethodDispatcher4.
            948 ->
                DatePickerViewModel(
                    host.getContext(),
                    host.getApp().dispatch(61398) as MethodDispatcher4
                )
            else -> super.dispatch(op, *os)
        }
    }

    companion object {
        @JvmStatic
        fun closeWithSuppressed(i: Int, vararg args: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                2 -> {
                    val closeable = args[0] as Closeable?
                    val th = args[1] as Throwable?
                    if (closeable != null) {
                        // With no earlier throwable, an exception from close propagates to the
                        // caller, and a null closeable does nothing at all.
                        if (th == null) {
                            closeable.close()
                        } else {
                            try {
                                closeable.close()
                            } catch (closeException: Throwable) {
                                // While an earlier throwable exists, the close failure is caught
                                // and passed with it to MapUtils2 instead of propagating from
                                // here.
                                MapUtils2.handleMapOp(88255, th, closeException)
                            }
                        }
                    }
                    return null
                }
            }
            return null
        }
    }
}

package app.core

import java.util.ServiceLoader

/**
 * Passes an uncaught exception to every registered handler and then to the
 * uncaught exception handler of the current thread.
 */
object ExceptionReporter2 {

    /**
     * The list of handlers to handle uncaught exceptions.
     */
    @JvmField
    val handlers: List<ExceptionHandlerService> = ServiceLoader.load(
        ExceptionHandlerService::class.java,
        ExceptionHandlerService::class.java.classLoader
    ).iterator().asSequence().toList()

    /**
     * Reports an uncaught exception.
     *
     * @param context The context in which the exception occurred.
     * @param throwable The uncaught exception.
     */
    @JvmStatic
    fun reportUncaught(context: ExceptionContext, throwable: Throwable): Unit = handlers.forEach { handler ->
        try {
            handler.handleException(context, throwable)
        }
        catch (e: Throwable) {
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), HandlerExceptions.wrap(throwable, e))
        }
    }.also {
        Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable)
    }
}

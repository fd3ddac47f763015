package app.core

/**
 * Accepts [handler] without using it.
 */
private fun handleCallback(handler: Invoker13<*>) {
}

fun discard(handler: Invoker13<*>) = handleCallback(handler)

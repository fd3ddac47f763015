package app.core

/**
 * Accepts [handler] without using it.
 */
private fun handleCallback(handler: ValueSupplier) {
}

fun discard(handler: ValueSupplier) = handleCallback(handler)

package app.core

/** The not-null check AppContextHolder calls on its contexts: a null receiver throws, else it comes back. */
fun <T : Any> T?.enforceNonNull(): T = this ?: throw NullPointerException()

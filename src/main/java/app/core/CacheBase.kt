package app.core

/** The base DefaultHolder7 extends; it adds nothing of its own. */
open class CacheBase

package app.core

/** The base ULongArrayWrapper extends; it adds nothing of its own. */
open class BaseObject

package app.core

/** The base Holder8 extends; it adds nothing of its own. */
open class GskHolder

package app.core

/** The base ConfigBase2 extends; it adds nothing of its own. */
open class ConsentBase

package app.core

/** The base ServiceBase2 extends; it adds nothing of its own. */
open class SequenceBuilder2

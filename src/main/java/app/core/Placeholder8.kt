package app.core

/** The base UtilityBase2 extends; it adds nothing of its own. */
open class Placeholder8

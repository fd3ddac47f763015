package app.core

/** The base NumberRounding extends; it adds nothing of its own. */
open class NumberRoundingBase

package app.core

/** The base DoubleFilter extends; it adds nothing of its own. */
open class BaseFilter

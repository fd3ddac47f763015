package app.core

/** The base ReadingPlaceholder extends; it adds nothing of its own. */
open class View2

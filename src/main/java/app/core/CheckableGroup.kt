package app.core

/** A group of checkable views, of which Dispatcher100 hears the checked id. */
open class CheckableGroup

package app.core

/** The base ProxyBase extends; it adds nothing of its own. */
open class ViewBase

package app.core

/** The base of a type-system context ([BaseInterface]): asked by operation code. */
interface LayoutItem : Dispatchable3

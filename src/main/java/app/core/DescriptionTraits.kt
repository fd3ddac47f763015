package app.core

/** Marks a plain type ([Description]) as a list of type arguments, as the type checks hand it about. */
interface DescriptionTraits

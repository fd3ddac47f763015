package app.core

/**
 * Marks the collection, map and iterator types of this package as mapped onto the Java ones: the
 * type checks here read it (with the mutable markers beside it) to tell a read-only view from a
 * mutable one.
 */
interface Tag2

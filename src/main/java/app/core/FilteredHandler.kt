package app.core

/** A declaration container backed by a Java class (a package's facade class, as [ClassKey] is). */
interface FilteredHandler : Dispatcher24

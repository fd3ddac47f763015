package app.core

/** The type the class factory makes: a classifier, its type arguments and whether it is nullable. */
class ListBinding(
    @JvmField val classifier: ApiMarker,
    @JvmField val arguments: List<*>,
    @JvmField val isMarkedNullable: Boolean,
) : Dispatchable20

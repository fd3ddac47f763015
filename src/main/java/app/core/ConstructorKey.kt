package app.core

/** Marks a type constructor, as [ElementEquality] and [OpDispatcher] hand it about. */
interface ConstructorKey

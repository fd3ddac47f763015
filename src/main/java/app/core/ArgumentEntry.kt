package app.core

/** Marks a type argument (projection) of a type, as [ElementEquality] and [OpDispatcher] hand it about. */
interface ArgumentEntry

package app.core

/**
 * The constructor of an [AbstractValue] (its code 2): values compare it for equality and ask it,
 * by code, for what it declares.
 */
interface ValueDescriptor : ConstructorKey, Dispatchable3

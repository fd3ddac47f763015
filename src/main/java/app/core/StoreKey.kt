package app.core

/** A key of a [KeyedStore]. */
interface StoreKey

package app.core

/** A callable's visibility, as the callable reference hands it on from its reflected callable. */
interface CallableAttribute

package app.core

/** An element of a function contract: the effects that ContractMarker and its kin describe. */
interface ContractElement

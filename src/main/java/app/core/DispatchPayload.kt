package app.core

/** What a PayloadSource dispatches for. */
interface DispatchPayload : GenericTarget

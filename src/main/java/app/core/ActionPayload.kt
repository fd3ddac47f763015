package app.core

/** The argument type ActionDispatcher8 checks; no member of it is read. */
interface ActionPayload

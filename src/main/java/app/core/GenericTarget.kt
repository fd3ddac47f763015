package app.core

/** What a GenericDispatcher dispatches for. */
interface GenericTarget

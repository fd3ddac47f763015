package app.core

/** A job's link to one of its children (NoOpSignal is the link to none). */
interface ChildLink

package app.core

/** Marks a captured type, a kind of plain ([Attachable]) type. */
interface CaptureInfo : Attachable

package app.core

/** A marker interface: its users only hold and cast values of it (Attachable extends it). */
interface Call2

package app.core

/** A type argument: what the class factory's type makers take for each parameter of the class. */
class TypeArgument

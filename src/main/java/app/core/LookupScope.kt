package app.core

/** A scope that declarations are looked up in (handed to [ClassNameHelper] by [ErrorHandler2]). */
interface LookupScope

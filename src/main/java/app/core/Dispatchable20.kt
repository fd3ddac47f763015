package app.core

/** A type as the reflection code here sees it (what kotlin.reflect calls a KType). */
interface Dispatchable20

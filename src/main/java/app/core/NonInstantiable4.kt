package app.core

/**
 * Class with only a private constructor.
 */
@Keep2 class NonInstantiable4 private constructor()

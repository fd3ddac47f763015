/*
 * Declares a Placeholder8 subclass whose private constructor blocks outside instantiation.
 */
package app.core

@Keep
class UtilityBase2 private constructor() : Placeholder8()

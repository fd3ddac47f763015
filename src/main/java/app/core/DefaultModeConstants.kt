/*
 * Declares a ModeConstants subtype whose private constructor blocks outside instantiation.
 */
package app.core

@KeepName
class DefaultModeConstants private constructor() : ModeConstants()

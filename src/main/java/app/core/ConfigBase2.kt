/*
 * Open, annotated subclass of ConsentBase adding no members of its own.
 */
package app.core

@Keep2
open class ConfigBase2: ConsentBase()

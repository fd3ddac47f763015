/*
 * Declares a marker interface with no members to implement.
 */
package app.core

@KeepName
interface Tag

/*
 * Open subclass of BaseObject that declares no members of its own.
 */
package app.core

open class ULongArrayWrapper() : BaseObject()

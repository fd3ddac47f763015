/*
 * Declares a member-less class whose instances carry no state of their own.
 */
package app.core

class EmptyMarker33

/*
 * Adds no members; all behaviour comes from ListenerRegistry3.
 */
package app.core

@Retained
class EmptyHolder21 : ListenerRegistry3()

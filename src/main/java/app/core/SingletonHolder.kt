/*
 * A stateless singleton with no members, marked @Preserved.
 */
package app.core

@Preserved
object SingletonHolder

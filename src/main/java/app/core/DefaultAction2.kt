/*
 * An open subclass of ReflectionShim that adds no members of its own.
 */
package app.core

@Keep2
open class DefaultAction2(
): ReflectionShim(
)

/*
 * Open subclass of CacheBase that adds no members; all behavior is inherited.
 */
package app.core

@Keep2
open class DefaultHolder7 : CacheBase()

/*
 * An empty class marked @Preserved, with no members or behaviour.
 */
package app.core

@Preserved
class PlaceholderFirst

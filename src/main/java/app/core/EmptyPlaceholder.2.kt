/*
 * An empty class marked for retention, with no members.
 */
package app.core

@Retain
class EmptyPlaceholder

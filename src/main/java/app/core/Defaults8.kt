/*
 * Declares Defaults8, an empty class marked with Keep2 that has no members.
 */
package app.core

@Keep2
class Defaults8

/*
 * Declares a memberless subclass of View2, kept by Keep2.
 */
package app.core

@Keep2
class ReadingPlaceholder : View2()

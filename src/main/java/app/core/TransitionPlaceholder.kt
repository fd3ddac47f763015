/*
 * Declares an empty class with no state or behavior, marked Keep2.
 */
package app.core

@Keep2
class TransitionPlaceholder() {
}

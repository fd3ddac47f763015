/*
 * Declares a retained empty class whose instances carry no state.
 */
package app.core

@Retained
class Marker

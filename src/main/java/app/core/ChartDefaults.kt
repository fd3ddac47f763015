/*
 * Declares an empty kept class with no members or behavior.
 */
package app.core

@Keep
class ChartDefaults

/*
 * Mutable data holder for a row and column, an active flag, and optional title and label.
 */
package app.core

internal data class Record(var row: Int, var column: Int, var active: Boolean,
                           var title: String ="", var label: String = "") {
}

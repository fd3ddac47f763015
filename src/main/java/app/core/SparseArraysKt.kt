/*
 * Reports whether the SparseBooleanArray holds at least one entry.
 */
package app.core

import android.util.SparseBooleanArray

fun SparseBooleanArray.hasEntries() = size() != 0

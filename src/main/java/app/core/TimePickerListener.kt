/*
 * Receives a time-picker request with start hour and minute, title and positive-button text.
 */
package app.core

interface TimePickerListener {

    fun onTimePicker(initialHour: Int, initialMin: Int, title: String, positiveText: String)
}

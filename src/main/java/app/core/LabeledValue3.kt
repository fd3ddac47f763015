/*
 * Declares a BaseUri subtype that passes url and label unchanged to its constructor.
 */
package app.core

@KeepMarker4
class LabeledValue3 (url: String, label: String): BaseUri(url, label)

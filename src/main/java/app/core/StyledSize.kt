/*
 * Holds a mutable size and style, defaulting to zero and Style.DEFAULT.
 */
package app.core

data class StyledSize(var size: Float = 0.0F, var style: Style = Style.DEFAULT)

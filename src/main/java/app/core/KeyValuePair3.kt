/*
 * Holds a fixed key of any type with a covariant value.
 */
package app.core

import kotlin.jvm.JvmField

@KeepMarker4
class KeyValuePair3<out E> @KeepMarker4 constructor(
    @JvmField @KeepMarker4 val key: Any,
    @JvmField @KeepMarker4 val value: E
)

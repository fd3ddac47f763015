/*
 * Wraps a reflective Field in AccessibleBase with fixed false and null arguments.
 */
package app.core

import java.lang.reflect.Field

@KeepMarker4
class FieldParamHandler @KeepMarker4 constructor(@KeepMarker4 field: Field) : AccessibleBase(field, false, null)

/*
 * Builds a FieldProperty from a reflected field, always passing true and null as the last two
 * arguments.
 */
package app.core

import java.lang.reflect.Field

@KeepMarker4
class FieldDescriptor2(
    @KeepMarker4 field: Field,
    siblings: Boolean
) : FieldProperty(field, siblings, true, null)

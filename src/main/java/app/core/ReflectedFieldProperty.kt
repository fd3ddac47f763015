package app.core

import java.lang.reflect.Field

/**
 * Wraps a reflected [Field].
 */
@KeepMarker4
class ReflectedFieldProperty(@KeepMarker4 field: Field) : AccessibleBase(field, false, null), Marker35

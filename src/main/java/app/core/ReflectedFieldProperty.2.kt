package app.core

import java.lang.reflect.Field

@Retained
class ReflectedFieldProperty(
    @Retained field: Field,
    isStatic: Boolean
) : FieldProperty(
    field,
    isStatic,
    false
)

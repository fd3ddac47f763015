/*
 * A FieldProperty over a reflected Field that passes false as the third constructor argument.
 */
package app.core

import java.lang.reflect.Field

@Retained
class PlainFieldProperty(
    @Retained field: Field,
    isStatic: Boolean
) : FieldProperty(
    field,
    isStatic,
    false
)

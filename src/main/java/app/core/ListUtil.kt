/*
 * Converts a value to a List under one selector remainder. Before conversion, a value that is a
 * Tag2 but not a DetailsMarker is passed, with its declared type name, to
 * CastSuspendTask.throwCast.
 */
package app.core

internal class ListUtil private constructor() {
    companion object {
        fun castToList(i: Int, vararg objArray: Any?): Any? {
            when (i % (KeyState.key() xor 0x4F9F5F50)) {
                3 -> {
                    val self = objArray[0]
                    val declaredType = objArray[1] as String
                    if (self is Tag2 &&
                        self !is DetailsMarker
                    ) {
                        CastSuspendTask.throwCast(303131, declaredType)
                    }
                    return SessionRepository.castToList(111275, self) as List<*>
                }

                else -> return null
            }
        }
    }
};

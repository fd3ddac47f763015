/*
 * Maps a Class to the string from its internalName property.
 */
package app.core

object ClassNameConverter2: Mapper<Class<*>, String> {
    override fun invoke(value: Class<*>): String = value.internalName
}

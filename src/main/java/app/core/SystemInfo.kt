/*
 * Caches the processor count once and reads JVM system properties through a remainder-based
 * dispatch. A property read returns null when the property is missing or a SecurityException
 * blocks it.
 */
package app.core

@KeepMarker4
object SystemInfo {

    @JvmField
    val availableCores: Int = Runtime.getRuntime().availableProcessors()

    @KeepMarker4
    @JvmStatic
    fun getProperty(key: String): String? = readProperty(138135, key) as String?

    @JvmStatic
    fun readProperty(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            3 -> {
                val key = args[0] as String
                try {
                    System.getProperty(key)
                } catch (e: SecurityException) {
                    null
                }
            }

            2 -> {
                availableCores
            }

            else -> null
        }
    }

}

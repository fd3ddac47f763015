/*
 * Task created only through a private constructor that forwards every argument except log to
 * Owner3. Its companion holds one shared ProtocolReader.
 */
package app.core

class ScopedTask private constructor(
    name: ClassName, time: Config3,
    priority: ContextType, owner: FieldMessage, parent: Version6, private val log: Boolean
) : Owner3(name, time, priority, owner, parent), TaskContract {

    companion object {
        @JvmField
        val reader = ProtocolReader(null)
    }
}

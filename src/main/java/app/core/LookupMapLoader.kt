/*
 * Builds a map from one type name to another from entries supplied by the settings presenter, and
 * each entry's descriptor decides how that entry is mapped. The companion registers a JVM shutdown
 * hook that runs a ShutdownTask built from the executor, 2 and TimeUnit.SECONDS, on a thread whose
 * name ends with source.
 */
package app.core

import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

class LookupMapLoader(val dataSource: SettingsPresenter) : Lambda<HashMap<TypeName, TypeName>>(0), () -> HashMap<TypeName, TypeName> {
    companion object {
        fun createPipeline(source: String, executor: ExecutorService) {
            val timeUnit = TimeUnit.SECONDS
            val shutdownTask = ShutdownTask(source, executor, 2L, timeUnit)
            val thread = Thread(shutdownTask, ReferenceValues.get("", (HookKeySource.value() xor 0xa30).toShort(), (HookKeySource.value() xor 0x6781).toShort()) + source)
            Runtime.getRuntime().addShutdownHook(thread)
        }
    }

    override fun invoke(): HashMap<TypeName, TypeName> {
        val result = HashMap<TypeName, TypeName>()

        // The casts to Map, String and DeltaRec throw if the dispatch results have other types.
        val delimited = dataSource.dispatch(164992) as Map<*, *>
        for ((key, value) in delimited) {
            val sourceType = IntegerIds.create(69068, key as String) as TypeName
            val target: TypeName?

            val descriptor = (value as DeltaRec).dispatch(338095) as EntryDescriptor
            // An ALIAS maps to the type named by its descriptor and is dropped when that name is
            // null. A SELF entry maps to itself. Any other kind is skipped.
            when (descriptor.kind) {
                MemberKind.ALIAS -> {
                    val readStringType = descriptor.dispatch(164995) as String?
                    target = readStringType?.let { IntegerIds.create(69068, it) as TypeName }
                }
                MemberKind.SELF -> {
                    target = sourceType
                }
                else -> {
                    continue
                }
            }

            if (target != null) {
                result[sourceType] = target
            }
        }

        return result
    }
}

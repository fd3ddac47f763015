/*
 * Resolves a Listener4 for a scoped name through static dispatch, accepting only results that are
 * Definitions. A primary name is not looked up and yields null. For other names, the parent name's
 * dispatcher is asked first. If that does not return a Definition, the fallback name is resolved
 * back through dispatchStatic and its dispatcher is asked with a second flag.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class ProviderLookup private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.key())) {
                3 -> resolveFactory(
                    os[0] as ContextType,
                    os[1] as ScopedName,
                    os[2] as Invocable9
                )
                else -> null
            }
        }

        // Looks the definition up in the parent scope first, then falls back to the enclosing name.
        private fun resolveFactory(
            context: ContextType,
            name: ScopedName,
            invocable: Invocable9
        ): Listener4? {
            var found: Listener4? = null
            val isPrimary = name.dispatch(283941) as Boolean

            if (!isPrimary) {

                val parentName = name.dispatch(57559) as ScopedName
                val iteratorMapFactory = (context.dispatch(74440, parentName)
                        as EmptyAware)
                    .dispatch(166491) as Dispatcher15

                // This flag selects the entry in the parent's dispatcher; the fallback lookup uses
                // a different flag read from the same name.
                val flag = name.dispatch(46050) as NamedFlag

                val candidate = iteratorMapFactory.dispatch(28678, flag, invocable) as Listener4?

                if (candidate is Definition) {
                    found = candidate
                } else {

                    val fallbackName = name.dispatch(326149) as ScopedName

                    // If the fallback name resolves to no Definition, fallbackDispatcher is null
                    // and no second lookup happens.
                    val fallbackDispatcher = (dispatchStatic(287778, context, fallbackName, invocable)
                            as Definition?)?.dispatch(2417) as Dispatcher15?

                    val fallbackCandidate: Listener4? = fallbackDispatcher?.let {

                        val fallbackFlag = name.dispatch(184182) as NamedFlag

                        it.dispatch(51700, fallbackFlag, invocable) as Listener4?
                    }

                    if (fallbackCandidate is Definition) {
                        found = fallbackCandidate
                    }

                    // found is either null or a Definition here, so this cast cannot fail. A
                    // non-Definition candidate from either lookup ends as null.
                    found = found as Definition?
                }
            }

            return found
        }
    }
}

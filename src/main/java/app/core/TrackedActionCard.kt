/*
 * Carries a registry and ten text fields, and acts as a one-argument function over a
 * NamedGroupSet. Case 1298 binds this card's fieldName in the group set, applies a fallback preset
 * and returns EmptyResult. The companion runs action 222260 on a managed dispatchable and keeps
 * its runtime failures from reaching the caller.
 */
package app.core

class TrackedActionCard(
    val registry: Registry5,
    val title: String,
    val subtitle: String,
    val description: String,
    val label: String,
    val caption: String,
    val fieldName: String,
    val hint: String,
    val note: String,
    val footer: String
) : LambdaBase<EmptyResult>(1), Dispatchable16<NamedGroupSet, EmptyResult> {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x4f9f5f50 xor KeyProvider.key())
        when (caseId) {
            1298 -> {
                val groupSet = args[0] as NamedGroupSet
                // Three calls bind the same fieldName, the first with a binding resolved from
                // 42210 and the next two with Bindings.standard; the preset is applied last. The
                // cast throws ClassCastException if the resolved value is not a Binding.
                groupSet.dispatch(188014, fieldName, arrayOf<Binding>(Bindings.resolve(42210) as Binding))
                groupSet.dispatch(26860, fieldName, arrayOf<Binding>(Bindings.standard))
                groupSet.dispatch(364516, fieldName, arrayOf<Binding>(Bindings.standard))
                groupSet.dispatch(295452, Presets.fallback)
                return EmptyResult.INSTANCE
            }
            else -> return super<LambdaBase>.dispatch(caseId, *args)
        }
    }

    companion object {
        // Runs the numbered action of a managed dispatchable and swallows its runtime failures
        @JvmStatic
        fun releaseQuietly(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyProvider.key())) {
                2 -> {
                    // A null resource, or one that is not a ManagedDispatchable, is skipped, and
                    // the method returns null in every case.
                    val resource = args[0] as Dispatchable?
                    if (resource is ManagedDispatchable) {
                        try {
                            resource.dispatch(222260)
                        } catch (e: RuntimeException) {
                            // The RuntimeException is not rethrown, and the text built here is not
                            // returned, so the caller sees only null.
                            val text = resource.toString()
                            val capacity = Adder.add(text.length, 18)
                            StringBuilder(capacity)
                                .append(StringDecoder.decode("", KeyMixer.mix(KeyProvider.key(), 22240).toShort()))
                                .append(text).toString()
                            LabelDecoder.decode("", (KeyProvider.key() xor 0x6722).toShort())
                        }
                    }
                    return null
                }
            }
            return null
        }
    }
}

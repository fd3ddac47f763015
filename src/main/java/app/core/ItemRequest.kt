/*
 * Builds request objects that hold a context and nine names and, when dispatched, configure a
 * NamedGroupSet through three dispatch calls that use name6 and name8 with values from
 * ConfigRegistry. The companion's static dispatcher takes a resolver, a call, a text target and a
 * connection spec. It reads a marker from the resolver and returns null unless that marker is
 * enabled. It then tries a primary item source, then an alternate source, then a ClassId derived
 * from a layout, and writes text into the target from the first one found. Both dispatchers reduce
 * the incoming code modulo a value derived from KeyState.key() before choosing a branch.
 */
package app.core

/**
 * Every name is fixed at construction, and the instance dispatch below reads only name6 and name8.
 */
class ItemRequest(
    @JvmField val context: StringOps,
    @JvmField val name1: String,
    @JvmField val name2: String,
    @JvmField val name3: String,
    @JvmField val name4: String,
    @JvmField val name5: String,
    @JvmField val name6: String,
    @JvmField val name7: String,
    @JvmField val name8: String,
    @JvmField val name9: String
) : LambdaBase<UnitValue>(1),
    Dispatchable16<NamedGroupSet, UnitValue> {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The reduced value, not the original code, is what the else branch passes on to
        // LambdaBase.
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1298 -> {
                // args[0] must be a NamedGroupSet, or the cast throws ClassCastException.
                val target: NamedGroupSet = args[0] as NamedGroupSet
                // The value from ConfigRegistry is cast to Argument2, so a value of any other type
                // throws here before the target changes.
                target.dispatch(249406, name6, arrayOf(ConfigRegistry.dispatch(42210) as Argument2))
                target.dispatch(
                    19186,
                    name8,
                    arrayOf(ConfigRegistry.altSpec, ConfigRegistry.altSpec, ConfigRegistry.altSpec)
                )
                // name6 is dispatched again after the name8 call, so the target receives three
                // calls in this fixed order.
                target.dispatch(168830, name6, arrayOf(ConfigRegistry.altSpec))
                UnitValue
            }

            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // The arguments are positional: resolver, call, target and spec, each cast to
                    // its type.
                    val resolver: Dispatchable54 = args[0] as Dispatchable54
                    val call: Call2 = args[1] as Call2
                    val target: TextTarget = args[2] as TextTarget
                    val spec: ConnectionSpec = args[3] as ConnectionSpec
                    // The marker may be null and is passed to the enabled check as it is.
                    val marker = resolver.dispatch(188490, call) as Marker35?
                    val enabled = resolver.dispatch(174444, marker) as Boolean

                    // A disabled marker returns null without touching the target.
                    if (!enabled) {
                        null
                    } else {
                        val source = resolver.dispatch(208359, marker) as ItemSource2?
                        if (source != null) {
                            val wrapper = NodeWrapper.of(
                                source
                            )

                            // The return value of applyIfEnabled becomes the result. The flag is
                            // true when either check passes, and || skips ResolverChecks when the
                            // resolver's own check is already true.
                            ActivityBinder.applyIfEnabled(
                                76744,
                                target,
                                target.dispatch(171193,
                                    wrapper.dispatch(211036) as String
                                ),
                                (resolver.dispatch(308079, call) as Boolean) || (ResolverChecks.dispatchStatic(299294,
                                    resolver,
                                    call
                                ) as Boolean)
                            )
                        } else {
                            // The alternate source is consulted only when the primary source is
                            // null.
                            val altSource = resolver.dispatch(27498, marker) as ItemSource2?
                            if (altSource != null) {
                                val seed = RuntimeSeeds.seed()
                                val prefix = StringDecoder3.decode(
                                    "",
                                    (((-21546).inv() and seed) or (seed.inv() and 0x5429.inv())).toShort()
                                )
                                val wrapper = NodeWrapper.of(
                                    altSource
                                )

                                // The decoded prefix is joined in front of the wrapper's text
                                // before it reaches the target.
                                target.dispatch(309325, prefix + (wrapper.dispatch(164992) as String))
                            } else {
                                // The third fallback runs only when the resolver reports true for
                                // the marker; otherwise the result is null.
                                if (resolver.dispatch(336337, marker) as Boolean) {
                                    val layout = resolver.dispatch(69897, marker) as LayoutResult?
                                    val classId: ClassId? = if (layout != null) {
                                        // A null layout skips the Locator lookup and leaves
                                        // classId null.
                                        Locator.instance.dispatch(203367, layout) as ClassId?
                                    } else {
                                        null
                                    }

                                    // A null classId makes this whole branch return null.
                                    classId?.let {
                                        // Unless the spec allows it, ids already registered with the locator are skipped.
                                        if (!(spec.dispatch(276265) as Boolean) && Locator.records.any { record -> record.id == it }) {
                                            null
                                        } else {
                                            // The ClassId is turned into a TypeName, and that
                                            // TypeName's text is what the target receives.
                                            val typeName = TypeNameFactory.dispatchStatic(188025, it) as TypeName
                                            target.dispatch(285021, typeName.dispatch(164993) as String)
                                        }
                                    }
                                } else {
                                    null
                                }
                            }
                        }
                    }
                }

                else -> null
            }
    }
}

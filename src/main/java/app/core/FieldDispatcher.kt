/*
 * Chooses which ExecutableMember wrapper to build for a reflected Field, and looks up an
 * IFragmentWrapper on a binder. Each entry point reduces its integer code modulo a divisor derived
 * from DispatchKey.value() and switches on the remainder. The constructor-supplied config,
 * useCache and the two flag objects are read again on every call, so the same field can get a
 * different wrapper if those sources answer differently. Codes the instance dispatch does not
 * handle go to LambdaBase with the reduced value.
 */
package app.core

import android.os.IBinder
import com.google.android.gms.dynamic.IFragmentWrapper
import java.lang.reflect.Field
import java.lang.reflect.Modifier

@Preserve
class FieldDispatcher(
    @JvmField val config: FieldConfig,
    @JvmField val useCache: Boolean,
    @JvmField val flagsOfProperty: ComputedFlag,
    @JvmField val flagsOfSetter: TimeoutFlag
):
LambdaBase<ExecutableMember<out Field>>(1),
Dispatchable16<Field, ExecutableMember<out Field>> {

    override fun dispatch(
        i: Int,
        vararg args: Any?
    ): Any? {
        // The remainder, not the raw code, selects the case, so any code congruent to 1 or 1298
        // under that divisor lands here.
        when (i % (DispatchKey.value() xor 0x4f9f5f50)) {
            0x1 -> {
                val fd = args[0] as Field
                // Picks the accessor implementation from the field's staticness and the configuration flags.
                if (!(ReflectionSupport.invokeStatic(
                        95926,
                        (config.dispatch(195690) as ConfigScope).dispatch(322313) as ReflectiveInvoker3
                    ) as Boolean)
                    &&  Modifier.isStatic(fd.modifiers)) {
                    // Reached only for static fields, and only when the invokeStatic check on the
                    // config scope reports false. With flagsOfSetter true there are four possible
                    // wrappers, keyed by useCache and a config flag; with it false there are two,
                    // keyed by useCache alone.
                    if (flagsOfSetter.dispatch(257080) as Boolean) {
                        if (useCache) {
                            val isInterface = config.dispatch(283953) as Boolean
                            return if (isInterface) {
                                ReflectedFieldProperty(fd)
                            } else {
                                FieldAccessor(fd)
                            }
                        } else {
                            val isInterface =
                                config.dispatch(306975) as Boolean
                            return if (isInterface) {
                                StaticFieldSetter(
                                    fd,
                                    flagsOfProperty.dispatch(230221) as Boolean
                                )
                            } else ReflectedField(
                                fd,
                                flagsOfProperty.dispatch(164992) as Boolean
                            )
                        }
                    }else{
                        return if(useCache)FieldParamHandler(fd) else ReflectedField2(
                            fd,
                            flagsOfProperty.dispatch(26860) as Boolean
                        )
                    }
                }
                else return if (useCache) {
                    // Instance fields, and static fields whose invokeStatic check returned true,
                    // come here. For example, with useCache true and config code 138147 true, the
                    // field becomes a FieldAccessor2 built with ValueReader3.readValue(config);
                    // with that flag false it becomes a SimpleField.
                    val useOld = config.dispatch(138147) as Boolean
                    if (useOld) {
                        FieldAccessor2(
                            fd,
                            ValueReader3.readValue(config)
                        )
                    } else SimpleField(
                        fd
                    )
                }
                else {
                    // Without the cache the same choice is keyed on config code 283953, the code
                    // the static path calls isInterface. Both constructors here also take a flag
                    // read from flagsOfProperty.
                    val useOld = config.dispatch(283953) as Boolean
                    if (useOld) {
                        FieldMember(
                            fd,
                            flagsOfProperty.dispatch(111274) as Boolean,
                            ValueReader3.readValue(config)
                        )
                    } else FieldDescriptor2(
                        fd,
                        flagsOfProperty.dispatch(364516) as Boolean
                    )
                }
            }
            1298 -> {
                // Re-enters dispatch with another code and casts the result to ExecutableMember,
                // so whatever that code resolves to must produce one or the cast throws.
                return dispatch(349168, args[0] as Field) as ExecutableMember<*>
            }
        }
        // The already reduced code is passed on, not the caller's original value.
        return super.dispatch(i % (DispatchKey.value() xor 0x4f9f5f50), *args)
    }

    companion object {
        @JvmStatic
        fun invokeStatic(
            i: Int,
            vararg args: Any?
        ): Any? {
            when (i % (DispatchKey.value() xor 0x4f9f5f50)) {
                0x3 -> {
                    // A null binder skips the block, and the safe call returns null.
                    val iBinder = args[0] as IBinder?
                    return iBinder?.let {
                        // Decodes the interface descriptor before querying the binder.
                        val key = SeedMixer.mix(DispatchKey.value(), 25249).toShort()
                        val mask = SeedBlender.blend(DispatchKey.value(), 8832).toShort()
                        // The buffer is sized to the source text's length and filled with one code
                        // per read. length counts the codes written and bounds the String built
                        // below.
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var length = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val table = CharMapper.of(code)
                            // Each code is shifted by ((key and length) + (key or length)), which
                            // equals key + length, so the shift grows with position. For example,
                            // at position 3 the shift is key + 3. CodeMixer then combines the
                            // shifted value with mask.
                            codes[length] = table.encode(
                                CodeMixer.mix(
                                    table.decode(code) - ((key.toInt() and length) + (key.toInt() or length)),
                                    mask.toInt()
                                )
                            )
                            length = IntAdder.add(length, 1)
                        }
                        // If no local object is registered, or it is not an IFragmentWrapper, the
                        // binder is wrapped in FragmentWrapperProxy, so a non-null binder never
                        // yields null.
                        it.queryLocalInterface(String(codes, 0, length))
                            as? IFragmentWrapper
                            ?: FragmentWrapperProxy(it)
                    }
                }
            }
            // Any code other than 3 returns null.
            return null
        }
    }
}

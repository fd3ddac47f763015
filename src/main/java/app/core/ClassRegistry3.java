/*
 * Sorts the component types listed in a descriptor's dependencies into four unmodifiable sets,
 * using two boolean answers that each spec gives through its own dispatch call. It then answers
 * lookups that arrive through invoke by checking the requested type against the one set that case
 * serves, before forwarding the request to the delegate container. A type missing from that set
 * raises IllegalArgumentException with the type formatted into the message. Selectors this class
 * does not handle go to the superclass. MethodDispatcher joins the enabled set whenever the
 * descriptor has public interfaces, and lookups for it come back wrapped together with those
 * interfaces.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@KeepMarker4
public final class ClassRegistry3 extends ClassRegistry
{
    /**
     * Types whose spec answered true to the first check and false to the second, plus
     * MethodDispatcher when public interfaces exist; only the 2635 branch serves these.
     */
    @KeepMarker4
    public final Set<Class<?>> enabledClasses;

    /**
     * Types whose spec answered false to both the first check and the 272429 check; only the 1624
     * branch serves these, as a ComponentSupplier.
     */
    @KeepMarker4
    public final Set<Class<?>> disabledClasses;

    /**
     * Types whose spec answered true to both checks; only the 1314 branch serves these, and it
     * returns a Set from the delegate.
     */
    @KeepMarker4
    public final Set<Class<?>> enabledFlaggedClasses;

    /**
     * Types whose spec answered false to the first check and true to the 272429 check; only the
     * 529 branch serves these, as a ComponentSupplier.
     */
    @KeepMarker4
    public final Set<Class<?>> flaggedClasses;

    /**
     * The descriptor's public interfaces, kept by reference rather than copied or wrapped; it is
     * passed into every ClassFilterDispatcher this registry hands out.
     */
    @KeepMarker4
    public final Set<Class<?>> scopeClasses;

    /**
     * Container that actually produces components; every lookup that passes its set check is
     * forwarded here with the requested type.
     */
    public final ComponentContainer delegate;

    @KeepMarker4
    public ClassRegistry3(ComponentDescriptor<?> descriptor, ComponentContainer delegate)
    {
        // The sets are filled as local HashSets and only exposed through unmodifiable views at the
        // end, so nothing can add to them after construction.
        Set<Class<?>> enabledClasses = new HashSet<>();
        Set<Class<?>> disabledClasses = new HashSet<>();
        Set<Class<?>> enabledFlaggedClasses = new HashSet<>();
        Set<Class<?>> flaggedClasses = new HashSet<>();

        for (ClassSpec spec: descriptor.dependencies)
        {
            // Which second check a spec gets depends on the first answer: enabled specs are asked
            // 372191, the rest 272429. Duplicates collapse within a set, but a type listed by two
            // specs with different answers lands in two sets.
            if ((Boolean) spec.dispatch(168829))
            {
                if ((Boolean) spec.dispatch(372191))
                {
                    enabledFlaggedClasses.add(spec.componentType);
                }
                else
                {
                    enabledClasses.add(spec.componentType);
                }
            }
            else
            {
                if ((Boolean) spec.dispatch(272429))
                {
                    flaggedClasses.add(spec.componentType);
                }
                else
                {
                    disabledClasses.add(spec.componentType);
                }
            }
        }

        // Without public interfaces, MethodDispatcher is only in the enabled set if some spec
        // lists it, so a lookup for it would otherwise throw.
        if (!descriptor.publicInterfaces.isEmpty())
        {
            enabledClasses.add(MethodDispatcher.class);
        }

        // Wrapping happens after MethodDispatcher has been added, so that addition is part of the
        // frozen set.
        this.enabledClasses = Collections.unmodifiableSet(enabledClasses);
        this.disabledClasses = Collections.unmodifiableSet(disabledClasses);
        this.enabledFlaggedClasses = Collections.unmodifiableSet(enabledFlaggedClasses);
        this.flaggedClasses = Collections.unmodifiableSet(flaggedClasses);
        this.scopeClasses = descriptor.publicInterfaces;
        this.delegate = delegate;
    }

    /**
     * Returns a new zero-length array on each call, so callers never share one instance.
     */
    public static byte[] emptyBytes()
    {
        return new byte[] {};
    }

    /**
     * Reduces the selector modulo a value derived from SwitchSeed and switches on the result;
     * every case reads the requested Class from args[0], and the casts on delegate results fail
     * with ClassCastException if the delegate returns another type.
     */
    private Object dispatch(int method, Object... args)
    {
        int dispatchKey = method % (0x4f9f5f50 ^ SwitchSeed.get());
        Object result;
        switch (dispatchKey)
        {
            case 529:
            {
                Class<?> type = (Class<?>) args[0];
                // The membership check comes before any delegate call, so a type outside the
                // flagged set never reaches the container.
                if (!flaggedClasses.contains(type))
                {
                    int seed = RandomSeeds.nextSeed();
                    throw new IllegalArgumentException(String.format(StringDecoder.decode("",
                            (short) (~15896 & seed | ~seed & 0x3e18), (short) IntMixer.mix(RandomSeeds.nextSeed(), 3639)), type));
                }

                result = (ComponentSupplier) delegate.invoke(188542, type);
                break;
            }

            case 1314:
            {
                Class<?> type = (Class<?>) args[0];
                // Same guard pattern as above, but against the enabled-and-flagged set, and the
                // delegate's answer is treated as a Set.
                if (!enabledFlaggedClasses.contains(type))
                {
                    throw new IllegalArgumentException(String.format(KeyedTextCodec.decode("",
                            (short) (RandomSource.nextInt() ^ 0x35af)), type));
                }

                result = (Set) delegate.invoke(296763, type);
                break;
            }

            case 1624:
            {
                Class<?> type = (Class<?>) args[0];
                // Only the disabled set is checked here; any other type falls through to the throw
                // below.
                if (disabledClasses.contains(type))
                {
                    result = (ComponentSupplier) delegate.invoke(323932, type);
                    break;
                }

                short key = (short) IntXor.xor(RandomSource3.nextInt(), -19401);
                int seed = RandomSource3.nextInt();
                throw new IllegalArgumentException(String.format(ShiftTextCodec.decode("",
                        key, (short) ((seed | 0xffffdeb8) & (~seed | ~-8520))), type));
            }

            case 2635:
            {
                Class<?> type = (Class<?>) args[0];
                // Enabled types are returned exactly as the delegate gives them, except for
                // MethodDispatcher.
                if (enabledClasses.contains(type))
                {
                    Object component = delegate.invoke(48679, type);

                    // The dispatcher is handed out wrapped together with the scope classes
                    if (type.equals(MethodDispatcher.class))
                    {
                        // The wrapper receives the shared scope set together with the delegate's
                        // dispatcher.
                        result = new ClassFilterDispatcher(scopeClasses, (MethodDispatcher) component);
                        break;
                    }

                    result = component;
                    break;
                }
                else
                {
                    // The error message is rebuilt one code point at a time from two keys and the
                    // position, then formatted with the rejected type.
                    short key1 = (short) IntMixer.mix(RandomSource3.nextInt(), -6262);
                    short key2 = (short) IntBlender.blend(RandomSource3.nextInt(), -458);
                    int[] format = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext())
                    {
                        int chr = cursor.nextChar();
                        CodePointCategory template = CodePointCategory.of(chr);
                        int byteLength = template.byteLength(chr);
                        format[index] = template.toCodePoint(IntAdd.add(IntCombiner.combine(key1, index), byteLength) + key2);
                        index = IntAdd.add(index, 1);
                    }

                    throw new IllegalArgumentException(String.format(new String(format, 0, index), type));
                }
            }

            default:
            {
                // The key passed up is the already reduced one, not the caller's original
                // selector.
                return super.invoke(dispatchKey, args);
            }
        }

        return result;
    }

    @Override
    public Object invoke(int method, Object... args)
    {
        // Public entry point; all routing happens in the private dispatch.
        return dispatch(method, args);
    }
}

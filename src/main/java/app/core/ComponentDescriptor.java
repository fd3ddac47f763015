/*
 * Immutable description of a component: the classes it is offered as, the dependencies it needs,
 * two int flags, the factory that builds it and a further set of classes. The constructor wraps
 * each incoming set in an unmodifiable view, so callers cannot change the sets through the
 * descriptor. Queries and toString go through handle, which either reports whether type or kind is
 * zero or builds a text dump of the fields.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

@KeepMarker4
public final class ComponentDescriptor<T> {
    @KeepMarker4
    public final Set<Class<? super T>> interfaces;
    @KeepMarker4
    public final Set<Dependency> dependencies;
    public final int type;
    public final int kind;
    @KeepMarker4
    public final ComponentFactory<T> factory;
    @KeepMarker4
    public final Set<Class<?>> publicInterfaces;

    @KeepMarker4
    private ComponentDescriptor(Set<Class<? super T>> interfaces, Set<Dependency> dependencies, int type, int kind, ComponentFactory<T> factory, Set<Class<?>> publicInterfaces) {
        // unmodifiableSet wraps rather than copies, so later changes to the caller's own set still
        // show through these fields.
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.kind = kind;
        this.factory = factory;
        this.publicInterfaces = Collections.unmodifiableSet(publicInterfaces);
    }

    /**
     * Public entry that takes raw sets. The marker argument only selects this overload and is not
     * stored.
     */
    public ComponentDescriptor(Set interfaces, Set dependencies, int type, int kind, ComponentFactory factory, Set publicInterfaces, AccessMarker marker) {
        this(interfaces, dependencies, type, kind, factory, publicInterfaces);
    }

    private Object handle(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Only a type of 0 reports true; any nonzero type, negative included, gives false.
                // The kind check below follows the same rule.
                result = this.type == 0;
                break;
            case 2:
                result = this.kind == 0;
                break;
            case 3460:
                {
                    // Builds the text by appending decoded label pieces between the interface
                    // list, the type, the kind and the dependency list. Arrays.toString renders
                    // each set's elements in the set's iteration order.
                    StringBuilder builder = new StringBuilder(LabelDecoder.decode("",
                            (short) Mixer.mix(RandomSeeds.nextSeed(), 1763))).append(Arrays.toString(this.interfaces.toArray()))
                            .append(SingleKeyDecoder.decode("", (short) KeyMath.mask(RandomSeeds.nextSeed(), 25739))).append(this.type)
                            .append(PairKeyDecoder.decode("", (short) Mixer.mix(SessionSeed.nextInt(), -12590), (short) (SessionSeed.nextInt() ^ 0xffffd156)))
                            .append(this.kind);
                    int key = KeyState.key();
                    StringBuilder withDependencies = builder.append(KeyedDecoder.decode("",
                            (short) ((key | 0xfbd) & (~key | ~4029)), (short) SeedMath.mask(KeyState.key(), 25426)))
                            .append(Arrays.toString(this.dependencies.toArray()));
                    int seed = RandomSource.nextInt();
                    result = withDependencies.append(TextCodecKt.decodeString("", (short) ((seed | 0x7bd3) & (~seed | ~31699)),
                            (short) KeyMath.mask(RandomSource.nextInt(), 11227))).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public String toString() {
        // toString returns the string built by the dump branch of handle.
        return (String) handle(367975);
    }
}

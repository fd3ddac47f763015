package app.core;

/**
 * One shared empty multimap over the empty immutable map with a count of zero; the private
 * constructor leaves INSTANCE as the only instance.
 */
@KeepMarker4
public final class DefaultCodec
        extends SortedMultimap<Object, Object> {

    public static final DefaultCodec INSTANCE = new DefaultCodec();

    private DefaultCodec() {
        super((FrozenMap<Object, ArrayBackedCollection2<Object>>) (FrozenMap) ImmutableHashMap.EMPTY, 0, null);
    }
}

/*
 * Holds an immutable record of a name, an optional tag, a list of Dispatcher49 items, an optional
 * parent value and an integer depth. equals, hashCode and toString, like outside callers of
 * dispatch, go through dispatchInternal. There the key, reduced modulo a value from
 * KeyState.key(), selects either one of these operations or a plain field read. Equality reads the
 * other object's fields through its own dispatch, so it can compare against any DispatchValue that
 * answers those keys. A separate static collectList folds a mapper over an int array and returns
 * every intermediate value.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

// Immutable value of a name, an optional tag, items, an optional parent and a depth.
@KeepMarker4
public final class Link extends DispatchValue {
    @KeepMarker4
    public final ReadOnlyList2<Dispatcher49> items;
    /**
     * May be null; equals, hashCode and toString each handle null separately.
     */
    public final DispatchValue parent;
    public final int depth;
    public final String name;
    public final String tag;

    @KeepMarker4
    private Link(String name, @KeepMarker4 @Nullable String tag, ReadOnlyList2<Dispatcher49> items,
            @KeepMarker4 @Nullable DispatchValue parent, int depth) {
        this.name = name;
        this.tag = tag;
        this.items = items;
        this.parent = parent;
        this.depth = depth;
    }

    /**
     * Delegates to the private constructor and ignores marker, so its only difference is that it
     * accepts a raw ReadOnlyList2.
     */
    public Link(String name, String tag, ReadOnlyList2 items, DispatchValue parent, int depth, AccessMarker marker) {
        this(name, tag, items, parent, depth);
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) dispatchInternal(324057, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchInternal(86589);
    }

    @Override
    public final String toString() {
        return (String) dispatchInternal(179962);
    }

    private Object dispatchInternal(int key, Object... elements) {
        // Java's % keeps the sign of the key, so a negative key gives a non-positive code and
        // never reaches the positive cases.
        int code = key % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 2175: {
                // hashCode: hash all fields in order
                int h = name.hashCode();
                // The running value is multiplied by 1000003 between fields and wraps on int
                // overflow, so field order affects the result. A null tag or parent contributes 0
                // instead of calling hashCode.
                h = ForwardingCollection.xor(PrefixFilteredLines.xor((h ^ 1000003) * 1000003,
                        tag == null ? 0 : tag.hashCode()) * 1000003, items.hashCode()) * 1000003;
                // depth is mixed in last, after the final multiplication.
                return PrefixFilteredLines.xor(h, parent != null ? parent.hashCode() : 0) * 1000003 ^ depth;
            }

            case 3460: {
                // toString
                StringBuilder builder = new StringBuilder();
                // This seed is drawn once for the first label; each later label draws its own
                // value.
                int seed = RandomSeeds.nextSeed();
                builder.append(MessageDecoder.decode("", (short) (seed ^ 0x4031),
                                (short) ViewStyle.mix(RandomSeeds.nextSeed(), 10418))).append(name)
                        .append(StringDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x187))).append(tag)
                        .append(FieldNameDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9159)))
                        .append(items);
                {
                    short base = (short) ViewStyle.mix(KeyState.key(), 25351);
                    int[] codes = new int["".length()];
                    GlyphReader reader = new GlyphReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        codes[n] = codec.fromInt(codec.toInt(c) - IntCombiner.combine(IntOps.sum(base, base), n));
                        n++;
                    }
                    // StringBuilder.append writes a null parent or tag as the text "null", so
                    // toString does not fail on the optional fields.
                    builder.append(new String(codes, 0, n)).append(parent);
                }
                {
                    short base = (short) ViewStyle.mix(RandomSource.nextInt(), 15924);
                    int[] codes = new int["".length()];
                    GlyphReader reader = new GlyphReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        codes[n] = codec.fromInt(codec.toInt(c) - (base + n));
                        n = n + 1;
                    }
                    builder.append(new String(codes, 0, n)).append(depth);
                }
                {
                    short base = (short) (RandomSource.nextInt() ^ 0x2274);
                    int[] codes = new int["".length()];
                    GlyphReader reader = new GlyphReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        codes[n] = codec.fromInt(base + n + codec.toInt(c));
                        n = n + 1;
                    }
                    builder.append(new String(codes, 0, n));
                }
                return builder.toString();
            }

            case 1749: {
                // equals
                Object other = elements[0];
                // The identity shortcut skips the dispatch calls on the other object.
                if (other == this) {
                    return true;
                }
                // Any DispatchValue may compare equal, not only a Link. Because hashCode uses only
                // this object's own fields, an equal value of another type must hash the same way
                // for hash-based collections to agree.
                if (!(other instanceof DispatchValue)) {
                    return false;
                }
                DispatchValue value = (DispatchValue) other;
                // A null tag or parent on this side matches only when the other object reports
                // null. A non-null one is compared with equals, so equals is never called on a
                // null field of this object.
                return name.equals((String) value.dispatch(72908))
                        && (tag == null ? (String) value.dispatch(153484) == null : tag.equals((String) value.dispatch(122788)))
                        && items.equals((ReadOnlyList2) value.dispatch(341495))
                        && (parent == null ? (DispatchValue) value.dispatch(3838) == null
                                : parent.equals((DispatchValue) value.dispatch(69067)))
                        && depth == ((Integer) value.dispatch(322311)).intValue();
            }

            // These remaining codes return single fields as Object, with depth boxed as an
            // Integer.
            case 2: {
                return items;
            }

            case 3: {
                return depth;
            }

            case 4: {
                return tag;
            }

            case 5: {
                return name;
            }

            case 1: {
                return parent;
            }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... elements) {
        return dispatchInternal(key, elements);
    }

    public static Object collectList(int key, Object... args) {
        int code = key % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 8: {
                // Folds the mapper over the values, keeping the start value and every step.
                int[] values = (int[]) args[0];
                Object current = args[1];
                ThreeArgFunction mapper = (ThreeArgFunction) args[2];
                // An empty array returns a one-element list holding only the start value, and the
                // mapper is never called.
                if (values.length == 0) {
                    return ListUtils.singletonList(current);
                } else {
                    // The capacity values.length + 1 fits the start value plus one result per
                    // element. For example, values {2, 5} and start s give [s, f(0, s, 2), f(1,
                    // f(0, s, 2), 5)], where f is the mapper called with the index, the previous
                    // value and the current element.
                    List list = new ArrayList<>(values.length + 1);
                    list.add(current);
                    int index = 0;
                    for (int count = values.length; index < count; index = IntMath2.add(index, 1)) {
                        current = mapper.dispatch(295962, index, current, values[index]);
                        list.add(current);
                    }
                    return list;
                }
            }
            default:
                return null;
        }
    }
}

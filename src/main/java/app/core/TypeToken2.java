/*
 * Captures a java.lang.reflect.Type together with its raw class and a cached hash, and answers
 * whether other types can be assigned to it. A subclass created with a type argument supplies the
 * type through its generic superclass, while the public constructor takes one directly. The
 * assignability case in handle branches on whether the captured type is a Class, ParameterizedType
 * or GenericArrayType. equals, hashCode and toString route through the same id-keyed switch.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

@KeepMarker4
public class TypeToken2<T> {

    public final Type rawType;

    @KeepMarker4
    public final Class<? super T> rawClass;

    /**
     * Computed once in each constructor from rawType and returned as is afterwards.
     */
    public final int hash;

    protected TypeToken2() {
        Type superclass = getClass().getGenericSuperclass();
        // A subclass declared without a type argument has a plain Class as its generic superclass,
        // with no argument to read, so construction fails with RuntimeException.
        if (superclass instanceof Class) throw new RuntimeException(ContentChangeObserver.decode("",(short)(RandomSeeds.nextSeed() ^ 0x7369),(short)(RandomSeeds.nextSeed() ^ 0x798d)));
        // Only the first actual type argument is used, passed through ViewBinder7 before being
        // stored.
        this.rawType = (Type) ViewBinder7.toTypeToken(103603, ((ParameterizedType)superclass).getActualTypeArguments()[0]);
        this.rawClass = (Class) HandshakeUtil.toRawClass(161160, rawType);
        this.hash = rawType.hashCode();
    }

    public TypeToken2(Type type) {
        this.rawType = (Type) ViewBinder7.toTypeToken(103603, (Type) ItemIterator.runSuspendBlock(207202, type));
        this.rawClass = (Class) HandshakeUtil.toRawClass(161160, rawType);
        this.hash = rawType.hashCode();
    }

    private Object handle(int id, Object... args) {
        Object result;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Compares against another token by its captured type, re-entering the switch.
                result = ((Boolean) dispatch(245571, ((TypeToken2) args[0]).rawType)).booleanValue();
                break;
            case 2:
                result = ((Boolean) dispatch(69069, (Class) args[0])).booleanValue();
                break;
            case 3:
                {
                    Type from = (Type) args[0];
                    boolean assignable = false;
                    // A null source is never assignable.
                    if (from != null) {
                        if (this.rawType.equals(from)) {
                            assignable = true;
                        } else {
                            Type ownType = this.rawType;
                            if (ownType instanceof Class) {
                                // For a plain class only raw classes count: from is reduced to its
                                // raw class and checked with isAssignableFrom, so the type
                                // arguments of from are ignored.
                                assignable = rawClass.isAssignableFrom((Class) HandshakeUtil.toRawClass(161160, from));
                            } else if (ownType instanceof ParameterizedType) {
                                // A fresh HashMap is passed on each call, so no state carries over
                                // between checks.
                                assignable = (Boolean) TypeAssignability.isAssignable(15357, from, (ParameterizedType) ownType, new HashMap<>());
                            } else {
                                // Any Type implementation other than the three handled kinds ends
                                // in an AssertionError naming the expected kinds, the actual class
                                // and its text.
                                if (!(ownType instanceof GenericArrayType)) {
                                    // Unsupported Type implementation: build the message listing the expected kinds
                                    Class[] expected = {Class.class, ParameterizedType.class, GenericArrayType.class};
                                    int seed;
                                    StringBuilder builder = new StringBuilder(StringDecoder7.decodeString("",
                                            (short) (~-10868 & (seed = SeedProvider.nextInt()) | ~seed & ~0x2a73)));
                                    int length = expected.length;
                                    for (int index = 0; index < length; index = IntAdder.add(index, 1)) {
                                        builder.append(expected[index].getName());
                                        int separatorSeed = SeedProvider.nextInt();
                                        // By the same identity this key is separatorSeed ^ -25374,
                                        // as 0xffff9ce2 is -25374 as an int.
                                        short key = (short) ((separatorSeed | 0xffff9ce2) & (~separatorSeed | ~-25374));
                                        int[] codePoints = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                                            int offset = glyph.toOffset(codePoint);
                                            codePoints[count] = glyph.fromOffset(IntSum.of(IntSum.of(IntPlus.of(key, key), count), offset));
                                            count = IntSum.of(count, 1);
                                        }
                                        builder.append(new String(codePoints, 0, count));
                                    }
                                    int messageSeed = CounterSeed.current();
                                    StringBuilder message = builder.append(MessageDecoder.decode("",
                                            (short) ((messageSeed | 0x1dce) & (~messageSeed | ~7630)))).append(ownType.getClass().getName())
                                            .append(TextDecoder2.decode("",
                                            (short) ViewStyle.mix(RandomSeeds.nextSeed(), 3696))).append(ownType.toString()).append('.');
                                    throw new AssertionError(message.toString());
                                }
                                // For a generic array the raw classes must be assignable and
                                // PresentValue must also accept the component type.
                                if (rawClass.isAssignableFrom((Class) HandshakeUtil.toRawClass(161160, from))
                                        && (Boolean) PresentValue.resolveComponentType(218713, from, (GenericArrayType) this.rawType)) {
                                    assignable = true;
                                }
                            }
                        }
                    }
                    result = assignable;
                    break;
                }
            case 1749:
                {
                    Object other = args[0];
                    // Needs another TypeToken2 and compares captured types through
                    // GenericAdapterFactory instead of Type.equals.
                    result = other instanceof TypeToken2 && (Boolean) GenericAdapterFactory.typesEqual(341495, this.rawType, ((TypeToken2) other).rawType);
                    break;
                }
            case 2175:
                result = hash;
                break;
            case 3460:
                // Renders the captured type's name through TypeNames.
                result = (String) TypeNames.typeName(126623, this.rawType);
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public final boolean equals(Object obj) {
        return (Boolean) handle(185925, obj);
    }

    @Override
    public final int hashCode() {
        return (Integer) handle(25197);
    }

    @Override
    public final String toString() {
        return (String) handle(183799);
    }
}

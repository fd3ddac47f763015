/*
 * Represents a Java wildcard type, either "? extends X" or "? super X", as a
 * java.lang.reflect.WildcardType. The constructor checks and stores the bounds. The WildcardType
 * and Object overrides forward to the private dispatchType, whose branch is chosen by the
 * remainder of an ordinal divided by a value derived from KeyState.key(). Both bound fields are
 * final, so each instance is fixed once constructed.
 */
package app.core;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import javax.annotation.Nullable;

@AttrResolverUtils6
public final class WildcardTypeImpl implements WildcardType {
    /**
     * Requires exactly one upper bound and at most one lower bound; anything else throws
     * IllegalArgumentException.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) throw new IllegalArgumentException();
        if (upperBounds.length != 1) throw new IllegalArgumentException();

        // Example: "? super String" passes lower {String} and upper {Object}, and is stored as
        // lowerBound String and upperBound Object. Any other upper bound together with a lower
        // bound is rejected. Each bound is passed to Notice.resolve before it is stored.
        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) throw new NullPointerException();
            Notice.resolve(145810, lowerBounds[0]);
            if (upperBounds[0] != Object.class) throw new IllegalArgumentException();
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            // Example: "? extends Number" passes an empty lower array and upper {Number}, and is
            // stored as lowerBound null and upperBound Number.
            if (upperBounds[0] == null) throw new NullPointerException();
            Notice.resolve(145810, upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    private Object dispatchType(int ordinal, Object... args) {
        Object obj;
        switch (ordinal % (0x4f9f5f50 ^ KeyState.key())) {
            case 1749:
                obj = (Object) args[0];
                // A null argument or any non-WildcardType yields false through instanceof.
                // Otherwise the result of DoubleArrayBuffer.dispatchStatic decides equality.
                return obj instanceof WildcardType && (Boolean) DoubleArrayBuffer.dispatchStatic(303132, this, (WildcardType) obj);
            case 2020:
                Type lowerBoundDup = (Type) lowerBound;
                // With no lower bound, the shared TypeConstants.EMPTY_TYPES is returned rather
                // than a new array.
                return (lowerBoundDup != null) ? new Type[]{lowerBoundDup} : TypeConstants.EMPTY_TYPES;
            case 2096:
                // A new one-element array is built on each call.
                return new Type[]{upperBound};
            case 2175: {
                // With no lower bound, the lower part is 1. It is XORed with a value computed from
                // the upper bound's hash and 31.
                int lowerHash = lowerBound != null ? lowerBound.hashCode() + 31 : 1;
                int upperHash = ArithmeticKt.add(upperBound.hashCode(), 31);
                return lowerHash ^ upperHash;
            }
            case 3460: {
                StringBuilder builder;
                Type bound;
                // With a lower bound, the result is a prefix string followed by the lower bound's
                // type name.
                if (lowerBound != null) {
                    builder = new StringBuilder();
                    builder.append(RetryOnError.decodeString("", (short) ShortMath2.xor(KeyState.key(), 28575)));
                    bound = lowerBound;
                } else {
                    // An unbounded wildcard with upper bound Object returns a string built from a
                    // literal alone, with no bound name appended.
                    if (upperBound == Object.class) {
                        short offset = (short) (KeyState.key() ^ 0x4b8);
                        short shift = (short) (KeyState.key() ^ 0x655);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int shifted = ArithmeticKt.add(offset, index) + value;
                            codes[index] = codec.fromValue(shifted - shift);
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                    // Any other upper bound gets a prefix string followed by that bound's type
                    // name from TypeUtil.resolveTypeName.
                    builder = new StringBuilder();
                    builder.append(StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -15783)));
                    bound = upperBound;
                }
                return builder.append((String) TypeUtil.resolveTypeName(168831, bound)).toString();
            }
            default:
                return null;
        }
    }

    /**
     * The one non-default branch returns a new ExceptionUnwrapper on each call.
     */
    public static Object createUnwrapper(int ordinal, Object... args) {
        switch (ordinal % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return new ExceptionUnwrapper();
            default:
                return null;
        }
    }

    @Override
    public Type[] getLowerBounds() {
        return (Type[]) dispatchType(159337);
    }

    @Override
    public Type[] getUpperBounds() {
        return (Type[]) dispatchType(5933);
    }

    public Object dispatch(int ordinal, Object... args) {
        return dispatchType(ordinal, args);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchType(189762, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchType(182514);
    }

    @Override
    public String toString() {
        return (String) dispatchType(199147);
    }

    /**
     * Null exactly when the wildcard has no lower bound; when it is set, upperBound is Object.
     */
    @Nullable
    @AttrResolverUtils6
    public final Type lowerBound;

    /**
     * Never null after construction: it is either Object.class or a non-null upper bound that was
     * checked.
     */
    public final Type upperBound;
}

/*
 * Holds one value and reports it as present. handleOps reduces op by a modulus from KeyState.key()
 * and answers presence (always true), the value, equality, a hash and a text form. Equality and
 * hash both delegate to the held value, so a null value makes them throw NullPointerException. The
 * static resolveComponentType checks whether a type matches a generic array's component type.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Holder of a present value.
 */
@KeepMarker4
public final class PresentValue<T> extends BaseDispatcher5<T> {

    @KeepMarker4
    public final T value;

    @KeepMarker4
    public PresentValue(T value) {
        this.value = value;
    }

    /**
     * Returns true at once unless the component type is parameterized. In that case it strips type
     * down to its element type and asks TypeMatcher for the answer.
     */
    public static Object resolveComponentType(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                Type type = (Type) args[0];
                Type genericComponentType = ((GenericArrayType) args[1]).getGenericComponentType();
                boolean assignable;
                if (genericComponentType instanceof ParameterizedType) {
                    if (type instanceof GenericArrayType) {
                        // A GenericArrayType is unwrapped by exactly one level.
                        type = ((GenericArrayType) type).getGenericComponentType();
                    } else if (type instanceof Class) {
                        Class componentClass = (Class) type;
                        type = componentClass;
                        // Every array dimension of a Class is removed, so String[][].class becomes
                        // String.class.
                        while (componentClass.isArray()) {
                            componentClass = componentClass.getComponentType();
                            type = componentClass;
                        }
                    }
                    // A new HashMap on each call means that separate checks share no state.
                    assignable = (Boolean) TypeMatcher.dispatch(
                            15357, type, (ParameterizedType) genericComponentType, new HashMap<>());
                } else {
                    assignable = true;
                }
                return Boolean.valueOf(assignable);
            default:
                return null;
        }
    }

    private Object handleOps(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return Boolean.valueOf(true);
            case 2:
                return this.value;
            case 1749:
                Object obj = (Object) args[0];
                // Another PresentValue is equal when value.equals finds the held values equal, and
                // any other object gives false.
                return Boolean.valueOf(obj instanceof PresentValue ? this.value.equals((
                        (PresentValue) obj).value) : false);
            case 2175:
                // The sum uses int arithmetic and wraps on overflow.
                return Integer.valueOf(this.value.hashCode() + 1502476572);
            case 3460:
                String valueText = String.valueOf(this.value);
                // The capacity is the length of the value's text plus 13. The value's text appears
                // between the two other parts of the result.
                StringBuilder builder = new StringBuilder(IntAdder.add(String.valueOf(valueText).length(), 13));
                short key = (short) SeedMixer.mix(RandomSource3.nextInt(), -6059);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int byteLength = category.byteLength(nextChar);
                    iArr[i] = category.toCodePoint(
                            IntAdder.add(GroupViewPool35.add(CounterMath.sum(key, key) + key, i), byteLength));
                    i = CounterMath.sum(i, 1);
                }
                return builder.append(new String(iArr, 0, i))
                        .append(valueText)
                        .append(Resolver2.decodeString("", (short) KeyBlender.blend(RandomSeeds.nextSeed(), 499)))
                        .toString();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleOps(op, args);
    }

    @Override
    public final boolean equals(@NullableDecl @KeepMarker4 Object obj) {
        // handleOps boxes the argument into its varargs array and the Boolean result is unboxed
        // here.
        return (boolean) (Boolean) handleOps(24771, obj);
    }

    @Override
    public final int hashCode() {
        return (int) (Integer) handleOps(90426);
    }

    @Override
    public final String toString() {
        return (String) handleOps(172288);
    }
}

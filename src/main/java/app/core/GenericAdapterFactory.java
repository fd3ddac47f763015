/*
 * Decides whether a serializer/deserializer pair applies to a requested type token and, if so,
 * builds a SerializingAdapter around it. The constructor sorts one supplied object into the
 * serializer and deserializer slots. createBinding matches against either an exact TypeToken2 or a
 * raw base class. typesEqual is a standalone structural comparison of java.lang.reflect types.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

@KeepMarker4
public final class GenericAdapterFactory
implements Dispatchable17 {
    @KeepMarker4
    public final JsonSerializer<?> serializer;
    @KeepMarker4
    public final Deserializer<?> deserializer;
    @KeepMarker4
    public final TypeToken2<?> typeToken;
    /**
     * When set, a requested token with the same raw class as typeToken also matches, not only an
     * equal token.
     */
    public final boolean nullSafe;
    /**
     * Used for matching only when typeToken is null; then any requested class assignable to it
     * matches.
     */
    @KeepMarker4
    public final Class<?> rawType;

    @KeepMarker4
    public GenericAdapterFactory(Object object, TypeToken2<?> typeToken, boolean nullSafe, Class<?> rawType) {
        // One object may fill both slots when it implements both interfaces; a slot stays null
        // when it implements neither.
        this.serializer = object instanceof JsonSerializer ? (JsonSerializer)object : null;
        this.deserializer = object instanceof Deserializer ? (Deserializer)object : null;
        boolean hasAdapter = this.serializer != null || this.deserializer != null;
        FrequencyCounter.runSuspending(341498, hasAdapter);
        this.typeToken = typeToken;
        this.nullSafe = nullSafe;
        this.rawType = rawType;
    }

    public static Object typesEqual(int n, Object ... objectArray) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Type type = (Type)objectArray[0];
                Type other = (Type)objectArray[1];
                boolean equal = true;
                // Identity covers both being the same object and both being null.
                if (type == other) {
                    return true;
                }
                // A Class compares by plain equals, so a Class never equals a ParameterizedType
                // even with the same raw type.
                if (type instanceof Class) {
                    return type.equals(other);
                }
                if (type instanceof ParameterizedType) {
                    if (!(other instanceof ParameterizedType)) {
                        return false;
                    }
                    ParameterizedType firstParameterized = (ParameterizedType)type;
                    ParameterizedType secondParameterized = (ParameterizedType)other;
                    Type firstOwner = firstParameterized.getOwnerType();
                    Type secondOwner = secondParameterized.getOwnerType();
                    // Owners may both be null for top-level types, and the null check stops equals
                    // from being called on a null first owner.
                    boolean ownersEqual = firstOwner == secondOwner || firstOwner != null && firstOwner.equals(secondOwner);
                    // Type arguments are compared with Arrays.equals, which uses element equals
                    // rather than going back through typesEqual.
                    return ownersEqual && firstParameterized.getRawType().equals(secondParameterized.getRawType()) && Arrays.equals(firstParameterized.getActualTypeArguments(), secondParameterized.getActualTypeArguments());
                }
                if (type instanceof GenericArrayType) {
                    if (!(other instanceof GenericArrayType)) {
                        return false;
                    }
                    GenericArrayType firstArray = (GenericArrayType)type;
                    GenericArrayType secondArray = (GenericArrayType)other;
                    // Calls typesEqual again on the two component types, so arrays match when
                    // their element types match.
                    return (Boolean)GenericAdapterFactory.typesEqual(341495, firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
                }
                if (type instanceof WildcardType) {
                    if (!(other instanceof WildcardType)) {
                        return false;
                    }
                    WildcardType firstWildcard = (WildcardType)type;
                    WildcardType secondWildcard = (WildcardType)other;
                    // Upper and lower bounds must both match in order, so ? extends Number and ?
                    // super Number differ because their bounds sit in different arrays.
                    boolean boundsEqual = Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds()) && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
                    return boundsEqual;
                }
                if (type instanceof TypeVariable) {
                    if (!(other instanceof TypeVariable)) {
                        return false;
                    }
                    TypeVariable firstVariable = (TypeVariable)type;
                    TypeVariable secondVariable = (TypeVariable)other;
                    // Type variables match only when they come from the identical generic
                    // declaration and have the same name, so the T of two different classes
                    // differs.
                    if (firstVariable.getGenericDeclaration() != secondVariable.getGenericDeclaration() || !firstVariable.getName().equals(secondVariable.getName())) {
                        equal = false;
                    }
                    return equal;
                }
                // Any other Type implementation counts as unequal unless it was the same object.
                return false;
            }
        }
        return null;
    }

    private Object createBinding(int n, Object ... objectArray) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 3806: {
                Property2 property = (Property2)objectArray[0];
                TypeToken2 requested = (TypeToken2)objectArray[1];
                TypeToken2<?> exact = this.typeToken;
                // With an exact token, match on equality or, if nullSafe, on an equal raw class;
                // without one, fall back to rawType being a supertype of the requested class, e.g.
                // rawType Number matches a request for Integer.
                boolean matches = exact != null ? exact.equals(requested) || this.nullSafe && this.typeToken.rawType == requested.rawClass : this.rawType.isAssignableFrom(requested.rawClass);
                if (matches) {
                    // The adapter receives this factory as its last argument.
                    return new SerializingAdapter(this.serializer, this.deserializer, property, requested, this);
                }
                // null tells the caller that this factory does not handle the requested type.
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.createBinding(n, objectArray);
    }
}

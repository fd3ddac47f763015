/*
 * Resolves a reflective Type against a context type and its raw class, replacing type variables
 * with what they are bound to there. resolveType is the public entry and recurses for array
 * components, owner types, type arguments and wildcard bounds. A new Type is built only when some
 * part changed; otherwise the input object itself comes back, so callers can test for change by
 * reference. The visited collection is shared by the whole recursion.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Collection;

@KeepMarker4
public final class TypeResolver2 {
    public static Type[] EMPTY_TYPES = new Type[0];

    private TypeResolver2() {
        // Throws so the class cannot be instantiated, even by reflection.
        throw new UnsupportedOperationException();
    }

    @KeepMarker4
    public static Type resolveType(Type context, Class<?> contextRawType, Type toResolve, Collection<TypeVariable> visited) {
        // visited must be mutable, since resolution adds every type variable it meets.
        return (Type) dispatch(53721, context, contextRawType, toResolve, visited);
    }

    public static Object dispatch(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                Type context = (Type) args[0];
                Class contextRawType = (Class) args[1];
                Object toResolve = (Type) args[2];
                Collection visited = (Collection) args[3];
                // 型変数を解決し、同じ変数に戻った時点で止めます。
                while (toResolve instanceof TypeVariable) {
                    TypeVariable typeVariable = (TypeVariable) toResolve;
                    if (visited.contains(typeVariable)) {
                        return toResolve;
                    }
                    visited.add(typeVariable);
                    toResolve = (Type) TypeArgumentResolver.resolveTypeVariable(7682, context, contextRawType, typeVariable);
                    // A variable that resolves to itself has no binding in this context and is
                    // returned as it stands.
                    if (toResolve == typeVariable) {
                        return toResolve;
                    }
                }
                if (toResolve instanceof Class) {
                    Class arrayClass = (Class) toResolve;
                    Object original = arrayClass;
                    // An array class comes back as is unless its component resolves to a different
                    // object, in which case a generic array of the resolved component replaces it;
                    // plain classes fall through unchanged.
                    if (arrayClass.isArray()) {
                        Class componentType = arrayClass.getComponentType();
                        Type resolved = resolveType(context, contextRawType, componentType, visited);
                        return componentType != resolved ? (GenericArrayType) ResourceAttrs3.createTypeToken(306963, resolved) : original;
                    }
                }
                if (toResolve instanceof GenericArrayType) {
                    GenericArrayType arrayType = (GenericArrayType) toResolve;
                    toResolve = arrayType;
                    Type componentType = arrayType.getGenericComponentType();
                    Type resolved = resolveType(context, contextRawType, componentType, visited);
                    if (componentType != resolved) {
                        toResolve = (GenericArrayType) ResourceAttrs3.createTypeToken(306963, resolved);
                    }
                } else {
                    boolean isParameterized = toResolve instanceof ParameterizedType;
                    int index = 0;
                    if (isParameterized) {
                        ParameterizedType parameterizedType = (ParameterizedType) toResolve;
                        toResolve = parameterizedType;
                        Type ownerType = parameterizedType.getOwnerType();
                        // A null owner resolves to null, since no branch matches it, so top-level
                        // types keep their null owner.
                        Type resolvedOwner = resolveType(context, contextRawType, ownerType, visited);
                        boolean changed;
                        if (resolvedOwner != ownerType) {
                            changed = true;
                        } else {
                            changed = false;
                        }
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        int length = actualTypeArguments.length;
                        for (; index < length; index = (index & 1) + (index | 1)) {
                            Type resolved = resolveType(context, contextRawType, actualTypeArguments[index], visited);
                            if (resolved != actualTypeArguments[index]) {
                                // The argument array is cloned before the first write, so the
                                // array taken from the original type is never altered; for Map<K,
                                // String> with K bound to Integer, only slot 0 of the copy is
                                // replaced.
                                if (!changed) {
                                    actualTypeArguments = (Type[]) actualTypeArguments.clone();
                                    changed = true;
                                }
                                actualTypeArguments[index] = resolved;
                            }
                        }
                        if (changed) {
                            // A new owner or any new argument sets changed; List<T> with T bound
                            // to String yields a new List<String>, while List<String> comes back
                            // as the same object.
                            toResolve = (ParameterizedType) SchemaBuilder.newParameterizedType(130462, resolvedOwner, parameterizedType.getRawType(), actualTypeArguments);
                        }
                    } else if (toResolve instanceof WildcardType) {
                        WildcardType wildcardType = (WildcardType) toResolve;
                        toResolve = wildcardType;
                        Type[] lowerBounds = wildcardType.getLowerBounds();
                        Type[] bounds = wildcardType.getUpperBounds();
                        // A single lower bound means ? super X: the result keeps Object as upper
                        // bound and uses the resolved bound, or that bound's own lower bounds when
                        // it is itself a wildcard.
                        if (lowerBounds.length == 1) {
                            Type resolved = resolveType(context, contextRawType, lowerBounds[0], visited);
                            if (resolved != lowerBounds[0]) {
                                Type[] types = resolved instanceof WildcardType
                                        ? ((WildcardType) resolved).getLowerBounds() : new Type[]{resolved};
                                toResolve = new WildcardTypeImpl2(new Type[]{Object.class}, types);
                            }
                        } else if (bounds.length == 1) {
                            Type resolved = resolveType(context, contextRawType, bounds[0], visited);
                            if (resolved != bounds[0]) {
                                Type[] types = resolved instanceof WildcardType
                                        ? ((WildcardType) resolved).getUpperBounds() : new Type[]{resolved};
                                toResolve = new WildcardTypeImpl2(types, EMPTY_TYPES);
                            }
                        }
                    }
                }
                return toResolve;
            }
            default:
                return null;
        }
    }
}

/*
 * Holds a parent ViewGroup and an int flags value that two dispatch selectors update. A static
 * helper converts a reflective Type into the package's own Type implementations, copying the parts
 * of parameterized, generic-array and wildcard types.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public class ViewBinder7 {

    private final ViewGroup parent;
    public int flags;

    public ViewBinder7(@KeepMarker4 @NonNull ViewGroup viewGroup) {
        this.parent = viewGroup;
    }

    public static Object toTypeToken(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                Type t0 = (Type) objArr[0];
                if (t0 instanceof Class) {
                    Class cls = (Class) t0;
                    // An array Class becomes a GenericArrayTypeImpl whose component is passed back
                    // through toTypeToken; a non-array Class is returned unchanged.
                    return ((cls).isArray()) ? new GenericArrayTypeImpl((Type) toTypeToken(103603, cls.getComponentType())) : t0;
                } else if (t0 instanceof ParameterizedType) {
                    ParameterizedType pt = (ParameterizedType) t0;
                    // Owner, raw type and type arguments are copied into the package's
                    // implementation.
                    return new ParameterizedTypeImpl2(pt.getOwnerType(), pt.getRawType(), pt.getActualTypeArguments());
                } else if (t0 instanceof GenericArrayType) {
                    return new GenericArrayTypeImpl(((GenericArrayType) t0).getGenericComponentType());
                } else if (t0 instanceof WildcardType) {
                    WildcardType wc = (WildcardType) t0;
                    // Both upper and lower bounds carry over.
                    return new WildcardTypeImpl2(wc.getUpperBounds(), wc.getLowerBounds());
                } else {
                    // Any other Type implementation is returned as it is.
                    return (Type) t0;
                }
            default:
                return null;
        }
    }

    private Object dispatchBind(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                View v0 = (View) objArr[0];
                View v1 = (View) objArr[1];
                // The third argument becomes the new flags value.
                this.flags = (int) objArr[2];
                return null;
            }
            case 2: {
                View v0 = (View) objArr[0];
                int i0 = (int) objArr[1];
                // This branch resets flags to 0.
                this.flags = 0;
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchBind(i, objArr);
    }
}

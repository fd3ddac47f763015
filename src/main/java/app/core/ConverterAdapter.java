/*
 * Builds a CollectionAdapter for collection types, and statically builds an activity
 * PendingIntent. Both dispatch methods reduce their code modulo 0x4f9f5f50 ^ KeyState.key() and
 * switch on the remainder, and unmatched remainders return null. For an adapter, the element type
 * is resolved from the TypeRef, the serializer supplies an element codec and the constructors
 * field supplies a constructor, and all three go into the adapter.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Type;
import java.util.Collection;

@KeepMarker4
public final class ConverterAdapter
implements AdapterFactory {
    private Object createAdapter(int code, Object... args) {
        // The divisor comes from KeyState.key() at runtime, so the remainder 3806 is reached only
        // for codes that match once that key is known.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3806: {
                Serializer serializer = (Serializer) args[0];
                TypeRef typeRef = (TypeRef) args[1];
                Type type = typeRef.type;
                Class<Collection> collectionClass = Collection.class;
                Class rawType = typeRef.rawType;
                CollectionAdapter adapter;
                // Only collection types get an adapter.
                if (!collectionClass.isAssignableFrom(rawType)) {
                    adapter = null;
                } else {
                    // The element type is worked out from both the full generic type and the raw
                    // class.
                    Type elementType = (Type) TypeHelper.dispatchStatic(88255, type, rawType);
                    TextCodec elementCodec = (TextCodec) serializer.dispatch(49890, (TypeRef) TypeRefFactory.dispatchStatic(72905, elementType));
                    TypedDispatchable constructor = (TypedDispatchable) this.constructors.dispatch(38371, typeRef);
                    adapter = new CollectionAdapter<>(serializer, elementType, elementCodec, constructor);
                }
                return adapter;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.createAdapter(code, args);
    }

    public ConverterAdapter(ObjectConstructors constructors) {
        this.constructors = constructors;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Context context = (Context) args[0];
                // Request code 0 and flag 134217728, which is 0x08000000,
                // PendingIntent.FLAG_UPDATE_CURRENT, so an existing matching PendingIntent keeps
                // its identity but gets the new Intent's extras.
                return PendingIntent.getActivity(context, 0,
                        (Intent) IntentHelper.dispatchStatic(314645, context, (PendingIntent) args[1],
                        Integer.valueOf(((Integer) args[2]).intValue()), Boolean.valueOf(true)), 134217728);
            }
            default:
                return null;
        }
    }

    /**
     * Set once in the constructor and read only when a collection adapter is built.
     */
    public final ObjectConstructors constructors;
}

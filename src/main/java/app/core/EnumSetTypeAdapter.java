/*
 * Creates an empty EnumSet for a generic type such as EnumSet<E>, using the stored type to find
 * the element class. It also offers a static guard that throws IllegalArgumentException with a
 * lazily built message.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

@KeepMarker4
public class EnumSetTypeAdapter implements TypedDispatchable {
    /**
     * The registry is stored but never read in this class.
     */
    public final ObjectConstructors registry;
    public final Type type;

    public EnumSetTypeAdapter(ObjectConstructors registry, Type type) {
        this.registry = registry;
        this.type = type;
    }

    /**
     * The message provider is asked for text only when the condition is false, so a passing check
     * pays no cost.
     */
    public static Object requireTrue(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                boolean condition = (boolean) args[0];
                Invoker13 messageProvider = (Invoker13) args[1];
                if (!condition) {
                    throw new IllegalArgumentException(messageProvider.dispatch(338604).toString());
                }
                break;
        }
        return null;
    }

    private Object createEnumSet(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3023:
                String message = MessageDecoder.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 713));
                // The type must be parameterized, and its first type argument must be a Class.
                // Otherwise a DataException carries the decoded prefix followed by the type.
                if (!(type instanceof ParameterizedType)) {
                    throw new DataException(message + type.toString());
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new DataException(message + type.toString());
                }
                // The raw cast means a Class that is not an enum reaches EnumSet.noneOf, which
                // throws ClassCastException.
                return EnumSet.noneOf((Class) elementType);
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return createEnumSet(selector, args);
    }
}

/*
 * An immutable holder of one value that may be null, serving as both ValueSource and
 * ValueProvider. The static factories route through dispatchStatic. Case 3 wraps a value after
 * passing it through StringIds.requireNonNull. Case 4 maps null to the shared ABSENT instance and
 * wraps anything else. get() reads the stored value through handle.
 */
package app.core;

@KeepMarker4
public final class OptionalValue<T> implements ValueSource<T>, ValueProvider<T> {

    @KeepMarker4
    public static final OptionalValue<Object> ABSENT = new OptionalValue<>(null);

    @KeepMarker4
    public final T value;

    @KeepMarker4
    private OptionalValue(T t) {
        this.value = t;
    }

    @KeepMarker4
    public static <T> ValueSource<T> of(T t) {
        return (ValueSource) dispatchStatic(249409, t);
    }

    @KeepMarker4
    public static <T> ValueSource<T> fromNullable(T t) {
        return (ValueSource) dispatchStatic(157320, t);
    }

    private Object handle(int request, Object... args) {
        switch (request % (0x4f9f5f50 ^ LayoutConstraints.key())) {
            case 1870:
                return this.value;
            // Any index other than 1870 returns null, which looks the same as an absent value.
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int request, Object... args) {
        OptionalValue result;
        switch (request % (0x4f9f5f50 ^ LayoutConstraints.key())) {
            case 3: {
                Object value = args[0];
                result = new OptionalValue<>(StringIds.requireNonNull(15350, value,
                        MessageDecoder.decodeString("", (short) ViewStyle.mix(LayoutConstraints.key(), 21499))));
                break;
            }
            case 4: {
                Object value = args[0];
                result = value == null ? ABSENT : new OptionalValue<>(value);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    @KeepMarker4
    public T get() {
        return (T) handle(143839);
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }
}

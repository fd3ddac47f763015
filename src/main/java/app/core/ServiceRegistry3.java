/*
 * Keeps per-class handlers, each either a TypedDispatcher3 factory or a Transformer, plus a
 * default factory, and creates StringSerializer instances bound to the registry. Registering one
 * kind of handler for a class removes the other kind, so each class has at most one handler. The
 * constructor dispatches String, Boolean and Date with their static handlers. The static
 * encodeValue writes strings and booleans to a ValueWriter, or throws EncodingException naming the
 * value's class.
 */
package app.core;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@KeepMarker4
public final class ServiceRegistry3
        implements Dispatchable104<ServiceRegistry3> {
    @KeepMarker4
    private static final TypedDispatcher3<Object> nullFactory;
    @KeepMarker4
    private static final Transformer<String> stringType;
    private static final IsoDateFormatter dateType;
    @KeepMarker4
    private static final Transformer<Boolean> booleanType;
    /**
     * Loses a class's entry whenever a Transformer is registered for that class.
     */
    @KeepMarker4
    public final Map<Class<?>, TypedDispatcher3<?>> factories = new HashMap<>();
    /**
     * Loses a class's entry whenever a factory is registered for that class.
     */
    @KeepMarker4
    public final Map<Class<?>, Transformer<?>> providers = new HashMap<>();
    /**
     * Starts as the shared nullFactory until a default is set.
     */
    @KeepMarker4
    public TypedDispatcher3<Object> defaultFactory = nullFactory;
    public boolean frozen;

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Each call builds a new StringSerializer around this registry.
                return new StringSerializer(this);
            }
            case 2: {
                Class type = (Class) args[0];
                TypedDispatcher3 factory = (TypedDispatcher3) args[1];
                this.factories.put(type, factory);
                this.providers.remove(type);
                // Returns this so registrations can be chained.
                return this;
            }
            case 3: {
                Class type = (Class) args[0];
                Transformer provider = (Transformer) args[1];
                this.providers.put(type, provider);
                this.factories.remove(type);
                return this;
            }
            case 4: {
                TypedDispatcher3 factory = (TypedDispatcher3) args[0];
                this.defaultFactory = factory;
                return this;
            }
            // Forwards under a different code with the arguments cast to Transformer, and returns
            // the registry it gets back.
            case 1695: {
                return (ServiceRegistry3) this.dispatch(268593, (Class) args[0], (Transformer) args[1]);
            }
            // Same forwarding for a factory.
            case 3375: {
                return (ServiceRegistry3) this.dispatch(341495, (Class) args[0], (TypedDispatcher3) args[1]);
            }
        }
        return null;
    }

    public static Object encodeValue(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 7: {
                Object value = args[0];
                ObjectContext context = (ObjectContext) args[1];
                StringBuilder builder = new StringBuilder();
                int key = KeyState.key();
                short shift = (short) ((key | 0xf9d) & (~key | ~3997));
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int charCode = category.getNumericValueFromDigit(ch);
                    int offset = BitMix.mix(ViewConfigurationMath.add(shift, shift), shift);
                    int carry = length;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    chars[length] = category.encode(charCode - offset);
                    length = Arithmetic.sum(length, 1);
                }
                // getCanonicalName returns null for anonymous and local classes, and the builder
                // then appends the text null.
                String message = builder.append(new String(chars, 0, length)).append(value.getClass().getCanonicalName()).toString();
                throw new EncodingException(message);
            }
            case 8: {
                String text = (String) args[0];
                // Writes the text to the writer given as the second argument; the method returns
                // null whatever the writer answers.
                ValueWriter written = (ValueWriter) ((ValueWriter) args[1]).dispatch(298347, text);
                break;
            }
            case 9: {
                Boolean flag = (Boolean) args[0];
                // Unboxing a null flag throws NullPointerException.
                ValueWriter written = (ValueWriter) ((ValueWriter) args[1]).dispatch(200105, flag.booleanValue());
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public ServiceRegistry3() {
        this.frozen = false;
        // Every new registry dispatches the String, Boolean and Date handlers here.
        ServiceRegistry3 withString = (ServiceRegistry3) this.dispatch(188016, String.class, stringType);
        ServiceRegistry3 withBoolean = (ServiceRegistry3) this.dispatch(214875, Boolean.class, booleanType);
        ServiceRegistry3 withDate = (ServiceRegistry3) this.dispatch(368355, Date.class, dateType);
    }

    static {
        // The handlers are created once per class load and shared by every registry instance.
        nullFactory = (TypedDispatcher3) FactorySink.getInstance(291615);
        stringType = (Transformer) LogSink.getInstance(145809);
        booleanType = (Transformer) FlagSink.dispatch(249408);
        dateType = new IsoDateFormatter(null);
    }
}

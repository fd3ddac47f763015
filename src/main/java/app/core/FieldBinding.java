/*
 * Binds one reflected Field to a ValueAdapter so that values can be read into an object or written
 * out of one. Reading stores the adapter's result in the field. Writing fetches the field's value
 * and passes it either to the adapter directly or through a ReflectiveTypeAdapter built from the
 * context and the descriptor's raw type. A third operation tests the inherited allowNull flag and
 * whether the field's value differs from the instance itself.
 */
package app.core;

import java.lang.reflect.Field;

@KeepMarker4
public class FieldBinding extends AbstractConfig {
    public final ValueAdapter writer;
    public final boolean directWrite;
    public final Field field;
    public final TypeDescriptor bindingFactory;
    public final boolean skipNullValues;
    public final AdapterFactory owner;
    public final SerializationContext typeAdapterFactory;

    public FieldBinding(AdapterFactory owner, String name, boolean firstFlag, boolean secondFlag, Field field, boolean directWrite, ValueAdapter adapter, SerializationContext context, TypeDescriptor descriptor, boolean skipNullValues) {
        super(name, firstFlag, secondFlag);
        this.owner = owner;
        this.field = field;
        this.directWrite = directWrite;
        this.writer = adapter;
        this.typeAdapterFactory = context;
        this.bindingFactory = descriptor;
        this.skipNullValues = skipNullValues;
    }

    /**
     * Returns left XOR right, written as (left | right) & (~left | ~right); for 0b1100 and 0b1010
     * this is 0b1110 & ~0b1000 = 0b0110.
     */
    public static long xorBits(long left, long right) {
        long leftBits = left | right;
        long mask = -1 ^ right;
        return leftBits & (~left | mask);
    }

    private Object dispatchField(int op, Object... args) throws IllegalAccessException {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                Reader2 reader = (Reader2) args[0];
                Object target = args[1];
                Object value = this.writer.invoke(257085, reader);
                // A null from the adapter is stored only when skipNullValues is false; with
                // skipping on, the field keeps its previous value.
                if (value != null || !this.skipNullValues) {
                    this.field.set(target, value);
                }
                return null;
            case 2:
                Converter converter = (Converter) args[0];
                Object source = args[1];
                Object fieldValue = this.field.get(source);
                (this.directWrite ? this.writer : new ReflectiveTypeAdapter(this.typeAdapterFactory, this.writer, this.bindingFactory.rawType)).invoke(72911, converter, fieldValue);
                return null;
            case 3:
                Object instance = args[0];
                // Field.get throws IllegalAccessException for a field it cannot access, and
                // dispatch passes that exception on.
                return Boolean.valueOf(super.allowNull && this.field.get(instance) != instance);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) throws IllegalAccessException {
        return dispatchField(op, args);
    }
}

package app.core;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link Converter} implementation that builds an element tree in memory
 * instead of writing text to a stream.
 */
public final class JsonTreeWriter extends Converter {
    /**
     * Writer handed to the superclass; the written elements are collected in
     * the tree instead.
     */
    private static final Writer sink = new TaggedWriter();
    /**
     * Sentinel pushed onto the stack once the writer has been closed.
     */
    public static final Primitive EMPTY_NAME = new Primitive(
            ContinuationState2.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffff8906))
    );
    /**
     * Stack of partially-built containers.  The building object is always at
     * {@code stack.get(stack.size() - 1)}.
     */
    @KeepMarker4
    public final List<SerializableBase> stack = new ArrayList<>();
    /**
     * The key used for the next value when the current container is a
     * {@code ValueMap}.  Set by {@code name()} and cleared once the value has
     * been put.
     */
    public String pendingName;
    /**
     * The completed root element, available once the outermost value is
     * complete.  Initialized to {@code DefaultKey.INSTANCE}.
     */
    public SerializableBase pendingValue = DefaultKey.INSTANCE;

    /** Creates an empty tree writer. */
    public JsonTreeWriter() {
        super(sink);
    }

    private Object handleOp(int i, Object... args) {
        try {
            int op = i % (0x4f9f5f50 ^ KeyState.key());
            switch (op) {
                case 1: // beginArray — puts a new array element and pushes it
                    JsonArray array = new JsonArray();
                    handleOp(65259, array);
                    stack.add(array);
                    return this;
                case 2: // beginObject — puts a new object element and pushes it
                    ValueMap map = new ValueMap();
                    handleOp(65259, map);
                    stack.add(map);
                    return this;
                case 3: // endArray — pops the current array from the stack
                    if (!stack.isEmpty() && pendingName == null) {
                        if (((SerializableBase) handleOp(326174)) instanceof JsonArray) {
                            stack.remove(stack.size() - 1);
                            return this;
                        }
                        throw new IllegalStateException();
                    }
                    throw new IllegalStateException();
                case 4: // endObject — pops the current object from the stack
                    if (!stack.isEmpty() && pendingName == null) {
                        if (((SerializableBase) handleOp(326174)) instanceof ValueMap) {
                            stack.remove(stack.size() - 1);
                            return this;
                        }
                        throw new IllegalStateException();
                    }
                    throw new IllegalStateException();
                case 7: // name — stores the key to be used for the next value
                    String str = (String) args[0];
                    if (!stack.isEmpty() && pendingName == null) {
                        if (((SerializableBase) handleOp(326174)) instanceof ValueMap) {
                            pendingName = str;
                            return this;
                        }
                        throw new IllegalStateException();
                    }
                    throw new IllegalStateException();
                case 8: // nullValue — puts a null element
                    handleOp(65259, DefaultKey.INSTANCE);
                    return this;
                case 9: // value(double) — rejects NaN and infinities unless lenient
                    double nanDouble = (Double) args[0];
                    if (!isLenient() && (Double.isNaN(nanDouble) || Double.isInfinite(nanDouble))) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) PrefixFilteredLines.xor(SeedSource.next(), 16195);
                        short offset = (short) PrefixFilteredLines.xor(SeedSource.next(), 23447);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMap glyph = GlyphMap.of(codePoint);
                            codes[count] = glyph.fromIndex(glyph.toIndex(codePoint) - KeyMath.mix(key, count) - offset);
                            count = IntMath.add(count, 1);
                        }
                        throw new IllegalArgumentException(
                                builder.append(new String(codes, 0, count)).append(nanDouble).toString());
                    }
                    Double aDouble = nanDouble;
                    handleOp(65259, new Primitive(aDouble));
                    return this;
                case 10: // value(long)
                    long longValue = (Long) args[0];
                    Long aLong = longValue;
                    handleOp(65259, new Primitive(aLong));
                    return this;
                case 11: // value(Boolean) — null is written through nullValue()
                    Boolean aBoolean = (Boolean) args[0];
                    if (aBoolean == null) return (Converter) dispatch(372197);
                    handleOp(65259, new Primitive(aBoolean));
                    return this;
                case 12: // value(Number) — rejects NaN and infinities unless lenient
                    Number number = (Number) args[0];
                    if (number == null) return (Converter) dispatch(222554);
                    if (!isLenient()) {
                        double nan = number.doubleValue();
                        if (Double.isNaN(nan) || Double.isInfinite(nan)) {
                            throw new IllegalArgumentException(
                                    PairDecoder.decode("",
                                            (short) (KeyState.key() ^ 0x7811),
                                            (short) KeyFold.fold(KeyState.key(), 28416)) + number
                            );
                        }
                    }
                    handleOp(65259, new Primitive(number));
                    return this;
                case 13: // value(String) — null is written through nullValue()
                    String str2 = (String) args[0];
                    if (str2 == null) return (Converter) dispatch(95933);
                    handleOp(65259, new Primitive(str2));
                    return this;
                case 14: // value(boolean)
                    boolean booleanValue = (Boolean) args[0];
                    Boolean aBoolean2 = booleanValue;
                    handleOp(65259, new Primitive(aBoolean2));
                    return this;
                case 15: // get — returns the completed root element
                    if (!stack.isEmpty()) {
                        int keyValue = KeyState.key();
                        throw new IllegalStateException(
                                MaskDecoder.decode("", (short) (~23435 & keyValue | ~keyValue & 0x5b8b)) + stack);
                    }
                    return this.pendingValue;
                case 29: // peek — returns the container at the top of the stack
                    return stack.get(stack.size() - 1);
                case 30: // put — places an element in the current container, or makes it the root
                    SerializableBase element = (SerializableBase) args[0];
                    if (pendingName != null) {
                        if (!(element instanceof DefaultKey) || getSerializeNulls()) {
                            ((ValueMap) (SerializableBase) handleOp(326174)).dispatch(276265, pendingName, element);
                        }
                        pendingName = null;
                        return null;
                    } else if (stack.isEmpty()) {
                        pendingValue = element;
                        return null;
                    } else {
                        SerializableBase parent = (SerializableBase) handleOp(326174);
                        if (parent instanceof JsonArray) {
                            ((JsonArray) parent).dispatch(99763, element);
                            return null;
                        }
                        throw new IllegalStateException();
                    }
                case 1549: // close — fails while containers are still open, then pushes the closed sentinel
                    if (!stack.isEmpty()) {
                        throw new IOException(TextDecoder2.decode("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 10179)));
                    }
                    stack.add(EMPTY_NAME);
                    return null;
                case 1817: // no-op
                    return null;
                default:
                    return super.dispatch(op, args);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleOp(i, args);
    }

    @Override
    public void close() {
        handleOp(247117);
    }

    @Override
    public void flush() {
        handleOp(293429);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Message type with a flags word, a bit field and a list of entries, built around one shared
 * DEFAULT_INSTANCE that the static initializer registers with the parent class. Requests arrive as
 * integer codes: small ones read a flag bit or the list size. A method-kind request uses
 * MethodKindMap to choose between creating an instance or a builder, describing the fields,
 * returning the default or the lazily created parser, or answering two fixed queries.
 */
package app.core;

import app.core.HXl;
import app.core.HYk;
import app.core.nyk;

@Keep2
public final class ProtoEntry extends nyk<ProtoEntry, ArrayBuilder> implements Invoker32 {
    @Keep2
    public static volatile HXl<ProtoEntry> PARSER;

    /**
     * Initialized before the static block below runs, so the registration sees a non-null
     * instance.
     */
    public static final ProtoEntry DEFAULT_INSTANCE = new ProtoEntry();

    public int bitField0;

    /**
     * Case 1 reads bit 0 of this as a boolean.
     */
    public int flags;

    /**
     * Starts as whatever HYk.dispatchStatic returns for this code; case 2 reports its size.
     */
    public LongResultCallback entries = (HYk) HYk.dispatchStatic(191856);

    static {
        nyk.hk(ProtoEntry.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so inside this class new instances come only from DEFAULT_INSTANCE and the
     * method-kind request.
     */
    private ProtoEntry() {
    }

    /**
     * Static codes give a builder from the default instance or the default itself; anything else
     * yields null.
     */
    public static Object dispatchStatic(int opCode, Object... params) {
        switch (opCode % (0x4f9f5f50 ^ KeyState.key())) {
            case 8: {
                return (ArrayBuilder) DEFAULT_INSTANCE.dispatch(360702);
            }
            case 9: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    private Object handleOp(int opCode, Object... params) {
        // The operation code is reduced by a runtime key before it is matched.
        int op = opCode % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1: {
                // Example: flags 5 (binary 101) gives true, and flags 4 gives false.
                return (flags &1) != 0;
            }
            case 2: {
                return entries.size();
            }
            case 23: {
                int method = (Integer) params[0];
                Object arg0 = params[1];
                Object arg1 = params[2];
                // The kind number is 1-based, hence method - 1; a number outside the table throws
                // ArrayIndexOutOfBoundsException, and a table value with no case reaches the
                // UnsupportedOperationException below.
                switch (MethodKindMap.table[method - 1]) {
                    case 1: {
                        return new ProtoEntry();
                    }
                    case 2: {
                        return new ArrayBuilder((ResourceProvider)null);
                    }
                    case 3: {
                        // Collects three field-description strings computed at run time and passes
                        // them, with a layout string and the default instance, to the parent's
                        // factory.
                        Object[] objects = new Object[3];
                        short key = (short) XorOps.xor(RandomSource3.nextInt(), -12143);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            chars[index] = codec.encode(AddHelper.add(SumHelper.add(key, index), value));
                            // (index & 1) + (index | 1) equals index + 1; for example, index 2
                            // gives 0 + 3 = 3.
                            index = (index & 1) + (index | 1);
                        }
                        objects[0] = new String(chars, 0, index);
                        objects[1] = ProviderHolder9.decode("", (short) XorOps.xor(RandomSource.nextInt(), 14503),
                                (short) (RandomSource.nextInt() ^ 0x40e1));
                        short key1 = (short) XorOps.xor(RandomSeeds.nextSeed(), 20099);
                        int seed = RandomSeeds.nextSeed();
                        short key2 = (short) ((seed | 0x1879) & (~seed | ~6265));
                        int[] chars1 = new int["$#\r".length()];
                        CodePointIterator iterator1 = new CodePointIterator("$#\r");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = IndexMixer.combine(key1, index1);
                            // Adds value to sum through carries.
                            while (value != 0) {
                                int partial = sum ^ value;
                                // Example: sum 5 and value 3 give 6 carry 2, then 4 carry 4, then
                                // 0 carry 8, then 8 with no carry, so sum ends at 8.
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            // (sum & key2) + (sum | key2) equals sum + key2.
                            chars1[index1] = codec.encode((sum & key2) + (sum | key2));
                            index1 = SumHelper.add(index1, 1);
                        }
                        objects[2] = new String(chars1, 0, index1);
                        String string = TextCodecKt.decodeString("", (short)(KeyState.key() ^ 0x782a), (short)ViewStyle.mix(KeyState.key(), 17577));
                        return nyk.invokeFactory(356879, DEFAULT_INSTANCE, string, objects);
                    }
                    case 4: {
                        return DEFAULT_INSTANCE;
                    }
                    case 5: {
                        // Double-checked creation: the unlocked read handles the usual case, and
                        // the second read under the lock lets only one thread create and store the
                        // parser here.
                        HXl<ProtoEntry> mutableDefault = PARSER;
                        if (mutableDefault == null) {
                            synchronized (ProtoEntry.class) {
                                mutableDefault = PARSER;
                                if (mutableDefault == null) {
                                    mutableDefault = new TypedWrapper<ProtoEntry>(DEFAULT_INSTANCE);
                                    PARSER = mutableDefault;
                                }
                            }
                        }
                        return mutableDefault;
                    }
                    case 6: {
                        // Answers 1 for every instance, without a per-instance check.
                        return Byte.valueOf((byte) 1);
                    }
                    case 7: {
                        // Accepts the request and returns null without storing anything.
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }
            default: {
                return super.dispatch(op, params);
            }
        }
    }

    @Override
    public Object dispatch(int opCode, Object... params) {
        return handleOp(opCode, params);
    }

}

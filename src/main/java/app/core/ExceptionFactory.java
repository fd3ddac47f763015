/*
 * Wraps a required Dispatcher167 source together with a Node2 built around it, and rejects a null
 * source at construction. computeValue returns the wrapper or the source, after checking each for
 * null, or builds a description string around the source's NamedFlag. Ids it does not handle go to
 * AbstractResolver as their remainder. throwArgumentError always throws: it picks a format and two
 * or three arguments by its index, giving IllegalStateException for indexes 1 and 2 and
 * IllegalArgumentException otherwise.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public class ExceptionFactory extends AbstractResolver{

    /**
     * The wrapped source that the toString text and case 1223 use.
     */
    public final Dispatcher167 source;
    /**
     * Built from the source with a null second argument and returned by case 1173.
     */
    public final Node2 wrapper;

    public ExceptionFactory(
            @KeepMarker4
            @NotNull Dispatcher167 wrapped) {
        // The parent resolver starts from ListWrapper5.EMPTY.
        super(ListWrapper5.EMPTY);

        // The check runs before any field is set, so a null source never reaches Node2; index 0
        // leads to an IllegalArgumentException with three format arguments.
        if (wrapped == null) {
            throwArgumentError(180343, 0);
        }

        this.source = wrapped;
        this.wrapper = new Node2(wrapped, null);
    }

    /** Throws the error for a missing argument or result; the index selects which one. */
    public static Object throwArgumentError(int x, Object... ipv){
        switch (x % (0x4f9f5f50 ^ KeyState.key())){
            case 4:
                int v = (int) ipv[0];
                String format;
                // Indexes 1 and 2 share one format with two arguments; 0, 3 and every other index
                // use a second format with three.
                if (v == 1 || v == 2) {
                    int seed = SeedProvider.value();
                    short key = (short) (~9813 & seed | ~seed & 0x2655);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.toIndex(codePoint);
                        codes[index] = codec.fromIndex(XorOps.xor(AddOps.add(XorOps.xor(XorOps.xor(key, key), key), index), value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    format = new String(codes, 0, index);
                } else {
                    int seed = SeedSource.value();
                    format = StringDecoder.decode("", (short) (~16196 & seed | ~seed & 0x3f44), (short) (SeedSource.value() ^ 0x116f));
                }

                // The array size follows the same split: index 1 gives 2 slots, index 0 gives 3.
                Object[] objects = new Object[v == 1 || v == 2 ? 2 : 3];
                // valueType fills slot 0 for indexes 1 and 2, and slot 1 for all other indexes.
                String valueType = LabelDecoder.decode("", (short) KeyFolder.fold(SeedSource.value(), 1585));

                switch (v) {
                    case 1:
                    case 2:
                        objects[0] = valueType;
                        break;
                    case 3:
                        objects[0] = MessageDecoder.decode("", (short) KeyMixer.mix(SeedProvider.value(), 30796));
                        break;
                    default:
                        objects[0] = NameDecoder.decode("", (short) KeyMixer.mix(SeedSource.value(), 9156));
                }

                switch (v) {
                    case 1: {
                        int seed = SeedProvider.value();
                        short key = (short) (~22584 & seed | ~seed & 0x5838);
                        int seed1 = SeedProvider.value();
                        short key1 = (short) (~7698 & seed1 | ~seed1 & 0x1e12);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - SumOps.sum(key, index) - key1);
                            index = AddOps.add(index, 1);
                        }
                        objects[1] = new String(codes, 0, index);
                        break;
                    }
                    case 2:
                        objects[1] = ValueDecoder.decode("", (short) KeyBlender.blend(SeedSource.value(), 21674));
                        break;
                    default:
                        objects[1] = valueType;
                }

                // Indexes 1 and 2 have only two slots, so no third value is set.
                switch (v) {
                    case 1:
                    case 2:
                        break;
                    case 3: {
                        short key = (short) KeyBlender.blend(SeedStore.value(), -23170);
                        int seed = SeedStore.value();
                        objects[2] = TokenDecoder.decode("", key, (short) (~-5279 & seed | ~seed & ~0x149e));
                        break;
                    }
                    default: {
                        short key = (short) KeyMixer.mix(SeedProvider.value(), 5269);
                        short key1 = (short) (SeedProvider.value() ^ 0xe6);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            int sum = SumOps.sum(AddOps.add(key, index), value);
                            codes[index] = codec.fromIndex((sum & key1) + (sum | key1));
                            index = AddOps.add(index, 1);
                        }
                        objects[2] = new String(codes, 0, index);
                    }
                }

                // The format must consume exactly the arguments chosen above.
                String message = String.format(format, objects);

                // Nothing is returned from this case; the return after the switch is reached only
                // for ids that select no case.
                throw v == 1 || v == 2 ? new IllegalStateException(message) : new IllegalArgumentException(message);
        }

        return null;
    }

    private Object computeValue(int x, Object... ipv){
        // The remainder is computed once and reused, so the parent dispatch receives the
        // remainder, not the original x.
        int id = x % (0x4f9f5f50 ^ KeyState.key());
        switch (id){
            case 1173:
                Node2 entry = wrapper;

                // Index 1 gives an IllegalStateException.
                if (entry == null) {
                    throwArgumentError(180343, 1);
                }

                return entry;
            case 1223:
                Dispatcher167 source = this.source;

                // Index 2 gives an IllegalStateException.
                if (source == null) {
                    throwArgumentError(180343, 2);
                }

                return source;
            case 3460: {
                StringBuilder builder = new StringBuilder();
                int seed = SeedStore.value();
                short key = (short) (~-28347 & seed | ~seed & ~0x6eba);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    int offset = XorOps.xor(key + key, key);
                    codes[index] = codec.fromIndex(value - ((offset & index) + (offset | index)));
                    index++;
                }
                // The source's NamedFlag sits between two decoded pieces of text.
                builder.append(new String(codes, 0, index)).append((NamedFlag) this.source.dispatch(123697));
                int seed1 = SeedStore.value();
                int seed2 = SeedStore.value();
                return builder.append(StringDecoder.decode("", (short) ((seed1 | 0xffffc7fa) & (~seed1 | ~-14342)),
                        (short) ((seed2 | 0xffffac49) & (~seed2 | ~-21431)))).toString();
            }
        }

        // Unmatched ids fall through to AbstractResolver.
        return super.dispatch(id, ipv);
    }

    @Override
    public Object dispatch(int x, Object... ipv){
        return computeValue(x, ipv);
    }

    @Override
    public String toString() {
        // toString goes through computeValue with a fixed id and returns its string.
        return (String) this.computeValue(91711);
    }
}

/*
 * An immutable span of start, end and bounds plus an enabled flag. Its equals, hashCode and
 * toString go through a private id switch. Equality compares start, end and bounds through
 * InterfaceBinder.equalsSafe, and the hash combines the hashes of the same three fields, so
 * enabled affects neither. The text form joins decoded label segments around start, end and either
 * bounds.key or a fixed replacement when bounds is null.
 */
package app.core;

public final class Span2 {

    public final IndexPair start;

    public final IndexPair end;

    public final GradientSpec bounds;

    public final boolean enabled;

    public Span2(IndexPair start,
                 IndexPair end,
                 GradientSpec bounds,
                 boolean enabled) {
        this.start = start;
        this.end = end;
        this.bounds = bounds;
        this.enabled = enabled;
    }

    private Object dispatchValue(int $id, Object... args){int $case=$id%(0x4f9f5f50^KeyState.key());switch($case){case 1749: {
                                        Object other = (Object) args[0];
                                        // Anything that is not a Span2, null included, is unequal.
                                        if (!(other instanceof Span2)) return false;

                                        Span2 that = (Span2) other;
                                        // enabled is left out of the comparison, so two spans
                                        // differing only in enabled are equal.
                                        return (((Boolean)InterfaceBinder.equalsSafe(69074, start, that.start)) &&
                                                ((Boolean)InterfaceBinder.equalsSafe(69074, end, that.end)) &&
                                                ((Boolean)InterfaceBinder.equalsSafe(69074, bounds, that.bounds)));
                                    }

                                    
            case 2: {
                                        // This branch reports whether the span has no end.
                                        return end == null;
                                    }

                                    
            case 2175: {
                                        // The hash uses the same three fields as equality, keeping
                                        // equal spans' hashes equal.
                                        return IntMerger.merge(
                                                IntCombiner.combine((Integer) LogTask.hashOrZero(322310, start), (Integer) LogTask.hashOrZero(322310, end)),
                                                (Integer) LogTask.hashOrZero(322310, bounds));
                                    }

            case 3460: {
                                        int seed = RandomSeeds.nextSeed();
                                        // 0x5918 equals 22808, so this is the seed XOR 22808.
                                        short key = (short) ((seed | 0x5918) & (~seed | ~22808));
                                        int[] codes = new int["".length()];
                                        StringCursor cursor = new StringCursor("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.toValue(codePoint);
                                            // (k & k) + (k | k) is 2k, so base is 3·key. For key
                                            // 2: 2 + 2 = 4, then + 2 = 6.
                                            int base = IntSum.sum((key & key) + (key | key), key);
                                            // Each code is value − (base + index), using the (a &
                                            // b) + (a | b) = a + b identity.
                                            codes[index] = codec.fromValue(value - ((base & index) + (base | index)));
                                            index = IntSum.sum(index, 1);
                                        }
                                        String prefix = new String(codes, 0, index);
                                        StringBuilder builder = new StringBuilder(prefix).append(start);
                                        short endKey = (short) IntMerger.merge(RandomSource.nextInt(), 7196);
                                        short endOffset = (short) IntMerger.merge(RandomSource.nextInt(), 22002);
                                        int[] endCodes = new int["".length()];
                                        StringCursor endCursor = new StringCursor("");
                                        int endIndex = 0;
                                        while (endCursor.hasNext()) {
                                            int codePoint = endCursor.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.toValue(codePoint);
                                            int shifted = endKey;
                                            int carry = endIndex;
                                            while (carry != 0) {
                                                int sum = shifted ^ carry;
                                                carry = (shifted & carry) << 1;
                                                shifted = sum;
                                            }
                                            // The first term is endKey + endIndex + value, and
                                            // endOffset is then subtracted.
                                            endCodes[endIndex] = codec.fromValue((shifted & value) + (shifted | value) - endOffset);
                                            // This carry loop adds 1 to endIndex. For 3: 2 carry
                                            // 2, then 0 carry 4, then 4 carry 0.
                                            int step = 1;
                                            while (step != 0) {
                                                int sum = endIndex ^ step;
                                                step = (endIndex & step) << 1;
                                                endIndex = sum;
                                            }
                                        }
                                        StringBuilder withEnd = builder.append(new String(endCodes, 0, endIndex)).append(end);
                                        int boundsSeed = RandomSource.nextInt();
                                        // 0x5f9a equals 24474, so the key is the seed XOR 24474.
                                        short boundsKey = (short) (~24474 & boundsSeed | ~boundsSeed & 0x5f9a);
                                        int[] boundsCodes = new int["".length()];
                                        StringCursor boundsCursor = new StringCursor("");
                                        int boundsIndex = 0;
                                        while (boundsCursor.hasNext()) {
                                            int codePoint = boundsCursor.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.toValue(codePoint);
                                            int base = IntSum.sum((boundsKey & boundsKey) + (boundsKey | boundsKey), boundsKey);
                                            // This gives 3·boundsKey + boundsIndex; the loop below
                                            // then adds the code value.
                                            int shifted = (base & boundsIndex) + (base | boundsIndex);
                                            while (value != 0) {
                                                int sum = shifted ^ value;
                                                value = (shifted & value) << 1;
                                                shifted = sum;
                                            }
                                            boundsCodes[boundsIndex] = codec.fromValue(shifted);
                                            boundsIndex = IntAdder.add(boundsIndex, 1);
                                        }
                                        StringBuilder withBounds = withEnd.append(new String(boundsCodes, 0, boundsIndex));
                                        GradientSpec bounds = this.bounds;
                                        // A null bounds puts the TextUnmasker output in place of a
                                        // key, so toString never dereferences a null bounds.
                                        return withBounds.append(bounds==null ? (Object) TextUnmasker.unmask("6<21", (short) IntMerger.merge(KeyState.key(), 1372)) :
                                                (Object) Integer.valueOf(bounds.key)).append(TextUnscrambler.unscramble("", (short) IntCombiner.combine(RandomSource.nextInt(), 30405)))
                                                .toString();
                                    }

                                    
            case 1: {
                                        // This branch exposes the enabled flag, which equality and
                                        // hashing ignore.
                                        return enabled;
                                    }

                                    
            default: return null;
        }}
    public Object invoke(int $id, Object... args){return dispatchValue($id,args);}
    @Override
    public boolean equals(Object o){return (Boolean) dispatchValue(239643,o);}

    @Override
    public int hashCode(){return (Integer) dispatchValue(147981);}

    @Override
    public String toString(){return (String) dispatchValue(295072);}
}

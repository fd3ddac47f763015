package app.core;

/**
 * Static operations reached through an operation id.
 */
public class CollectionOps2 {
    /**
     * Runs the operation selected by {@code i}.
     *
     * @param i the operation id, reduced modulo {@code 0x4f9f5f50 ^ KeyState.key()}
     * @param os the operation's operands
     * @return operation-specific result, or {@code null} for unknown ids
     */
    public static Object reduce(int i, Object... os) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: // reduce — folds the elements with the operation; no first element throws
                PollableQueue source = (PollableQueue) os[0];
                BinaryOp operation = (BinaryOp) os[1];
                Dispatchable124 predicate = (Dispatchable124) os[2];
                Object obj;
                try {
                    Dispatchable31 iterator = (Dispatchable31) source.dispatch(285725);
                    if (!(Boolean) iterator.dispatch(165852, predicate)) {
                        short key = (short) (SeedSource.next() ^ 0x2ab9);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMap glyph = GlyphMap.of(codePoint);
                            int index = glyph.toIndex(codePoint);
                            codes[count] = glyph.fromIndex(IntMath.add(key + key, count) + index);
                            count = IntMath.add(count, 1);
                        }
                        throw new UnsupportedOperationException(new String(codes, 0, count));
                    }
                    obj = iterator.next();
                    while ((Boolean) iterator.dispatch(204222, predicate)) {
                        obj = operation.invoke(obj, iterator.next());
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        Closer2.closeWith(source, th);
                    }
                }
                Closer2.closeWith(source, null);
                return obj;
            case 3: // forwards both ints to Motion.selectValue
                int intValue = (Integer) os[0];
                int intValue2 = (Integer) os[1];
                return ((Integer) Motion.selectValue(57560, intValue, intValue2)).intValue();
            default:
                return null;
        }
    }
}

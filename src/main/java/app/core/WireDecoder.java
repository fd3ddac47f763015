package app.core;

/**
 * Decodes protocol-buffer wire-format fields from a byte array into a FieldValueSet, and builds
 * field descriptors. Case 1 decodes one value at pos by wire type, stores it under the full tag
 * and returns the next position; groups recurse, and holder carries varint results between helper
 * calls. Case 2 assembles a FieldDescriptor3.
 */
public final class WireDecoder {

    // Case 1 reads one tagged value into a field set and returns the new position.
    public static Object dispatchWire(
            int code, Object... args) {
        // All Throwables pass through rethrow$, so checked stream errors escape undeclared.
        try {
            int tag;
            byte[] data;
            int pos;
            int endPos2;
            FieldValueSet children;
            ValueHolder holder;
            int tagWireType;
            Long L;

            switch (code % (0x4f9f5f50 ^ KeyState.get())) {
                default:
                    break;
case 1:
                tag = (Integer) args[0];
                data = (byte[]) args[1];
                pos = (Integer) args[2];
                endPos2 = (Integer) args[3];
                children = (FieldValueSet) args[4];
                holder = (ValueHolder) args[5];
                // A field number (tag >>> 3) of zero is invalid.
                if (tag >>> 3 == 0) {
                    throw (StreamException)
                            PayloadEncoder.dispatchStatic(149645);
                }
                tagWireType = IndexCheck.and(tag, 7);
                // Wire types 4, 6 and 7 throw; an end-group tag is accepted only inside the group
                // loop.
                switch (tagWireType) {
                    default:
                        throw (StreamException)
                                PayloadEncoder.dispatchStatic(149645);
                    case 0:
                        pos = (Integer)
                                ItemBuilder.readVarint(157320,
                                        data, pos, holder);
                        L = holder.longValue;
                        children.dispatch(234058, tag, L);
                        break;
                    case 1:
                        // Eight little-endian bytes are read, then pos moves past them.
                        L = ((Long) FixedLongReader.readLongLE(149647,
                                data, pos)).longValue();
                        children.dispatch(65230, tag, L);
                        pos = Accumulator.add(pos, 8);
                        break;
                    case 2:
                        // valueOffset2 is the position after the length prefix. For example, pos
                        // 10 with a one-byte prefix of 3 gives content bytes 11 to 13 and a
                        // returned position of 14.
                        int valueOffset2 = (Integer)
                                ValueWrapper2.dispatchStatic(103605,
                                        data, pos, holder);
                        int length = holder.intValue;
                        // Negative lengths and lengths past the end of data are rejected before
                        // any bytes are taken.
                        if (length < 0) {
                            throw (StreamException)
                                    OkHttpClientProvider.createDefault(
                                            299290);
                        }
                        if (length > data.length - valueOffset2) {
                            throw (StreamException)
                                    SpinnerSelectionListener2.createHolder(
                                            356843);
                        }

                        ByteChunk subByteString;
                        if (length == 0) {
                            subByteString = ByteChunk.EMPTY;
                        } else {
                            subByteString =
                                    (ByteChunk) ByteChunk.dispatchStatic(
                                            172683, data,
                                            Integer.valueOf(valueOffset2), Integer.valueOf(length));
                        }
                        children.dispatch(333820, tag, subByteString);
                        pos = valueOffset2 + length;
                        break;
                    case 3:
                        // For tag 19, tag & ~7 is 16, which clears the wire type; inner fields
                        // collect in a fresh set that is stored once the end tag appears.
                        FieldValueSet group = (FieldValueSet) FieldValueSet.dispatchStatic(
                                26871);
                        // The group ends at the same field number with wire type 4.
                        int tag3 = TagCombiner.combine(tag & ~7, 4);
                        int startField = 0;
                        while (pos < endPos2) {
                            pos = (Integer) ValueWrapper2.dispatchStatic(103605,
                                    data, pos, holder);
                            startField = holder.intValue;
                            if (startField == tag3) {
                                break;
                            }
                            // Each non-ending inner tag is decoded into group, and the call
                            // returns the next position.
                            pos = (Integer) dispatchWire(
                                    276265, startField,
                                    data, pos, endPos2, group, holder);
                        }
                        // Reading fails if endPos2 is reached without the end tag, including the
                        // case where the loop never runs and startField stays 0.
                        if (pos > endPos2 || startField != tag3) {
                            throw (StreamException)
                                    ErrorMessage.dispatchStatic(19187);
                        }
                        children.dispatch(299287, tag, group);
                        break;
                    case 5:
                        // valueOffset5 holds the value read at pos; pos then skips four bytes.
                        Integer valueOffset5 = ((Integer)
                                ScannerAttrs.dispatchStatic(176505,
                                        data, pos)).intValue();
                        children.dispatch(30697, tag, valueOffset5);
                        pos = Accumulator.add(pos, 4);
                        break;
                }
                return pos;
case 2:
                // Callers must follow this index order; the converter, args[4] and the mode go
                // into a ParcelSparseEntry with two false flags.
                Class messageDefaultByTag = (Class) args[6];
                int fieldStartTagBuilder = (Integer) args[4];
                PropertyMode isPacked = (PropertyMode) args[5];
                Converter e = (Converter) args[3];
                Element2 typeDomainDefaultMessage = (Element2) args[2];
                Element2 typeDomainBuilderByTag = (Element2) args[0];
                Object extensionRegistry = (Object) args[1];
                return new FieldDescriptor3<>(
                        typeDomainBuilderByTag, extensionRegistry,
                        typeDomainDefaultMessage,
                        new ParcelSparseEntry(e, fieldStartTagBuilder, isPacked, false,
                                false), messageDefaultByTag);

}
return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
}

/**
 * The unchecked cast throws any throwable without a throws clause, and the method never returns
 * normally.
 */
private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
        }
}

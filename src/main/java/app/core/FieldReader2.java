/*
 * Abstract reader for one field of a tag-prefixed protobuf-style wire stream. It reads a tag,
 * splits it into field number and wire type, reads a value of the matching kind and passes target,
 * field number and value to further selectors of this same dispatch. Group fields are read by
 * repeated nested reads until an end tag that must match the group's field number. Any Throwable,
 * checked or not, is rethrown without wrapping.
 */
package app.core;

@Keep2
public abstract class FieldReader2<T, B> {
    private Object handle(int selector, Object ... args) {
        try {
            switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
                default: {
                    return null;
                }
                // Only case 10 reaches the field-reading code below; every other remainder returns
                // null.
                case 10: 
            }
            Object target = args[0];
            Dispatchable60 reader = (Dispatchable60)args[1];
            int tag = (Integer)reader.dispatch(146053);
            // Example: tag 26 gives field number 3, and its low three bits give wire type 2.
            int fieldNumber = tag >>> 3;
            // The lower three bits of the tag hold the wire type.
            int wireType = BitMath.and(tag, 7);
            if (wireType == 0) {
                long value = (Long)reader.dispatch(287010);
                this.dispatch(30700, target, fieldNumber, value);
                return true;
            }
            if (wireType == 1) {
                long value = (Long)reader.dispatch(150089);
                this.dispatch(157329, target, fieldNumber, value);
                return true;
            }
            if (wireType == 2) {
                ByteString byteString = (ByteString)reader.dispatch(26572);
                this.dispatch(19190, target, fieldNumber, byteString);
                return true;
            }
            if (wireType == 3) {
                Object group = this.dispatch(280102);
                // The expected end tag combines 4 with the field number shifted left by three, so
                // field 3 yields 24 and 4.
                int endTag = BitLogic.or(4, fieldNumber << 3);
                // Reading stops when the reader reports Integer.MAX_VALUE or when the nested field
                // read returns false.
                while (((Integer)reader.dispatch(306828)).intValue() != Integer.MAX_VALUE && ((Boolean)this.dispatch(126631, group, reader)).booleanValue()) {
                }
                // If the tag that ended the group differs from the expected end tag, a
                // StreamException from SessionState is thrown.
                if (endTag != ((Integer)reader.dispatch(207445)).intValue()) {
                    throw (StreamException)SessionState.createException(157324);
                }
                Object built = this.dispatch(283940, group);
                this.dispatch(268596, target, fieldNumber, built);
                return true;
            }
            if (wireType == 4) {
                // Wire type 4 returns false without reading a value, while the other handled types
                // return true after storing one.
                return false;
            }
            if (wireType == 5) {
                int value = (Integer)reader.dispatch(176271);
                this.dispatch(30699, target, fieldNumber, value);
                return true;
            }
            // Wire types 6 and 7 reach this line and throw.
            throw (NamedType)IntentCommandTask.dispatchStatic(188015);
        }
        catch (Throwable throwable) {
            throw FieldReader2.rethrow(throwable);
        }
    }

    public Object dispatch(int selector, Object ... args) {
        return this.handle(selector, args);
    }

    /**
     * Generic cast trick: T is inferred as an unchecked type, so checked exceptions escape without
     * a throws clause. The return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

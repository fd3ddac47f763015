/*
 * Builds ProtoRecord instances from two int samples, each with a presence bit in bitField0. Every
 * public entry point funnels into handle, which reduces the selector and branches. Handled cases
 * build a record, merge another record's set fields, or parse input and merge the result. Any
 * unmatched selector falls through to MessageLiteBuilder's dispatch. Throwables raised inside are
 * rethrown unchanged and unwrapped through sneakyThrow.
 */
package app.core;

@SdkMarker4
public final class Payload4 extends MessageLiteBuilder<ProtoRecord, Payload4> implements Tagged {
    /**
     * Bit 1 marks firstSample as set and bit 2 marks lastSample. The build and merge cases keep
     * these bits in step with the two fields.
     */
    public int bitField0;
    public int firstSample;
    public int lastSample;

    private Object handle(int i, Object... params) {
        try {
            // The case labels below are remainders of this reduction, not the raw selectors that
            // callers pass.
            int op = i % (0x4f9f5f50 ^ KeyState.key());
            Object result;
            ProtoRecord tmp;
            switch (op) {
                case 1:
                    result = (Payload4) dispatch(130465);
                    break;
                case 2:
                    result = (Payload4) dispatch(49890, (CodedInput) params[0], (ExtensionRegistry2) params[1]);
                    break;
                case 3:
                    result = (Payload4) dispatch(368359);
                    break;
                case 4:
                    result = (ProtoRecord) ProtoRecord.parserOf(111286);
                    break;
                case 5:
                    result = (Payload4) dispatch(161162, (ProtoRecord) params[0]);
                    break;
                case 6:
                    {
                        // Builds a record from this builder's values and their presence bits
                        tmp = new ProtoRecord(this, null);
                        result = tmp;
                        // Trace for bits = 3: bitValue starts at 1, Bits.and(3, 2) == 2 adds bit
                        // 2, and recordBits is 3. For bits = 2, bitValue becomes 0 and recordBits
                        // is 2. Both values are copied even when their bit is clear.
                        int bits = this.bitField0;
                        int bitValue = 1;
                        if ((1 & bits) != 1) {
                            bitValue = 0;
                        }
                        tmp.firstValue_ = this.firstSample;
                        int recordBits = Bits.and(bits, 2) == 2 ? bitValue | 2 : bitValue;
                        tmp.lastValue_ = this.lastSample;
                        tmp.bitField0_ = recordBits;
                        break;
                    }
                case 7:
                    result = (Payload4) ((Payload4) BuilderFactory.dispatchStatic(149645)).dispatch(379871, (ProtoRecord) dispatch(364521));
                    break;
                case 8:
                    {
                        // Merges the fields set in another record into this builder
                        ProtoRecord other = (ProtoRecord) params[0];
                        result = this;
                        // Merging the very instance returned by ProtoRecord.parserOf(111286) is a
                        // no-op. The comparison is by identity, so an equal but distinct record is
                        // still merged.
                        if (other == (ProtoRecord) ProtoRecord.parserOf(111286)) {
                            break;
                        }
                        // Each field is copied only when this query on the other record returns
                        // true. Its bit is then set here too, so a later build reports it as
                        // present.
                        if ((Boolean) other.invoke(318477)) {
                            int value = other.firstValue_;
                            this.bitField0 = Flags.or(this.bitField0, 1);
                            this.firstSample = value;
                        }
                        if ((Boolean) other.invoke(38375)) {
                            int value = other.lastValue_;
                            this.bitField0 = Masks.or(this.bitField0, 2);
                            this.lastSample = value;
                        }
                        // The other record's unknown fields are combined into this builder's, so
                        // unrecognised data survives the merge.
                        super.unknownFields = (UnknownFieldData) super.unknownFields.dispatch(260917, other.unknownFields);
                        break;
                    }
                case 9:
                    {
                        // Parses a record from the input and merges it, also when parsing fails part way
                        CodedInput codedInput = (CodedInput) params[0];
                        ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) params[1];
                        result = this;
                        ProtoRecord partial = null;
                        ProtoRecord parsed;
                        try {
                            try {
                                if (false) {
                                    throw (RecordParseException) null;
                                }
                                parsed = (ProtoRecord) ProtoRecord.PARSER.dispatch(8916, codedInput, extensionRegistry);
                            } catch (RecordParseException parseException) {
                                // The partly parsed record is kept before rethrowing, so the
                                // fields read before the failure are not lost.
                                partial = (ProtoRecord) parseException.unfinishedRecord;
                                throw parseException;
                            }
                        } catch (Throwable e) {
                            if (partial != null) {
                                // The partial fields are merged first, and the original exception
                                // is then thrown on to the caller.
                                Payload4 merged = (Payload4) dispatch(283946, partial);
                            }
                            throw e;
                        }
                        // The merge runs only when the parser returned a non-null record.
                        if (parsed != null) {
                            Payload4 merged = (Payload4) dispatch(345338, parsed);
                        }
                        break;
                    }
                case 778:
                    result = (Payload4) dispatch(30705, (CodedInput) params[0], (ExtensionRegistry2) params[1]);
                    break;
                case 875:
                    tmp = (ProtoRecord) dispatch(88257);
                    result = tmp;
                    // Building through this case fails if the built record reports itself
                    // uninitialized. This stops a caller from getting an incomplete record
                    // silently.
                    if (!tmp.isInitialized()) {
                        throw (TextException) TextException.newUninitialized(360683, result);
                    }
                    break;
                case 1547:
                    result = (Payload4) dispatch(80584);
                    break;
                case 2302:
                    // This case always reports true.
                    result = true;
                    break;
                case 3635:
                    result = (ProtoRecord) ProtoRecord.parserOf(111286);
                    break;
                default:
                    // The reduced op, not the raw selector, is passed to the superclass.
                    return super.dispatch(op, params);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions leave this method unwrapped, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... params) {
        return handle(i, params);
    }

    @Override
    public Object clone() {
        // Cloning and the initialization check are both routed through handle with fixed
        // selectors.
        return (Object) handle(335366);
    }

    @Override
    public final boolean isInitialized() {
        return (Boolean) handle(75205);
    }

    /**
     * Type T is inferred as an unchecked type at the call site, and the erased cast lets any
     * throwable pass without wrapping. The RuntimeException return type only lets callers write
     * throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

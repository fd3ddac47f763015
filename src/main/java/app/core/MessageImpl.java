/*
 * Builds ProtoMessage5 values from three optional fields, each with a presence bit in flags, and
 * routes every operation through one code-switched dispatcher. One case copies the fields and
 * their bits into a new message. Another merges a message into this builder field by field. A
 * third parses from a CodedInput and merges the result; on failure it merges any partial data
 * first and then rethrows. Codes without a case go to the superclass, and any throwable escapes
 * unchecked.
 */
package app.core;

@KeepMarker4
public final class MessageImpl extends MessageLiteBuilder<ProtoMessage5, MessageImpl> implements Provider5 {

    /**
     * Presence bits are 0x1 for type, 0x2 for options and 0x4 for number. The merge sets them, and
     * the build copies them into the message's bitField0.
     */
    public int flags;

    public int number;

    /**
     * Starts as UnknownFieldSet.EMPTY and is replaced during a merge only by a non-null value.
     */
    public UnknownFieldSet type = UnknownFieldSet.EMPTY;

    public EventBatch options = (EventBatch) EventBatch.dispatchStatic(142004);

    private Object dispatchPrivate(int n, Object... a) {
        try {
            // The case is the remainder of n divided by a divisor derived from KeyState.key().
            // That reduced code, not n, is what reaches the superclass for unhandled cases.
            int code = n % (0x4f9f5f50 ^ KeyState.key());
            return switch (code) {
            case 1: yield (MessageImpl) (Object) dispatch(372196);
            case 2: yield (MessageImpl) (Object) dispatch(23031, (CodedInput) a[0], (ExtensionRegistry2) a[1]);
            case 3: yield (MessageImpl) (Object) dispatch(0xc2e0);
            case 4: yield (ProtoMessage5) ProtoMessage5.invokeStatic(69078);
            case 5: yield (MessageImpl) (Object) dispatch(188021, (ProtoMessage5) a[0]);
            case 6: {
                // All three fields are copied even when their bits are clear; only bitField0
                // records which were set. For example, flags 0b101 gives bitField0 0b101, yet
                // options is still copied.
                ProtoMessage5 result = new ProtoMessage5(this, null);
                int from_bitField0_ = flags;
                int to_bitField0_ = 0;
                if
                (((from_bitField0_ & 0x00000001) == 0x00000001))
                {
                    to_bitField0_ |= 0x00000001;
                }
                result.type = type;
                if
                (((from_bitField0_ & 0x00000002) == 0x00000002))
                {
                    to_bitField0_ |= 0x00000002;
                }
                result.options = options;
                if
                (IndexCheck.and(from_bitField0_, 0x00000004) == 0x00000004)
                {
                    to_bitField0_ = ViewFactoryWrapper.bitwiseOr(to_bitField0_, 0x00000004);
                }
                result.number = number;
                result.bitField0 = to_bitField0_;
            yield result;}
            case 7: yield (MessageImpl) ((MessageImpl) DefaultInstances.getInstance(226386)).dispatch(53726, (ProtoMessage5) dispatch(234063));
            case 8: {
                ProtoMessage5 other = (ProtoMessage5)a[0];
                // Merging the default instance changes nothing and returns this builder.
                if
                (other == (ProtoMessage5) ProtoMessage5.invokeStatic(69078))
                {
                yield this;
                }
                if
                (((LazyFactory.and(other.bitField0, 0x00000001) == 0x00000001)))
                {
                UnknownFieldSet value = other.type;
                // A present but null type fails with NullPointerException before this builder's
                // state changes.
                if
                (value == null)
                {
                throw new NullPointerException();
                }
                this.flags |= 0x00000001;
                type = value;

                }
                if
                (((Boolean) other.dispatch(245572)))
                {
                EventBatch value = other.options;
                if
                (LazyFactory.and(this.flags, 0x00000002) == 0x00000002 && options != (EventBatch) EventBatch.defaultInstance)
                {
                options = (EventBatch) ((ConfigMessage2) ((ConfigMessage2) EventBatch.dispatchStatic(103636, options)).dispatch(230232, value)).dispatch(241741);
                }
                else
                {
                options = value          ;

                }
                this.flags = ViewFactoryWrapper.bitwiseOr(flags, 0x00000002);

                }
                if (((Boolean) other.dispatch(164996)))
                {
                int value = other.number;
                // By De Morgan this equals flags | 0x4, which marks number as present. For
                // example, flags 0b011 becomes 0b111.
                this.flags = (-1 ^ ((-1 ^ flags) & (-1 ^ (0x00000004  ))));
                number = value;

                }
                // The other message's unknown fields are combined through this builder's
                // defaultInstance dispatcher, and the result replaces that field.
                this.defaultInstance      = (UnknownFieldsLite) this.defaultInstance.dispatch(268591, other.unknownFields)     ;
            yield this;}
            case 9: {
                CodedInput input = (CodedInput) a[0];
                ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) a[1];
                // parsedMessage is set only from a ReadException's detail, so other failures merge
                // nothing before the rethrow.
                ProtoMessage5 parsedMessage = null;
                ProtoMessage5 parsed;
                try {
                    parsed = (ProtoMessage5) ProtoMessage5.parser.dispatch(323550, input, extensionRegistry);
                } catch (Throwable e) {
                    // keep whatever was read before the failure
                    if (e instanceof ReadException) {
                        parsedMessage = (ProtoMessage5) ((ReadException) e).detail;
                    }
                    if (parsedMessage != null) {
                        this.dispatch(176510, parsedMessage);
                    }
                    // The original throwable is rethrown after any partial merge, so callers still
                    // see the failure.
                    throw e;
                }
                // A non-null parse result is merged; a null one leaves the builder unchanged.
                if (parsed != null) {
                    this.dispatch(322316, parsed);
                }
            yield this;}
            case 778: yield (MessageImpl) (Object) dispatch(326154, (CodedInput) a[0], (ExtensionRegistry2) a[1]);
            case 875: ProtoMessage5 result = (ProtoMessage5) dispatch(245574);
            // The built message is returned only when it reports itself initialized; otherwise the
            // exception from TextException.newUninitialized is thrown.
            if
            (! result.isInitialized())
            {
            throw (TextException) TextException.newUninitialized(360683, result        );
            }
            yield result;
            case 1547: yield (MessageImpl) (Object) dispatch(176509);
            // Reports initialized unless options is marked present and is itself uninitialized.
            // Type and number never affect the result.
            case 2302: yield ErrorMessage.bitwiseAnd(this.flags, 0x00000002) != 0x00000002     ||   options.isInitialized()    ;
            case 3635: yield (ProtoMessage5) ProtoMessage5.invokeStatic(69078);
            default: yield super.dispatch(code, a);
        };
        } catch ( Throwable t) {
            // Checked throwables leave this method unwrapped, because rethrowUnchecked throws them
            // through an unchecked generic cast.
            throw rethrowUnchecked((Throwable) t);
        }
    }

    @Override
    public Object dispatch(int n, Object... a) {
        return dispatchPrivate(n, a);
    }

    @Override
    public Object clone() {
        return (Object) dispatchPrivate(300833);
    }

    @Override
    public final boolean isInitialized() {
        return (Boolean) dispatchPrivate(336121);
    }

    /**
     * The cast to T is erased, so the throwable is thrown as is and the method never returns. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked ( Throwable exception) throws T {
        throw (T) exception;
    }
}

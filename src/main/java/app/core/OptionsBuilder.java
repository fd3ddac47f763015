/*
 * Builds PbRecord messages from four int fields and two EventBatch submessages, each tracked by a
 * presence bit. Every entry point funnels into one selector switch. Its cases copy the fields into
 * a new PbRecord, merge another record field by field, parse from a CodedReader and merge the
 * result, build with an initialization check, or report whether required parts are set. Other
 * cases forward to further selectors or to AbstractMessageBuilder, and any throwable leaves
 * undeclared through rethrow.
 */
package app.core;

@KeepMarker4
public final class OptionsBuilder extends AbstractMessageBuilder<PbRecord, OptionsBuilder> implements TypedMarker {

    public EventBatch firstMessage = ((EventBatch) EventBatch.dispatchStatic(142004));
    /**
     * Presence bits are 1 primaryValue, 2 secondaryValue, 4 firstMessage, 8 tertiaryValue, 16
     * secondMessage and 32 quaternaryValue. Merging ORs bits in, and building copies exactly these
     * six bits to the record.
     */
    public int bitField;
    public int primaryValue;
    /**
     * Starts as EventBatch.DEFAULT_INSTANCE; merging compares against that instance to choose
     * between replacing and merging.
     */
    public EventBatch secondMessage = EventBatch.DEFAULT_INSTANCE;
    public int secondaryValue;
    public int tertiaryValue;
    public int quaternaryValue;

    private Object dispatch26(final int selector, final Object... args) {
        try {
            final int n = selector % (0x4F9F5F50 ^ KeyState.key());
            switch (n) {
                case 1:
                    return (OptionsBuilder) dispatch(283948);
                case 2:
                    return (OptionsBuilder) dispatch(92100, (CodedReader) args[0], (ExtensionRegistry2) args[1]);
                case 3:
                    return (OptionsBuilder) dispatch(57565);
                case 4:
                    return (PbRecord) PbRecord.dispatchStatic(161184);
                case 5:
                    return (OptionsBuilder) dispatch(203372, (PbRecord) (ProtoMessage) args[0]);
                case 6:
                    return (OptionsBuilder) dispatch(46054);
                case 9: {
                    // Every value is copied whatever its bit, and only the record's bitField says
                    // which ones count as set. Example: bitField 0b000101 gives to = 5, which
                    // marks primaryValue and firstMessage while secondaryValue is still copied. to
                    // starts at 1 and is cleared when bit 1 is absent, which amounts to from & 1.
                    final PbRecord record = new PbRecord(this, null);
                    final int from = this.bitField;
                    int to = 1;
                    if ((from & 1) != 1) {
                        to = 0;
                    }
                    record.primaryValue = this.primaryValue;
                    if ((from & 2) == 2) {
                        to |= 2;
                    }
                    record.secondaryValue = this.secondaryValue;
                    if ((from & 4) == 4) {
                        to |= 4;
                    }
                    record.firstMessage = this.firstMessage;
                    if ((from & 8) == 8) {
                        to |= 8;
                    }
                    record.tertiaryValue = this.tertiaryValue;
                    if ((from & 16) == 16) {
                        to |= 16;
                    }
                    record.secondMessage = this.secondMessage;
                    if ((from & 32) == 32) {
                        to |= 32;
                    }
                    record.quaternaryValue = this.quaternaryValue;
                    record.bitField = to;
                    return record;
                }
                case 10:
                    return (OptionsBuilder) ((OptionsBuilder) BuilderSource.dispatch(195692)).dispatch(272438, (PbRecord) dispatch(326154));
                case 11: {
                    final PbRecord other = (PbRecord) args[0];
                    // Merging the static record that cases 4 and 3635 also return leaves the
                    // builder unchanged.
                    if (other == (PbRecord) PbRecord.dispatchStatic(161184)) {
                        return this;
                    }
                    // A field is taken only when other reports it present, so absent fields never
                    // overwrite values here; each int replaces the current value and sets its bit.
                    if ((Boolean) other.dispatch(379875)) {
                        final int value = other.primaryValue;
                        this.bitField |= 1;
                        this.primaryValue = value;
                    }
                    if ((Boolean) other.dispatch(214885)) {
                        final int value = other.secondaryValue;
                        this.bitField |= 2;
                        this.secondaryValue = value;
                    }
                    if ((Boolean) other.dispatch(88265)) {
                        final EventBatch value = other.firstMessage;
                        // If bit 4 is already set and the current message is not the default, the
                        // two are merged through an EventBatchBuilder seeded with the current one.
                        // Otherwise other's message replaces it outright, and bit 4 is set in both
                        // cases.
                        this.firstMessage = (this.bitField & 4) == 4 && this.firstMessage != EventBatch.DEFAULT_INSTANCE
                                ? (EventBatch) ((EventBatchBuilder) ((EventBatchBuilder) EventBatch.dispatchStatic(103636, this.firstMessage)).dispatch(230232, value)).dispatch(80587)
                                : value;
                        this.bitField |= 4;
                    }
                    if ((Boolean) other.dispatch(180354)) {
                        final int value = other.tertiaryValue;
                        this.bitField |= 8;
                        this.tertiaryValue = value;
                    }
                    if ((Boolean) other.dispatch(184192)) {
                        final EventBatch value = other.secondMessage;
                        // The same rule applies to secondMessage under bit 16.
                        this.secondMessage = (this.bitField & 16) == 16 && this.secondMessage != EventBatch.DEFAULT_INSTANCE
                                ? (EventBatch) ((EventBatchBuilder) ((EventBatchBuilder) EventBatch.dispatchStatic(103636, this.secondMessage)).dispatch(61404, value)).dispatch(195697)
                                : value;
                        this.bitField |= 16;
                    }
                    if ((Boolean) other.dispatch(249422)) {
                        final int value = other.quaternaryValue;
                        this.bitField |= 32;
                        this.quaternaryValue = value;
                    }
                    dispatch(157325, other);
                    // other's extraFields are combined through ExtraFieldSet's dispatch, and the
                    // result replaces this builder's set.
                    this.extraFields = (ExtraFieldSet) this.extraFields.dispatch(15349, other.extraFields);
                    return this;
                }
                case 12: {
                    final CodedReader reader = (CodedReader) args[0];
                    final ExtensionRegistry2 lookup = (ExtensionRegistry2) args[1];
                    // unfinished receives the partly built record carried by a
                    // MessageParseException. It is merged before the throwable propagates, so a
                    // failed parse still applies the fields read so far.
                    PbRecord unfinished = null;
                    PbRecord parsed;
                    try {
                        try {
                            // lets the checked parse exception be caught below
                            if (false) {
                                throw (MessageParseException) null;
                            }
                            parsed = (PbRecord) (Object) PbRecord.PARSER.dispatch(358083, reader, lookup);
                        } catch (MessageParseException e) {
                            unfinished = (PbRecord) e.unfinishedMessage;
                            throw e;
                        }
                    } catch (Throwable t) {
                        if (unfinished != null) {
                            dispatch(364526, unfinished);
                        }
                        throw t;
                    }
                    // A successful parse is merged in; a null result leaves the builder untouched.
                    if (parsed != null) {
                        dispatch(157328, parsed);
                    }
                    return this;
                }
                case 778:
                    return (OptionsBuilder) dispatch(118959, (CodedReader) args[0], (ExtensionRegistry2) args[1]);
                case 875: {
                    final PbRecord record = (PbRecord) dispatch(329991);
                    // An uninitialized record is never returned; a TextException built for it is
                    // thrown instead.
                    if (!record.isInitialized()) {
                        throw (TextException) TextException.newUninitialized(360683, record);
                    }
                    return record;
                }
                case 1547:
                    return (OptionsBuilder) dispatch(80587);
                case 2302: {
                    // This is true only when bit 2 is set, each present submessage reports itself
                    // initialized, and a further dispatched check returns true. Example: bitField
                    // 0b000110 with an uninitialized firstMessage gives false.
                    boolean initialized = false;
                    if ((this.bitField & 2) == 2) {
                        if (((this.bitField & 4) != 4 || this.firstMessage.isInitialized())
                                && ((this.bitField & 16) != 16 || this.secondMessage.isInitialized())
                                && (Boolean) dispatch(180346)) {
                            initialized = true;
                        }
                    }
                    return initialized;
                }
                case 3635:
                    return (PbRecord) PbRecord.dispatchStatic(161184);
                default:
                    // The parent receives the already reduced selector n, not the raw selector.
                    return super.dispatch(n, args);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, parse failures included, leave unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isInitialized() {
        return (boolean) this.dispatch26(140434, new Object[0]);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatch26(selector, args);
    }

    @Override
    public Object clone() {
        return (Object) this.dispatch26(101309, new Object[0]);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Accumulates field values for a ShardConfig, merges other ShardConfig instances or parsed input
 * into them, and builds the message. Every operation runs through handleOp, chosen by the dispatch
 * id reduced modulo a key-derived value; clone() and isInitialized() are fixed-id entry points
 * into it, and unmatched ids go to the superclass. bitField records which scalar and message
 * fields were set and, for the three list fields, whether the builder owns a private mutable copy.
 * Building freezes owned lists and clears their bits, so a later merge copies a list before
 * appending instead of changing one a built message already holds.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ShardConfig}.
 *
 * <p>Holds the {@link ShardConfig} fields as mutable accumulators plus a
 * {@link #bitField} bitmask. Case {@code 4} returns the default instance.
 *
 * <p>Fields:
 * <ul>
 *   <li>Bit 0 / field {@link #version} (default {@code 6}) — {@code major}</li>
 *   <li>Bit 1 / field {@link #flags} (default {@code 0}) — {@code minor}; required for initialization</li>
 *   <li>Bit 2 / field {@link #items} (default empty) — {@code items}</li>
 *   <li>Bit 3 / field {@link #header} (default {@code EventBatch.invokeStatic(142004)}) —
 *       {@code header} (deep-merged when field is a non-default instance)</li>
 *   <li>Bit 4 / field {@link #maxCount} (default {@code 0}) — {@code mode}</li>
 *   <li>Bit 5 / field {@link #footer} (default {@code EventBatch.defaultInstance}) —
 *       {@code footer} (deep-merged when field is a non-default instance)</li>
 *   <li>Bit 6 / field {@link #mode} (default {@code 0}) — {@code flags} on the built message</li>
 *   <li>Bit 7 / field {@link #children} (default empty) — {@code records}</li>
 *   <li>Bit 8 / field {@link #indices} (default empty) — {@code codes}</li>
 * </ul>
 * For the list fields the bit is set while the list is a private mutable copy.
 */
@KeepMarker4
public final class MessageBuilder5 extends AbstractMessageBuilder<ShardConfig, MessageBuilder5> implements ItemBundleBase {

    /** Per-field bits; see the class description. */
    public int bitField;
    /** Accumulated value for the {@code major} field; default {@code 6}. */
    public int version = 6;
    /** Accumulated value for the {@code minor} field; default {@code 0}. */
    public int flags;
    /** Writable {@code items} list (bit 2). */
    @KeepMarker4
    public List<ProtoEnvelope> items = Collections.emptyList();
    /** Accumulated {@code header} message (presence bit 3); defaults to {@code EventBatch.invokeStatic(142004)}. */
    public EventBatch header = (EventBatch) EventBatch.dispatchStatic(142004);
    /** Accumulated value for the built message's {@code flags} field; default {@code 0}. */
    public int mode;
    /** Accumulated {@code footer} message (presence bit 5); defaults to {@code EventBatch.defaultInstance}. */
    public EventBatch footer = EventBatch.defaultInstance;
    /** Accumulated value for the {@code mode} field; default {@code 0}. */
    public int maxCount;
    /** Writable {@code records} list (bit 7). */
    @KeepMarker4
    public List<RepeatedMessage> children = Collections.emptyList();
    /** Writable {@code codes} list (bit 8). */
    @KeepMarker4
    public List<Integer> indices = Collections.emptyList();

    /**
     * Results are boxed as Object; the catch rethrows any throwable, checked ones included,
     * unchanged and without wrapping.
     */
    private Object handleOp(int i, Object... os) {
        try {
            int op = i % (0x4f9f5f50 ^ KeyState.key());
            switch (op) {
                // These cases only re-dispatch under another id and cast the result to this
                // builder type; which handler each reaches depends on the key-derived modulus.
                case 1:
                    return (MessageBuilder5) dispatch(107446);
                case 2:
                    return (MessageBuilder5) dispatch(7686, (CodedInput) os[0], (ExtensionRegistry2) os[1]);
                case 3:
                    return (MessageBuilder5) dispatch(72913);
                case 4: // getDefaultInstanceForType
                    return (ShardConfig) ShardConfig.invokeStatic(19207);
                case 5:
                    return (MessageBuilder5) dispatch(303134, (ShardConfig) (AbstractRecord2) os[0]);
                case 6:
                    return (MessageBuilder5) dispatch(176512);
                case 9: // build without the initialization check
                    // Builds with no initialization check: scalar and message fields are copied as
                    // they are, and the presence bits are repacked into toBits, which becomes the
                    // message's bitField0.
                    ShardConfig result = new ShardConfig(this, (AnimationFactory) null);
                    int fromBits = this.bitField;
                    int toBits = 1;
                    // -1 - (-1 - a | -1 - b) equals a & b, so toBits starts at 1 exactly when
                    // builder bit 0 (major) is set.
                    if (-1 - (-1 - fromBits | -1 - 1) != 1) {
                        toBits = 0;
                    }
                    result.major = this.version;
                    if (ErrorMessage.bitwiseAnd(fromBits, 2) == 2) {
                        toBits = BitFlags.bitOr(toBits, 2);
                    }
                    result.minor = this.flags;
                    // An owned items list is wrapped unmodifiable and its ownership bit cleared,
                    // so message and builder share one frozen list and the next mergeFrom that
                    // appends has to copy it first.
                    if (ErrorMessage.bitwiseAnd(this.bitField, 4) == 4) {
                        this.items = Collections.unmodifiableList(this.items);
                        this.bitField = LazyFactory.and(this.bitField, -5);
                    }
                    result.items = this.items;
                    // fromBits + 8 - (8 | fromBits) equals fromBits & 8. The list bits 4, 128 and
                    // 256 have no place in the message bits, so header's builder bit 8 becomes
                    // message bit 4 and later fields shift down the same way; builder bits 107 (1,
                    // 2, 8, 32, 64) give toBits 1 + 2 + 4 + 16 + 32 = 55.
                    if (fromBits + 8 - (8 | fromBits) == 8) {
                        toBits |= 4;
                    }
                    result.header = this.header;
                    if (ErrorMessage.bitwiseAnd(fromBits, 16) == 16) {
                        toBits = BitFlags.bitOr(toBits, 8);
                    }
                    result.mode = this.maxCount;
                    if (IndexCheck.and(fromBits, 32) == 32) {
                        toBits = BitFlags.bitOr(toBits, 16);
                    }
                    result.footer = this.footer;
                    if (LazyFactory.and(fromBits, 64) == 64) {
                        // -1 - (-1 - t & -1 - 32) equals t | 32, the message bit for flags taken
                        // from builder bit 64.
                        toBits = -1 - (-1 - toBits & -1 - 32);
                    }
                    result.flags = this.mode;
                    if ((this.bitField & 0x80) == 128) {
                        this.children = Collections.unmodifiableList(this.children);
                        this.bitField &= -129;
                    }
                    result.records = this.children;
                    if (LazyFactory.and(this.bitField, 256) == 256) {
                        this.indices = Collections.unmodifiableList(this.indices);
                        this.bitField = IndexCheck.and(this.bitField, -257);
                    }
                    result.codes = this.indices;
                    result.bitField0 = toBits;
                    return result;
                case 10: // clone — a new builder merged with a partial build of this one
                    return (MessageBuilder5) ((MessageBuilder5) InRangeGoalsLiveData.forEachIndexedByte(237896))
                            .dispatch(130469, (ShardConfig) dispatch(345339));
                case 11: // mergeFrom
                    ShardConfig other = (ShardConfig) os[0];
                    // Identity comparison with the shared default instance: merging it would
                    // change nothing, so the builder is returned at once.
                    if (other == (ShardConfig) ShardConfig.invokeStatic(19207)) {
                        return this;
                    }
                    int otherBits = other.bitField0;
                    // otherBits + 1 - (otherBits | 1) equals otherBits & 1, the message presence
                    // bit for major; the other scalar and message fields are tested through
                    // dispatch calls on other instead.
                    if ((otherBits + 1 - (otherBits | 1) == 1)) {
                        int value = other.major;
                        this.bitField = ListenerForwarder.unionBits(this.bitField, 1);
                        this.version = value;
                    }
                    if ((Boolean) other.dispatch(272440)) {
                        int value = other.minor;
                        this.bitField = ListenerForwarder.unionBits(this.bitField, 2);
                        this.flags = value;
                    }
                    // An empty list in other is skipped. When this list is empty the builder
                    // shares other's list and clears bit 4, since -1 - (-1 - b | -1 - -5) equals b
                    // & -5; otherwise it copies into an ArrayList once, marked by bit 4, and then
                    // appends, so a shared or frozen list is never modified.
                    if (!other.items.isEmpty()) {
                        if (this.items.isEmpty()) {
                            this.items = other.items;
                            this.bitField = -1 - (-1 - this.bitField | -1 - -5);
                        } else {
                            if (-1 - (-1 - this.bitField | -1 - 4) != 4) {
                                this.items = new ArrayList(this.items);
                                this.bitField = ListenerForwarder.unionBits(this.bitField, 4);
                            }
                            this.items.addAll(other.items);
                        }
                    }
                    if ((Boolean) other.dispatch(99776)) {
                        EventBatch mergedHeader = other.header;
                        // A header already set here that is not the default instance is merged
                        // with other's through a builder seeded from it; otherwise other's header
                        // simply replaces it.
                        if ((this.bitField & 8) == 8 && this.header != EventBatch.defaultInstance) {
                            ConfigMessage2 headerBuilder = (ConfigMessage2) EventBatch.dispatchStatic(103636, this.header);
                            mergedHeader = (EventBatch) ((ConfigMessage2) headerBuilder.dispatch(107448, mergedHeader)).dispatch(234067);
                        }
                        this.header = mergedHeader;
                        int bits = this.bitField;
                        // bits + 8 - (bits & 8) equals bits | 8, marking the header as set.
                        this.bitField = bits + 8 - (bits & 8);
                    }
                    if ((Boolean) other.dispatch(191865)) {
                        int value = other.mode;
                        this.bitField |= 0x10;
                        this.maxCount = value;
                    }
                    if ((Boolean) other.dispatch(141980)) {
                        EventBatch mergedFooter = other.footer;
                        // Same merge rule as the header, keyed on bit 32.
                        if (-1 - (-1 - this.bitField | -1 - 32) == 32 && this.footer != EventBatch.defaultInstance) {
                            ConfigMessage2 footerBuilder = (ConfigMessage2) EventBatch.dispatchStatic(103636, this.footer);
                            mergedFooter = (EventBatch) ((ConfigMessage2) footerBuilder.dispatch(218721, mergedFooter)).dispatch(326155);
                        }
                        this.footer = mergedFooter;
                        this.bitField = ViewFactoryWrapper.bitwiseOr(this.bitField, 32);
                    }
                    if ((Boolean) other.dispatch(53730)) {
                        int value = other.flags;
                        this.bitField = BitFlags.bitOr(this.bitField, 64);
                        this.mode = value;
                    }
                    // records and codes follow the items rule, with ownership bits 128 and 256.
                    if (!other.records.isEmpty()) {
                        if (this.children.isEmpty()) {
                            this.children = other.records;
                            this.bitField = IndexCheck.and(this.bitField, -129);
                        } else {
                            if (ErrorMessage.bitwiseAnd(this.bitField, 128) != 128) {
                                this.children = new ArrayList(this.children);
                                this.bitField = ListenerForwarder.unionBits(this.bitField, 128);
                            }
                            this.children.addAll(other.records);
                        }
                    }
                    if (!other.codes.isEmpty()) {
                        if (this.indices.isEmpty()) {
                            this.indices = other.codes;
                            this.bitField = ErrorMessage.bitwiseAnd(this.bitField, -257);
                        } else {
                            if ((this.bitField & 0x100) != 256) {
                                this.indices = new ArrayList(this.indices);
                                this.bitField = -1 - (-1 - this.bitField & -1 - 256);
                            }
                            this.indices.addAll(other.codes);
                        }
                    }
                    // After the declared fields, other goes through one more dispatch, and its
                    // unknownFields are combined into this.defaultInstance, which keeps the
                    // result.
                    dispatch(310805, other);
                    this.defaultInstance = (ByteString3) this.defaultInstance.invoke(23023, other.unknownFields);
                    return this;
                case 12: // mergeFrom
                    CodedInput input = (CodedInput) os[0];
                    ExtensionRegistry2 registry = (ExtensionRegistry2) os[1];
                    ShardConfig partial = null;
                    ShardConfig parsed;
                    try {
                        // The inner catch saves the partially parsed message carried by a
                        // ReadException before letting it propagate.
                        try {
                            // lets the compiler accept the catch below
                            if (false) {
                                throw (ReadException) null;
                            }
                            parsed = (ShardConfig) ShardConfig.parser.dispatch(5079, input, registry);
                        } catch (ReadException e) {
                            partial = (ShardConfig) e.detail;
                            throw e;
                        }
                    } catch (Throwable th) {
                        // Fields parsed before the failure are merged in before rethrowing, so the
                        // builder keeps them; throwables other than ReadException carry no partial
                        // message and are rethrown directly.
                        if (partial != null) {
                            dispatch(291623, partial);
                        }
                        throw th;
                    }
                    // A successful parse is merged the same way; a null result leaves the builder
                    // unchanged.
                    if (parsed != null) {
                        dispatch(88262, parsed);
                    }
                    return this;
                case 778:
                    return (MessageBuilder5) dispatch(153492, (CodedInput) os[0], (ExtensionRegistry2) os[1]);
                case 875: // build
                    ShardConfig built = (ShardConfig) dispatch(329991);
                    // A built message that fails its own isInitialized check is not returned; the
                    // TextException made for it is thrown instead.
                    if (built.isInitialized()) {
                        return built;
                    }
                    throw (TextException) TextException.newUninitialized(360683, built);
                case 1547:
                    return (MessageBuilder5) dispatch(237904);
                case 2302: // isInitialized
                    boolean initialized = false;
                    // Bit 2 (minor) is required: without it the result is false and nothing else
                    // is checked.
                    if ((this.bitField & 2) == 2) {
                        int index = 0;
                        checks:
                        while (true) {
                            // Once every items element has passed, header and footer are checked
                            // only when their bits are set, then each child, then one further
                            // dispatch check; any failure leaves the labeled loop with initialized
                            // still false.
                            if (index >= this.items.size()) {
                                if (LazyFactory.and(this.bitField, 8) == 8 && !this.header.isInitialized()) {
                                    break;
                                }
                                if (-1 - (-1 - this.bitField | -1 - 32) == 32 && !this.footer.isInitialized()) {
                                    break;
                                }
                                for (int j = 0; j < this.children.size(); j++) {
                                    if (!this.children.get(j).isInitialized()) {
                                        break checks;
                                    }
                                }
                                if (!((Boolean) dispatch(268597)).booleanValue()) {
                                    break;
                                }
                                initialized = true;
                                break;
                            }
                            if (!this.items.get(index).isInitialized()) {
                                break;
                            }
                            // (index & 1) + (index | 1) equals index + 1.
                            index = (index & 1) + (index | 1);
                        }
                    }
                    return initialized;
                case 3635: // getDefaultInstanceForType
                    return (ShardConfig) ShardConfig.invokeStatic(19207);
                default:
                    // Unmatched ids go to the superclass with the already reduced op value.
                    return super.dispatch(op, os);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleOp(i, os);
    }

    /** Returns a deep copy of this builder. */
    @Override
    public Object clone() {
        return (Object) handleOp(28406);
    }

    /** Returns {@code true} if this builder's fields are sufficient to build a valid message. */
    @Override
    public final boolean isInitialized() {
        return (Boolean) handleOp(213337);
    }

    /**
     * The generic cast is erased, so a checked throwable passes through undeclared; the method
     * never returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Accumulates scalar fields, lists and two nested messages for a MessageType, then builds, merges,
 * parses and validates through one command switch. Every public entry point and every fold call
 * lands in dispatch, which reduces the command code modulo a value mixed from KeyState.key() and
 * hands unmatched codes to the superclass. The builderBits word is shared by all cases: some bits
 * record which scalars and nested messages were set, others record which lists this builder owns
 * as private ArrayList copies. Building freezes owned lists and shares them with the result, so
 * merging must copy a list again before appending to it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class MessageBuilder10 extends AbstractMessageBuilder<MessageType, MessageBuilder10> implements StateOwner {
    /**
     * Copied into every result whether set or not; its presence is tracked separately by
     * builderBits bit 2, which the initialization check requires.
     */
    public int flags;
    /**
     * Presence is tracked by builderBits bit 4, which becomes result bit 4 when building.
     */
    public int bitField;
    /**
     * Bits 1, 2, 4, 8192 and 32768 mark set scalars and nested messages; bits 8 through 4096 and
     * 16384 mark lists that are this builder's own mutable ArrayList rather than a list shared
     * with a message or the immutable empty list.
     */
    public int builderBits;
    /**
     * Starts at 6 and is overwritten only when a merged message has its bitField0 bit 1 set; it is
     * copied to every built result either way.
     */
    public int version = 6;
    @KeepMarker4
    public List<ProtoEnvelope> subMessages = Collections.emptyList();
    @KeepMarker4
    public List<EventBatch> attributes = Collections.emptyList();
    @KeepMarker4
    public List<Integer> integerValues = Collections.emptyList();
    @KeepMarker4
    public List<Integer> secondaryIntegers = Collections.emptyList();
    @KeepMarker4
    public List<ConfigMessage> ids = Collections.emptyList();
    @KeepMarker4
    public List<RecordMessage> extras = Collections.emptyList();
    @KeepMarker4
    public List<PageIndex> entries = Collections.emptyList();
    @KeepMarker4
    public List<ShardConfig> groups = Collections.emptyList();
    @KeepMarker4
    public List<ProtoMessage4> options = Collections.emptyList();
    @KeepMarker4
    public List<Integer> tags = Collections.emptyList();
    /**
     * Starts as the ProtoMessageList returned by a static dispatch; merging combines into it field
     * by field only once bit 8192 is set and it is not ProtoMessageList.DEFAULT_INSTANCE, and
     * otherwise replaces it outright.
     */
    public ProtoMessageList extensionSet = (ProtoMessageList) ProtoMessageList.staticDispatch(291623);
    @KeepMarker4
    public List<Integer> counters = Collections.emptyList();
    /**
     * Starts from a static dispatch value and is combined or replaced on merge by the same rule as
     * extensionSet, using bit 32768.
     */
    public ItemListMessage defaultSet = (ItemListMessage) ItemListMessage.dispatchStatic(176512);

    /**
     * Routes a command code to one operation; any Throwable, checked or not, leaves through
     * rethrow unchanged rather than wrapped.
     */
    private Object dispatch(int code, Object... args) {
        try {
            // The divisor comes from KeyState.key(), so a given code only reaches a case for the
            // matching key; a negative code gives a negative remainder, matches no case and falls
            // to the superclass.
            int cmd = code % (0x4f9f5f50 ^ KeyState.key());
            switch (cmd) {
                case 1:
                    return (MessageBuilder10) fold(283948);
                case 2:
                    return (MessageBuilder10) fold(257091, (CodedInput) args[0], (ExtensionRegistry2) args[1]);
                case 3:
                    return (MessageBuilder10) fold(92098);
                case 4:
                    // Returns the shared instance that the merge command treats as a source with
                    // nothing to merge.
                    return (MessageType) MessageType.dispatchStatic(65250);
                case 5:
                    return (MessageBuilder10) fold(241742, (MessageType) (AbstractMessage2) args[0]);
                case 6:
                    return (MessageBuilder10) fold(379873);
                case 9: {
                    // builds the message without checking required fields
                    MessageType result = new MessageType(this, null);
                    // Snapshot of the presence bits taken before list freezing clears ownership
                    // bits; the scalar and nested-message translations below read this copy, not
                    // the live field.
                    int bits = this.builderBits;
                    // Builder bit 1 maps to result bit 1, 2 to 2, 4 to 4, 8192 to 8 and 32768 to
                    // 16; for example builderBits 8197 (bits 1, 4 and 8192) gives result bits 1,
                    // then 5, then 13.
                    int resultBits = 1;
                    if ((bits & 1) != 1) {
                        resultBits = 0;
                    }
                    result.version = this.version;
                    if (IndexCheck.and(bits, 2) == 2) {
                        resultBits = BitUnion.or(resultBits, 2);
                    }
                    result.flags = this.flags;
                    if ((bits & 4) == 4) {
                        resultBits |= 4;
                    }
                    result.bitField = this.bitField;
                    // Each owned list is wrapped unmodifiable and its ownership bit cleared before
                    // being handed to the result, so a later merge copies it into a new ArrayList
                    // instead of changing the message already built.
                    if (IndexCheck.and(this.builderBits, 8) == 8) {
                        this.subMessages = Collections.unmodifiableList(this.subMessages);
                        this.builderBits = LazyFactory.and(this.builderBits, -9);
                    }
                    result.subMessages = this.subMessages;
                    if ((this.builderBits & 16) == 16) {
                        this.attributes = Collections.unmodifiableList(this.attributes);
                        this.builderBits &= ~0x10;
                    }
                    result.attributes = this.attributes;
                    if ((this.builderBits & 32) == 32) {
                        this.integerValues = Collections.unmodifiableList(this.integerValues);
                        this.builderBits = IndexCheck.and(this.builderBits, -33);
                    }
                    result.integerValues = this.integerValues;
                    if ((this.builderBits & 64) == 64) {
                        this.secondaryIntegers = Collections.unmodifiableList(this.secondaryIntegers);
                        this.builderBits = LazyFactory.and(this.builderBits, -65);
                    }
                    result.secondaryIntegers = this.secondaryIntegers;
                    if ((this.builderBits & 128) == 128) {
                        this.ids = Collections.unmodifiableList(this.ids);
                        this.builderBits = ErrorMessage.bitwiseAnd(this.builderBits, -129);
                    }
                    result.ids = this.ids;
                    if ((this.builderBits & 0x100) == 256) {
                        this.extras = Collections.unmodifiableList(this.extras);
                        this.builderBits = IndexCheck.and(this.builderBits, -257);
                    }
                    result.extras = this.extras;
                    if (LazyFactory.and(this.builderBits, 512) == 512) {
                        this.entries = Collections.unmodifiableList(this.entries);
                        this.builderBits = IndexCheck.and(this.builderBits, -513);
                    }
                    result.entries = this.entries;
                    if ((this.builderBits & 1024) == 1024) {
                        this.groups = Collections.unmodifiableList(this.groups);
                        this.builderBits &= -1025;
                    }
                    result.groups = this.groups;
                    if (ErrorMessage.bitwiseAnd(this.builderBits, 2048) == 2048) {
                        this.options = Collections.unmodifiableList(this.options);
                        this.builderBits &= ~0x800;
                    }
                    result.options = this.options;
                    if ((this.builderBits & 4096) == 4096) {
                        this.tags = Collections.unmodifiableList(this.tags);
                        this.builderBits = ErrorMessage.bitwiseAnd(this.builderBits, -4097);
                    }
                    result.tags = this.tags;
                    // Presence of extensionSet is read from the snapshot, and the nested message
                    // itself is shared by reference whether or not it was set.
                    if (IndexCheck.and(bits, 8192) == 8192) {
                        resultBits |= 8;
                    }
                    result.extensionSet = this.extensionSet;
                    if (ErrorMessage.bitwiseAnd(this.builderBits, 16384) == 16384) {
                        this.counters = Collections.unmodifiableList(this.counters);
                        this.builderBits &= ~0x4000;
                    }
                    result.counters = this.counters;
                    // Builder bit 32768, the defaultSet presence bit, becomes result bit 16.
                    int finalBits = (bits & 0x8000) == 32768 ? resultBits | 0x10 : resultBits;
                    result.defaultSet = this.defaultSet;
                    result.bitField0 = finalBits;
                    return result;
                }
                case 10:
                    // Obtains a builder from ContextBinder.foldBytes and merges into it the
                    // message returned by fold(349176), returning that other builder rather than
                    // this one.
                    return (MessageBuilder10) ((MessageBuilder10) ContextBinder.foldBytes(322313)).fold(191861, (MessageType) fold(349176));
                case 11: {
                    // merges the set fields of another message into this builder
                    MessageType messageType = (MessageType) args[0];
                    // The test is object identity: merging the shared instance from
                    // MessageType.dispatchStatic(65250) changes nothing, so the builder returns at
                    // once.
                    if (messageType == (MessageType) MessageType.dispatchStatic(65250)) {
                        return this;
                    }
                    // Scalars are copied only when the source marks them present, version by its
                    // bitField0 bit 1 and flags and bitField by Boolean answers from the source's
                    // dispatch; each copy also sets the matching presence bit here.
                    if (LazyFactory.and(messageType.bitField0, 1) == 1) {
                        this.builderBits = FlagMerge.or(this.builderBits, 1);
                        this.version = messageType.version;
                    }
                    if ((Boolean) messageType.dispatch(149656)) {
                        this.builderBits = BitSetter.or(this.builderBits, 2);
                        this.flags = messageType.flags;
                    }
                    if ((Boolean) messageType.dispatch(149655)) {
                        this.builderBits = FlagMerge.or(this.builderBits, 4);
                        this.bitField = messageType.bitField;
                    }
                    // Copy-on-write list merge: if this list is empty the source's list is shared
                    // and the ownership bit cleared; otherwise this list is copied into an
                    // ArrayList unless already owned, then the source items are appended. For
                    // example, 2 held unowned items plus 3 incoming give a new owned list of 5,
                    // and the source list is not touched.
                    if (!messageType.subMessages.isEmpty()) {
                        if (this.subMessages.isEmpty()) {
                            this.subMessages = messageType.subMessages;
                            // Clearing the bit marks the shared list as not ours, so the next
                            // append copies it first instead of writing into the source message's
                            // list.
                            this.builderBits = ErrorMessage.bitwiseAnd(this.builderBits, -9);
                        } else {
                            if ((this.builderBits & 8) != 8) {
                                this.subMessages = new ArrayList<>(this.subMessages);
                                this.builderBits = BitSetter.or(this.builderBits, 8);
                            }
                            this.subMessages.addAll(messageType.subMessages);
                        }
                    }
                    if (!messageType.attributes.isEmpty()) {
                        if (this.attributes.isEmpty()) {
                            this.attributes = messageType.attributes;
                            this.builderBits &= ~0x10;
                        } else {
                            if (ErrorMessage.bitwiseAnd(this.builderBits, 16) != 16) {
                                this.attributes = new ArrayList<>(this.attributes);
                                this.builderBits = BitUnion.or(this.builderBits, 16);
                            }
                            this.attributes.addAll(messageType.attributes);
                        }
                    }
                    if (!messageType.integerValues.isEmpty()) {
                        if (this.integerValues.isEmpty()) {
                            this.integerValues = messageType.integerValues;
                            this.builderBits = LazyFactory.and(this.builderBits, -33);
                        } else {
                            if ((this.builderBits & 32) != 32) {
                                this.integerValues = new ArrayList<>(this.integerValues);
                                this.builderBits |= 32;
                            }
                            this.integerValues.addAll(messageType.integerValues);
                        }
                    }
                    if (!messageType.secondaryIntegers.isEmpty()) {
                        if (this.secondaryIntegers.isEmpty()) {
                            this.secondaryIntegers = messageType.secondaryIntegers;
                            this.builderBits = IndexCheck.and(this.builderBits, -65);
                        } else {
                            if (ErrorMessage.bitwiseAnd(this.builderBits, 64) != 64) {
                                this.secondaryIntegers = new ArrayList<>(this.secondaryIntegers);
                                this.builderBits |= 64;
                            }
                            this.secondaryIntegers.addAll(messageType.secondaryIntegers);
                        }
                    }
                    if (!messageType.ids.isEmpty()) {
                        if (this.ids.isEmpty()) {
                            this.ids = messageType.ids;
                            this.builderBits &= ~0x80;
                        } else {
                            if (IndexCheck.and(this.builderBits, 128) != 128) {
                                this.ids = new ArrayList<>(this.ids);
                                this.builderBits |= 128;
                            }
                            this.ids.addAll(messageType.ids);
                        }
                    }
                    if (!messageType.extras.isEmpty()) {
                        if (this.extras.isEmpty()) {
                            this.extras = messageType.extras;
                            this.builderBits &= ~0x100;
                        } else {
                            if (ErrorMessage.bitwiseAnd(this.builderBits, 256) != 256) {
                                this.extras = new ArrayList<>(this.extras);
                                this.builderBits = BitSetter.or(this.builderBits, 256);
                            }
                            this.extras.addAll(messageType.extras);
                        }
                    }
                    if (!messageType.entries.isEmpty()) {
                        if (this.entries.isEmpty()) {
                            this.entries = messageType.entries;
                            this.builderBits = IndexCheck.and(this.builderBits, -513);
                        } else {
                            if ((this.builderBits & 512) != 512) {
                                this.entries = new ArrayList<>(this.entries);
                                this.builderBits |= 512;
                            }
                            this.entries.addAll(messageType.entries);
                        }
                    }
                    if (!messageType.groups.isEmpty()) {
                        if (this.groups.isEmpty()) {
                            this.groups = messageType.groups;
                            this.builderBits &= ~0x400;
                        } else {
                            if ((this.builderBits & 1024) != 1024) {
                                this.groups = new ArrayList<>(this.groups);
                                this.builderBits = BitSetter.or(this.builderBits, 1024);
                            }
                            this.groups.addAll(messageType.groups);
                        }
                    }
                    if (!messageType.options.isEmpty()) {
                        if (this.options.isEmpty()) {
                            this.options = messageType.options;
                            this.builderBits &= ~0x800;
                        } else {
                            if ((this.builderBits & 2048) != 2048) {
                                this.options = new ArrayList<>(this.options);
                                this.builderBits |= 0x800;
                            }
                            this.options.addAll(messageType.options);
                        }
                    }
                    if (!messageType.tags.isEmpty()) {
                        if (this.tags.isEmpty()) {
                            this.tags = messageType.tags;
                            this.builderBits = IndexCheck.and(this.builderBits, -4097);
                        } else {
                            if (IndexCheck.and(this.builderBits, 4096) != 4096) {
                                this.tags = new ArrayList<>(this.tags);
                                this.builderBits = FlagMerge.or(this.builderBits, 4096);
                            }
                            this.tags.addAll(messageType.tags);
                        }
                    }
                    // A set incoming extensionSet is merged field by field only when this builder
                    // already holds a set value other than DEFAULT_INSTANCE: a builder is made
                    // from the current value, the incoming one merged into it and the result
                    // built; otherwise the incoming message simply replaces it.
                    if ((Boolean) messageType.dispatch(111287)) {
                        ProtoMessageList other = messageType.extensionSet;
                        this.extensionSet = (this.builderBits & 8192) == 8192 && this.extensionSet != ProtoMessageList.DEFAULT_INSTANCE
                                ? (ProtoMessageList) ((ProtoMessageListBuilder) ((ProtoMessageListBuilder) ProtoMessageList.staticDispatch(203374, this.extensionSet)).fold(214880, other)).fold(111279)
                                : other;
                        // Set on both paths, so a second merge of extensionSet takes the
                        // field-by-field route.
                        this.builderBits = BitUnion.or(this.builderBits, 8192);
                    }
                    if (!messageType.counters.isEmpty()) {
                        if (this.counters.isEmpty()) {
                            this.counters = messageType.counters;
                            this.builderBits &= ~0x4000;
                        } else {
                            if (LazyFactory.and(this.builderBits, 16384) != 16384) {
                                this.counters = new ArrayList<>(this.counters);
                                this.builderBits = BitUnion.or(this.builderBits, 16384);
                            }
                            this.counters.addAll(messageType.counters);
                        }
                    }
                    // defaultSet follows the same combine-or-replace rule, gated on the source's
                    // bitField0 bit 16 and on this builder's bit 32768.
                    if ((messageType.bitField0 & 16) == 16) {
                        ItemListMessage other = messageType.defaultSet;
                        this.defaultSet = IndexCheck.and(this.builderBits, 32768) == 32768 && this.defaultSet != ItemListMessage.DEFAULT_INSTANCE
                                ? (ItemListMessage) ((ItemListMessageBuilder) ((ItemListMessageBuilder) ItemListMessage.dispatchStatic(333831, this.defaultSet)).fold(230228, other)).fold(257085)
                                : other;
                        this.builderBits = BitSetter.or(this.builderBits, 32768);
                    }
                    // After the declared fields, the source is passed on through fold(253250), and
                    // its unknownFields are merged into this builder's.
                    fold(253250, messageType);
                    ((GeneratedBuilder) this).unknownFields = (UnknownFieldData) ((GeneratedBuilder) this).unknownFields.fold(88252, messageType.unknownFields);
                    return this;
                }
                case 12: {
                    // parses a message and merges it, also merging a partial result on failure
                    CodedInput input = (CodedInput) args[0];
                    ExtensionRegistry2 registry = (ExtensionRegistry2) args[1];
                    // Holds the partly read message carried by a ParseFailure so the outer handler
                    // can merge it before rethrowing; it stays null for any other Throwable, which
                    // is rethrown without merging.
                    MessageType partial = null;
                    MessageType parsed;
                    try {
                        try {
                            if (false) {
                                throw (ParseFailure) null;
                            }
                            parsed = (MessageType) (Object) MessageType.PARSER.fold(312039, input, registry);
                        } catch (ParseFailure failure) {
                            partial = (MessageType) failure.unfinishedMessage;
                            throw failure;
                        }
                    } catch (Throwable th) {
                        // Fields read before the failure are merged, so the builder keeps them
                        // even though the exception still propagates to the caller.
                        if (partial != null) {
                            fold(341504, partial);
                        }
                        throw th;
                    }
                    // On success the parsed message is merged into this builder, and the builder
                    // is returned, not the parsed message.
                    if (parsed != null) {
                        fold(126632, parsed);
                    }
                    return this;
                }
                case 778:
                    return (MessageBuilder10) fold(287787, (CodedInput) args[0], (ExtensionRegistry2) args[1]);
                case 875: {
                    // Builds through fold(122793) and throws the TextException from
                    // newUninitialized when the result reports itself uninitialized, so this path
                    // returns only initialized messages.
                    MessageType type = (MessageType) fold(122793);
                    if (!type.isInitialized()) {
                        throw (TextException) TextException.newUninitialized(360683, type);
                    }
                    return type;
                }
                case 1547:
                    return (MessageBuilder10) fold(23032);
                case 2302: {
                    // required field and all nested messages must be initialized
                    if (IndexCheck.and(this.builderBits, 2) != 2) {
                        return false;
                    }
                    // The Integer lists (integerValues, secondaryIntegers, tags, counters) and
                    // defaultSet are not checked here; each loop stops at the first uninitialized
                    // element.
                    int i3 = 0;
                    while (i3 < this.subMessages.size()) {
                        if (!this.subMessages.get(i3).isInitialized()) {
                            return false;
                        }
                        i3 = CacheLoadTask.add(i3, 1);
                    }
                    for (int i4 = 0; i4 < this.attributes.size(); i4++) {
                        if (!this.attributes.get(i4).isInitialized()) {
                            return false;
                        }
                    }
                    for (int i5 = 0; i5 < this.ids.size(); i5++) {
                        if (!this.ids.get(i5).isInitialized()) {
                            return false;
                        }
                    }
                    for (int i6 = 0; i6 < this.extras.size(); i6 = IntMath2.add(i6, 1)) {
                        if (!this.extras.get(i6).isInitialized()) {
                            return false;
                        }
                    }
                    int i7 = 0;
                    while (i7 < this.entries.size()) {
                        if (!this.entries.get(i7).isInitialized()) {
                            return false;
                        }
                        i7 = ArithmeticKt.add(i7, 1);
                    }
                    for (int i8 = 0; i8 < this.groups.size(); i8 = IntMath2.add(i8, 1)) {
                        if (!this.groups.get(i8).isInitialized()) {
                            return false;
                        }
                    }
                    for (int i9 = 0; i9 < this.options.size(); i9++) {
                        if (!this.options.get(i9).isInitialized()) {
                            return false;
                        }
                    }
                    // extensionSet is checked only when bit 8192 marks it set, and the final
                    // fold(364522) must also return true for the builder to count as initialized.
                    if (ErrorMessage.bitwiseAnd(this.builderBits, 8192) == 8192 && !this.extensionSet.isInitialized()
                            || !(Boolean) fold(364522)) {
                        return false;
                    }
                    return true;
                }
                case 3635:
                    return (MessageType) MessageType.dispatchStatic(65250);
                default:
                    return super.fold(cmd, args);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Every fold call made inside dispatch comes back through here, so all commands share the one
     * switch and its exception handling.
     */
    @Override
    public Object fold(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public Object clone() {
        // Cloning goes through the command switch with a fixed code.
        return dispatch(293159);
    }

    @Override
    public final boolean isInitialized() {
        // Answers through the command switch with a fixed code and unboxes the Boolean it returns.
        return ((Boolean) dispatch(282403)).booleanValue();
    }

    /**
     * Throws its argument unchecked: T is inferred as RuntimeException at the call site, so
     * checked exceptions pass without being declared or wrapped; it never returns, and the return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

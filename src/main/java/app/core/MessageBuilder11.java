/*
 * Builds ProtoMessage values from six fields plus a presence bitField, with every operation
 * reached through dispatchMessage by opcode. Case 6 copies the fields and presence bits into a new
 * message, case 8 merges another message in field by field, and case 9 parses from a CodedInput
 * and merges the result. The two item lists are shared copy-on-write: building wraps them
 * unmodifiable and clears their owned bits, so a later merge copies a list before appending. Case
 * 2302 reports whether options and every list item are initialized.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class MessageBuilder11 extends MessageBuilderBase<ProtoMessage, MessageBuilder11>
        implements BindableTarget {
    // Presence bits of the fields below.
    public int bitField;

    /**
     * Becomes the built message's timestamp; presence bit 1.
     */
    public int flags;

    /**
     * Becomes sequence; presence bit 2.
     */
    public int startOffset;

    /**
     * Becomes priority; presence bit 16.
     */
    public int endOffset;

    /**
     * Becomes kind; presence bit 4; a merge rejects a null kind.
     */
    public TypeTag mode =
            TypeTag.DEFAULT;

    /**
     * Becomes metadata; presence bit 8. When bit 8 is set and this is not
     * EventBatch.DEFAULT_INSTANCE, a merge combines into it instead of replacing it.
     */
    public EventBatch options =
            (EventBatch) EventBatch.dispatchStatic(142004);

    /**
     * Becomes messages. Bit 32 set means this is an ArrayList the builder made and may append to;
     * clear means it may be shared with a built or merged message.
     */
    @KeepMarker4
    public List<ProtoMessage> primaryItems = Collections.emptyList();

    /**
     * Becomes attachments, following the primaryItems scheme with bit 64.
     */
    @KeepMarker4
    public List<ProtoMessage> secondaryItems = Collections.emptyList();


    private Object dispatchMessage(int var0, Object... var1) {
        try {
            // Opcodes whose remainder matches no case go to MessageBuilderBase.dispatch with the
            // reduced code.
            int code = var0 % (0x4f9f5f50 ^ KeyState.key());
            Object result;
            ProtoMessage protoMessage;

            switch (code) {
                case 1:
                    result = (MessageBuilder11) dispatch(234064);
                    break;
                case 2:
                    result = (MessageBuilder11) dispatch(95934, (CodedInput) var1[0], (ExtensionRegistry2) var1[1]);
                    break;
                case 3:
                    result = (MessageBuilder11) dispatch(161161);
                    break;
                case 4:
                    result = (ProtoMessage) ProtoMessage.dispatchStatic(34543);
                    break;
                case 5:
                    result = (MessageBuilder11) dispatch(15356, (ProtoMessage) (MessageBase) var1[0]);
                    break;
                case 6:
                    {
                        // Field values are copied whether or not their presence bit is set; only
                        // bits 1 to 16 pass to the message's bitField.
                        protoMessage = new ProtoMessage(this, null);
                        result = protoMessage;
                        int from_bitField = this.bitField;
                        int firstBit = BitAnd.apply(from_bitField, 1);
                        int to_bitField = 1;
                        if (firstBit != 1) {
                            to_bitField = 0;
                        }
                        protoMessage.timestamp = flags;
                        if (BitAnd.apply(from_bitField, 2) == 2) {
                            to_bitField |= 2;
                        }
                        protoMessage.sequence = startOffset;
                        if (FlagAnd.apply(from_bitField, 4) == 4) {
                            to_bitField |= 4;
                        }
                        protoMessage.kind = mode;
                        if ((from_bitField & 8) == 8) {
                            to_bitField |= 8;
                        }
                        protoMessage.metadata = options;
                        if (MaskAnd.apply(from_bitField, 16) == 16) {
                            to_bitField = FlagOr.apply(to_bitField, 16);
                        }
                        protoMessage.priority = this.endOffset;
                        // Wrapping hands the list to the message read-only; clearing bit 32 makes
                        // the next merge copy it instead of appending to the shared list.
                        if (FlagAnd.apply(this.bitField, 32) == 32) {
                            primaryItems = Collections.unmodifiableList(primaryItems);
                            this.bitField = FlagAnd.apply(this.bitField, -33);
                        }
                        protoMessage.messages = primaryItems;
                        if (FlagAnd.apply(this.bitField, 64) == 64) {
                            secondaryItems = Collections.unmodifiableList(secondaryItems);
                            this.bitField &= ~0x40;
                        }
                        protoMessage.attachments = secondaryItems;
                        protoMessage.bitField = to_bitField;
                        break;
                    }
                case 7:
                    result = (MessageBuilder11) ((MessageBuilder11) TaggedRecord.create(257089))
                            .dispatch(42215, (ProtoMessage) dispatch(291618));
                    break;
                case 8:
                    {
                        ProtoMessage a = (ProtoMessage) var1[0];
                        result = this;
                        // Merging the object that cases 4 and 3635 also return changes nothing and
                        // returns this.
                        if (a == (ProtoMessage) ProtoMessage.dispatchStatic(34543)) {
                            break;
                        }
                        if (((a.bitField & 1) != 1 ? 0 : 1) != 0) {
                            int value = a.timestamp;
                            this.bitField = BitOr.apply(this.bitField, 1);
                            flags = value;
                        }
                        if ((FlagAnd.apply(a.bitField, 2) == 2 ? 1 : 0) != 0) {
                            int value = a.sequence;
                            this.bitField = FlagOr.apply(this.bitField, 2);
                            startOffset = value;
                        }
                        if (((a.bitField & 4) == 4 ? 1 : 0) != 0) {
                            TypeTag n = a.kind;
                            if (n == null) {
                                // Throwing null raises NullPointerException, and neither the bit
                                // nor mode changes.
                                throw null;
                            }
                            int bits = this.bitField;
                            // bits + 4 - (bits & 4) sets bit 4: 1 gives 5 and 5 stays 5.
                            this.bitField = bits + 4 - (bits & 4);
                            mode = n;
                        }
                        // Presence of metadata is asked of a through dispatch, not read from its
                        // bit 8.
                        if ((Boolean) a.dispatch(364518)) {
                            EventBatch op = a.metadata;
                            // -1 - (-1 - bitField | -1 - 8) is bitField & 8, so the existing
                            // options are combined with op only when already present and not the
                            // default; otherwise op replaces them.
                            options = -1 - (-1 - this.bitField | -1 - 8) == 8 && options != EventBatch.DEFAULT_INSTANCE
                                    ? (EventBatch) ((EventBatchBuilder) ((EventBatchBuilder) EventBatch
                                            .dispatchStatic(103636, options)).dispatch(349179, op)).dispatch(23032)
                                    : op;
                            this.bitField = FlagOr.apply(this.bitField, 8);
                        }
                        // Same form as above: this is a.bitField & 16.
                        if ((-1 - (-1 - a.bitField | -1 - 16) == 16 ? 1 : 0) != 0) {
                            int value = a.priority;
                            this.bitField = BitOr.apply(this.bitField, 16);
                            this.endOffset = value;
                        }
                        if (!a.messages.isEmpty()) {
                            if (primaryItems.isEmpty()) {
                                primaryItems = a.messages;
                                // An empty list is replaced by a's list directly and bit 32
                                // cleared, since that list belongs to a.
                                this.bitField = -1 - (-1 - this.bitField | -1 - -33);
                            } else {
                                // Shared list: copy into a new ArrayList and set bit 32 before
                                // addAll; -1 - (-1 - b & -1 - 32) is b | 32.
                                if ((this.bitField & 0x20) != 32) {
                                    primaryItems = new ArrayList<>(primaryItems);
                                    this.bitField = -1 - (-1 - this.bitField & -1 - 32);
                                }
                                primaryItems.addAll(a.messages);
                            }
                        }
                        if (!a.attachments.isEmpty()) {
                            if (secondaryItems.isEmpty()) {
                                secondaryItems = a.attachments;
                                this.bitField = MaskAnd.apply(this.bitField, -65);
                            } else {
                                if (BitAnd.apply(this.bitField, 64) != 64) {
                                    secondaryItems = new ArrayList<>(secondaryItems);
                                    this.bitField = -1 - (-1 - this.bitField & -1 - 64);
                                }
                                secondaryItems.addAll(a.attachments);
                            }
                        }
                        // a's unknown fields are combined with the ByteString3 kept in
                        // super.defaultInstance.
                        super.defaultInstance = (ByteString3) super.defaultInstance
                                .dispatch(234058, a.unknownFields);
                        break;
                    }
                case 9:
                    {
                        CodedInput input = (CodedInput) var1[0];
                        ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) var1[1];
                        result = this;
                        ProtoMessage partialMessage = null;
                        ProtoMessage parsedMessage;
                        try {
                            try {
                                if (false) {
                                    throw (ReadException) null;
                                }
                                parsedMessage = (ProtoMessage) (Object) ProtoMessage.PARSER
                                        .dispatch(361920, input, extensionRegistry);
                            } catch (ReadException e) {
                                // A failed parse may carry the message read so far; it is handed
                                // to dispatch before the exception is rethrown, so those fields
                                // can still reach this builder.
                                partialMessage = (ProtoMessage) e.detail;
                                throw e;
                            }
                        } catch (Throwable e) {
                            if (partialMessage != null) {
                                MessageBuilder11 merged = (MessageBuilder11) dispatch(88259, partialMessage);
                            }
                            throw e;
                        }
                        if (parsedMessage != null) {
                            MessageBuilder11 merged = (MessageBuilder11) dispatch(341501, parsedMessage);
                        }
                        break;
                    }
                case 778:
                    result = (MessageBuilder11) dispatch(23031, (CodedInput) var1[0], (ExtensionRegistry2) var1[1]);
                    break;
                case 875:
                    protoMessage = (ProtoMessage) dispatch(326151);
                    result = protoMessage;
                    // Unlike a plain build, this path refuses to return a message whose
                    // isInitialized is false.
                    if (!protoMessage.isInitialized()) {
                        throw (TextException) TextException.newUninitialized(360683, result);
                    }
                    break;
                case 1547:
                    result = (MessageBuilder11) dispatch(122791);
                    break;
                case 2302:
                    {
                        // Without bit 8 the options are not checked at all.
                        int hasOptions = MaskAnd.apply(this.bitField, 8) == 8 ? 1 : 0;
                        boolean initialized = false;
                        if (hasOptions == 0 || options.isInitialized()) {
                            int index = 0;
                            // break check leaves with initialized still false; empty lists count
                            // as initialized, so a builder with no options and no items reports
                            // true.
                            check: while (true) {
                                if (index >= primaryItems.size()) {
                                    for (int j = 0; j < secondaryItems.size(); j = ArithmeticKt.add(j, 1)) {
                                        if (!secondaryItems.get(j).isInitialized()) {
                                            break check;
                                        }
                                    }
                                    initialized = true;
                                    break;
                                }
                                if (!primaryItems.get(index).isInitialized()) {
                                    break;
                                }
                                index = IntSum.add(index, 1);
                            }
                        }
                        result = initialized;
                        break;
                    }
                case 3635:
                    result = (ProtoMessage) ProtoMessage.dispatchStatic(34543);
                    break;
                default:
                    return super.dispatch(code, var1);
            }

            return result;
        } catch (Throwable aFalse) {
            // Any Throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(aFalse);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchMessage(opcode, args);
    }

    @Override
    public Object clone() {
        return (Object) dispatchMessage(316181);
    }

    /**
     * Returns {@code true} iff all required fields in the message and all embedded messages are
     * set.
     */
    @Override
    public final boolean isInitialized() {
        return (Boolean) dispatchMessage(71368);
    }

    /**
     * The cast to T is erased, so the throw passes any Throwable without wrapping; the declared
     * return is never reached.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

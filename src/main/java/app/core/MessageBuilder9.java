/*
 * Builds MessageData values from three repeated lists and two optional sub-messages, using
 * bitField as the state. Bits 0 to 2 mean the builder owns a mutable copy of items, extras or
 * entries, and bits 3 and 4 mean unknownFields or extensions were set. buildPartial freezes the
 * owned lists, clears their bits and shares them with the new message, so a later merge copies a
 * list before adding to it. mergeFrom(MessageData) appends lists and merges sub-messages, and
 * mergeFrom(CodedInput) parses through MessageData.PARSER and merges the result. clone,
 * isInitialized and dispatch all route through dispatchPrivate.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class MessageBuilder9 extends AbstractMessageBuilder<MessageData, MessageBuilder9> implements ComponentMarker {
    /**
     * Bit 0 is items, 1 extras, 2 entries (set while the list is a private mutable copy), 3 is
     * unknownFields set and 4 is extensions set.
     */
    public int bitField;
    @KeepMarker4
    public List<ItemMessage> items = Collections.emptyList();
    @KeepMarker4
    public List<PageIndex> extras = Collections.emptyList();
    @KeepMarker4
    public List<ShardConfig> entries = Collections.emptyList();
    /**
     * mergeFrom compares this field with ProtoMessageList.DEFAULT_INSTANCE to decide whether to
     * replace it or merge into it.
     */
    public ProtoMessageList unknownFields = (ProtoMessageList) ProtoMessageList.staticDispatch(291623);
    public ItemListMessage extensions = (ItemListMessage) ItemListMessage
            .dispatchStatic(176512);

    @Override
    public Object clone() {
        return dispatchPrivate(323855);
    }

    @Override
    public final boolean isInitialized() {
        // A null result from dispatchPrivate would make this unboxing throw NullPointerException.
        return (Boolean) dispatchPrivate(155782);
    }

    /**
     * The lists are wrapped as unmodifiable and handed to the message, and their ownership bits
     * are cleared. The builder and the message then share the same unmodifiable lists until a
     * merge copies them.
     */
    private MessageData buildPartial() {
        MessageData inst = new MessageData(this, null);
        int from = this.bitField;
        int to = 1;

        if (-1 - (-1 - from | -1 - (1 << 0)) == (1 << 0)) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField = MaskOps.and(this.bitField, -2);
        }
        inst.items = this.items;

        if (-1 - (-1 - this.bitField | -1 - (1 << 1)) == (1 << 1)) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= ~2;
        }
        inst.extras = this.extras;

        if (MaskOps.and(this.bitField, 1 << 2) == (1 << 2)) {
            this.entries = Collections.unmodifiableList(this.entries);
            int current = this.bitField;
            // For a bitField with bit 2 set, current | 0xfffffffb is -1, so the result is current
            // - 4, which clears bit 2.
            this.bitField = current - 5 - (current | 0xfffffffb);
        }
        inst.records = this.entries;

        // The message bits are remapped from the builder bits read at entry: builder bit 3 becomes
        // bit 0 and bit 4 becomes bit 1.
        if (MaskOp.mask(from, 1 << 3) != (1 << 3)) {
            to = 0;
        }
        inst.header = this.unknownFields;
        // Example: from = 0b11000 gives to = 1 and toBits = 3, while from = 0b10000 gives to = 0
        // and toBits = 2.
        int toBits = MaskOp.mask(from, 1 << 4) == (1 << 4) ? OrOp.or(to, 1 << 1) : to;
        inst.options = this.extensions;
        inst.bitField = toBits;
        return inst;
    }

    private MessageData default_object() {
        return (MessageData) MessageData.dispatchStatic(310813);
    }

    /**
     * The shared default message is a no-op. An empty local list adopts the parent's list without
     * owning it, while a non-empty one is copied once if not owned and then appended to.
     */
    private MessageBuilder9 mergeFrom(MessageData parent) {
        if (parent == default_object()) {
            return this;
        }
        if (!parent.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = parent.items;
                // The expression equals bitField & -2: the adopted list belongs to the parent, so
                // bit 0 is cleared to force a copy before any later add.
                this.bitField = -1 - (-1 - this.bitField | -1 - (-2));
            } else {
                if (-1 - (-1 - this.bitField | -1 - (1 << 0)) != (1 << 0)) {
                    this.items = (new ArrayList<ItemMessage>(this.items));
                    // Adds 1 only when bit 0 is clear, which sets bit 0 to mark the fresh
                    // ArrayList as owned.
                    this.bitField += (1 - (this.bitField & (1 << 0)));
                }
                this.items.addAll(parent.items);
            }
        }
        if (!parent.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = parent.extras;
                this.bitField = MaskOp.mask(this.bitField, -3);
            } else {
                if (MaskOps.and(this.bitField, 1 << 1) != (1 << 1)) {
                    this.extras = new ArrayList<PageIndex>(this.extras);
                    this.bitField = -1 - (-1 - this.bitField & -1 - (1 << 1));
                }
                this.extras.addAll(parent.extras);
            }
        }
        if (!parent.records.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = parent.records;
                this.bitField = -1 - (-1 - this.bitField | -1 - (-1 - (1 << 2)));
            } else {
                if (MaskOp.mask(this.bitField, 1 << 2) != (1 << 2)) {
                    this.entries = new ArrayList<ShardConfig>(this.entries);
                    this.bitField = OrOp.or(this.bitField, 1 << 2);
                }
                this.entries.addAll(parent.records);
            }
        }
        if (((Boolean) parent.dispatch(191859)).booleanValue()) {
            ProtoMessageList value = parent.header;
            // The parent's value replaces the local one when none was set or the local one is the
            // default instance. Otherwise both are merged through a ProtoMessageList builder.
            if (BitAnd.and(this.bitField, 1 << 3) != (1 << 3) || this.unknownFields == ProtoMessageList.DEFAULT_INSTANCE) {
                this.unknownFields = value;
            } else {
                this.unknownFields = (ProtoMessageList) ((ProtoMessageListBuilder) ((ProtoMessageListBuilder) ProtoMessageList
                        .staticDispatch(203374, this.unknownFields))
                        .dispatch(3845, value))
                        .dispatch(38376);
            }
            int current = this.bitField;
            // current + 8 - (current & 8) sets bit 3 whether or not it was already set.
            this.bitField = current + 8 - (current & 8);
        }
        // Parent bit 1 is where buildPartial stores the extensions-set flag.
        if (MaskOp.mask(parent.bitField, 1 << 1) == (1 << 1)) {
            ItemListMessage options = parent.options;
            if (MaskOp.mask(this.bitField, 1 << 4) != (1 << 4) || this.extensions == ItemListMessage.DEFAULT_INSTANCE) {
                this.extensions = options;
            } else {
                this.extensions = (ItemListMessage) ((ExtensionBuilder) ((ExtensionBuilder) ItemListMessage
                        .dispatchStatic(333831, this.extensions))
                        .dispatch(318479, options))
                        .dispatch(264759);
            }
            this.bitField = this.bitField | 1 << 4;
        }

        dispatch(180347, parent);
        // Chains the parent's unknownFields into the inherited defaultInstance value through
        // dispatch op 3838.
        this.defaultInstance = (ByteString3) this.defaultInstance
                .dispatch(3838, parent.unknownFields);
        return this;
    }

    /**
     * When parsing fails with a ReadException that carries a partial message, that partial data is
     * merged before the original Throwable is rethrown. A successful parse is merged the same way.
     */
    private MessageBuilder9 mergeFrom(CodedInput coded, ExtensionRegistry2 extReg) {
        MessageData partialMessage = null;
        MessageData parsedMessage;
        try {
            parsedMessage = (MessageData) MessageData.PARSER.dispatch(66471, coded, extReg);
        } catch (Throwable schema) {
            if (schema instanceof ReadException) {
                partialMessage = (MessageData) ((ReadException) schema).detail;
            }
            if (partialMessage != null) {
                dispatch(111284, partialMessage);
            }
            throw schema;
        }
        if (parsedMessage != null) {
            dispatch(19196, parsedMessage);
        }
        return this;
    }

    private Object dispatchPrivate(int op, Object... arg) {
        try {
            // Every op is reduced first, and unmatched remainders go to the superclass with the
            // reduced value, not the original op.
            int reduced = op % (0x4f9f5f50 ^ KeyState.key());
            switch (reduced) {
                case 1:
                    return (MessageBuilder9) dispatch(283948);
                case 2:
                    return (MessageBuilder9) dispatch(49893, (CodedInput) arg[0], (ExtensionRegistry2) arg[1]);
                case 3:
                    return (MessageBuilder9) dispatch(7684);
                case 4:
                    return default_object();
                case 5:
                    return (MessageBuilder9) dispatch(379874, (MessageData) arg[0]);
                case 6:
                    return (MessageBuilder9) dispatch(84424);
                case 9:
                    return this.buildPartial();
                case 10:
                    return (MessageBuilder9) ((MessageBuilder9) MessageBuilderFactory.dispatchStatic(88254))
                            .dispatch(349178, (MessageData) dispatch(172674));
                case 11:
                    return this.mergeFrom((MessageData) arg[0]);
                case 12:
                    return this.mergeFrom((CodedInput) arg[0], (ExtensionRegistry2) arg[1]);
                case 778:
                    return (MessageBuilder9) dispatch(295461, (CodedInput) arg[0], (ExtensionRegistry2) arg[1]);
                case 875: {
                    // Fails with the uninitialized error from TextException when the built message
                    // is not initialized, and returns the message otherwise.
                    MessageData result = (MessageData) dispatch(88260);
                    if (!result.isInitialized()) {
                        throw (TextException) TextException.newUninitialized(360683, result);
                    }
                    return result;
                }
                case 1547:
                    return (MessageBuilder9) dispatch(364525);
                case 2302:
                    // Every element of the three lists must be initialized. unknownFields is
                    // checked only when bit 3 is set, and dispatch op 103606 must also report
                    // true.
                    for (int index = 0; index < this.items.size(); index++) {
                        if (!this.items.get(index).isInitialized()) {
                            return false;
                        }
                    }
                    for (int index = 0; index < this.extras.size(); index = PlusOp.plus(index, 1)) {
                        if (!this.extras.get(index).isInitialized()) {
                            return false;
                        }
                    }
                    for (int index = 0; index < this.entries.size(); index = SumOp.sum(index, 1)) {
                        if (!this.entries.get(index).isInitialized()) {
                            return false;
                        }
                    }
                    if (MaskOps.and(this.bitField, 1 << 3) == 0x8 && !this.unknownFields.isInitialized()
                            || !((Boolean) dispatch(103606)).booleanValue()) {
                        return false;
                    }
                    return true;
                case 3635:
                    return default_object();
                default:
                    return super.dispatch(reduced, arg);
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown as is through rethrow, without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public Object dispatch(int op, Object... arg) {
        return dispatchPrivate(op, arg);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow(...), and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

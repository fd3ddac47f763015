/*
 * A builder for RepeatedFieldMessage that holds two repeated lists, entries and indices. bitField
 * records whether the builder owns each list. Merging another message shares that message's list
 * when the builder's list is empty, and otherwise copies before appending. Building wraps the
 * lists as unmodifiable, clears the ownership bits and hands the lists to the new message, so a
 * later merge copies again instead of changing a built message. Parsing goes through
 * RepeatedFieldMessage.PARSER and merges the result, including partial data when parsing fails.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class MessageBuilder7 extends MessageBuilderBase<RepeatedFieldMessage, MessageBuilder7> implements MessageOrBuilder2 {
    /**
     * Bit 1 set means entries is this builder's own ArrayList, and bit 2 means the same for
     * indices. A clear bit means the list may be shared: the empty default, another message's
     * list, or one already handed to a built message. A shared list must be copied before it is
     * changed.
     */
    public int bitField;

    @KeepMarker4
    public List<IntListMessage> entries = Collections.emptyList();

    @KeepMarker4
    public List<Integer> indices = Collections.emptyList();

    private Object dispatchMessage(int i, Object... objArr) {
        try {
            int key = i % (0x4f9f5f50 ^ KeyState.key());
            switch (key) {
                case 1:
                    return (MessageBuilder7) get(184183);
                case 2:
                    return (MessageBuilder7) get(84423, (CodedInput) objArr[0], (ExtensionRegistry2) objArr[1]);
                case 3:
                    return (MessageBuilder7) get(57562);
                case 4:
                    return (RepeatedFieldMessage) RepeatedFieldMessage.dispatchStatic(230229);
                case 5:
                    return (MessageBuilder7) get(126629, (RepeatedFieldMessage) ((AbstractRecord2) objArr[0]));
                case 6: {
                    RepeatedFieldMessage message = new RepeatedFieldMessage(this, null);
                    // Worked example: with bitField 3, bitField & 1 is 1, so entries is frozen and
                    // bitField becomes 3 & -2 = 2. Indices is then handled the same way through
                    // bit 2.
                    if (IndexCheck.and(this.bitField, 1) == 1) {
                        this.entries = Collections.unmodifiableList(this.entries);
                        this.bitField = ErrorMessage.bitwiseAnd(this.bitField, -2);
                    }
                    message.messages = this.entries;
                    int flags = this.bitField;
                    // flags + 2 - (flags | 2) equals flags & 2, so this tests bit 2. For example,
                    // flags 2 gives 2 + 2 - 2 = 2, while flags 1 gives 1 + 2 - 3 = 0.
                    if (flags + 2 - (flags | 2) == 2) {
                        this.indices = Collections.unmodifiableList(this.indices);
                        // Clearing the bit after freezing makes a later merge copy indices instead
                        // of appending to the list the built message now holds.
                        this.bitField = LazyFactory.and(this.bitField, -3);
                    }
                    message.values = this.indices;
                    return message;
                }
                case 7:
                    return (MessageBuilder7) ((MessageBuilder7) FadeAnimation.allMatch(57558)).get(188021, (RepeatedFieldMessage) get(253248));
                case 8: {
                    RepeatedFieldMessage other = (RepeatedFieldMessage) objArr[0];
                    // Merging the default instance changes nothing and returns this.
                    if (other != (RepeatedFieldMessage) RepeatedFieldMessage.dispatchStatic(230229)) {
                        if (!other.messages.isEmpty()) {
                            // When the builder has no entries yet, it shares the other message's
                            // list without copying and clears bit 1. The next append will
                            // therefore copy first.
                            if (this.entries.isEmpty()) {
                                this.entries = other.messages;
                                this.bitField = LazyFactory.and(this.bitField, -2);
                            } else {
                                if ((this.bitField & 1) != 1) {
                                    this.entries = new ArrayList<>(this.entries);
                                    // This equals bitField | 1. Since -1 - x is ~x, the expression
                                    // computes ~(~bitField & ~1), which sets bit 1 to record that
                                    // entries is now a private copy.
                                    this.bitField = -1 - (-1 - this.bitField & -1 - 1);
                                }
                                this.entries.addAll(other.messages);
                            }
                        }
                        if (!other.values.isEmpty()) {
                            if (this.indices.isEmpty()) {
                                this.indices = other.values;
                                this.bitField = IndexCheck.and(this.bitField, -3);
                            } else {
                                if (LazyFactory.and(this.bitField, 2) != 2) {
                                    this.indices = new ArrayList<>(this.indices);
                                    // The same identity with 2 sets bit 2. For example, with
                                    // bitField 0 it gives ~(~0 & ~2) = 2.
                                    this.bitField = -1 - (-1 - this.bitField & -1 - 2);
                                }
                                this.indices.addAll(other.values);
                            }
                        }
                        // The other message's unknown fields are combined through the inherited
                        // defaultInstance handler, and the result is stored back.
                        this.defaultInstance = (ByteString3) super.defaultInstance.get(122785, other.unknownFields);
                    }
                    return this;
                }
                case 9: {
                    CodedInput input = (CodedInput) objArr[0];
                    ExtensionRegistry2 registry = (ExtensionRegistry2) objArr[1];
                    RepeatedFieldMessage partial = null;
                    RepeatedFieldMessage parsed;
                    try {
                        try {
                            if (false) {
                                throw (ReadException) null;
                            }
                            parsed = (RepeatedFieldMessage) (Object) RepeatedFieldMessage.PARSER.get(265995, input, registry);
                        } catch (ReadException e) {
                            // A ReadException carries the partly parsed message in its detail. The
                            // message is kept so the outer handler can merge it before rethrowing.
                            partial = (RepeatedFieldMessage) e.detail;
                            throw e;
                        }
                    } catch (Throwable e) {
                        // Merge whatever was read before the failure, then rethrow.
                        if (partial != null) {
                            MessageBuilder7 merged = (MessageBuilder7) get(53726, partial);
                        }
                        throw e;
                    }
                    // A successful parse is merged into this builder, and the builder itself is
                    // returned for chaining.
                    if (parsed != null) {
                        MessageBuilder7 merged = (MessageBuilder7) get(376034, parsed);
                    }
                    return this;
                }
                case 778:
                    return (MessageBuilder7) get(65238, (CodedInput) objArr[0], (ExtensionRegistry2) objArr[1]);
                case 875: {
                    RepeatedFieldMessage built = (RepeatedFieldMessage) get(260922);
                    // Building throws an uninitialized-message exception rather than returning a
                    // message that fails isInitialized.
                    if (!built.isInitialized()) {
                        throw (TextException) TextException.newUninitialized(360683, built);
                    }
                    return built;
                }
                case 1547:
                    return (MessageBuilder7) get(92095);
                case 2302:
                    // This branch answers true without looking at either list.
                    return true;
                case 3635:
                    return (RepeatedFieldMessage) RepeatedFieldMessage.dispatchStatic(230229);
                default:
                    // Codes that match no case here go to the superclass dispatcher with the same
                    // reduced key.
                    return super.get(key, objArr);
            }
        } catch (Throwable undeclared) {
            // Any Throwable, including a checked one from parsing, is rethrown as it is, not
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object get(int i, Object... objArr) {
        return dispatchMessage(i, objArr);
    }

    @Override
    public Object clone() {
        return (Object) dispatchMessage(178049);
    }

    @Override
    public final boolean isInitialized() {
        return (Boolean) dispatchMessage(297751);
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds a message that holds a list of SettingsMessage4 items, and merges and parses into that
 * list. The bits field and the items list work together as a copy-on-write pair: bit 1 set means
 * items is an ArrayList this builder owns and may change in place. A cleared bit means the list
 * may be shared or immutable and must be copied before the first add. Building freezes the list
 * and hands it to the new message. Every operation, including clone and isInitialized, goes
 * through one integer-keyed dispatcher, and unmatched keys fall back to the superclass.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class ItemListBuilder2 extends MessageLiteBuilder<ItemListMessage2, ItemListBuilder2> implements LayerSource {
    /**
     * Bit 1 marks items as a private mutable ArrayList; when it is clear, items may be the shared
     * empty list or another message's list and must not be modified.
     */
    public int bits;

    @KeepMarker4
    public List<SettingsMessage4> items = Collections.emptyList();

    private Object dispatchMessage(int key, Object... args) {
        try {
            // The key is reduced modulo a value derived from KeyState.key(); that remainder picks
            // the case and is also what unmatched keys pass to the superclass.
            int index = key % (0x4f9f5f50 ^ KeyState.key());
            switch (index) {
                case 1:
                    return (ItemListBuilder2) dispatch(318478);
                case 2:
                    return (ItemListBuilder2) dispatch(222555, (CodedInput) args[0], (ExtensionRegistry2) args[1]);
                case 3:
                    return (ItemListBuilder2) dispatch(26866);
                case 4:
                    return (ItemListMessage2) ItemListMessage2.parser(237903);
                case 5:
                    return (ItemListBuilder2) dispatch(80585, (ItemListMessage2) ((AbstractRecord2) args[0]));
                case 6: {
                    ItemListMessage2 message = new ItemListMessage2(this, null);
                    // Freezing the list and clearing bit 1 lets the message and builder share one
                    // list safely: any later merge into this builder sees the cleared bit and
                    // copies before adding, so the built message never changes.
                    if ((this.bits & 1) == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                        this.bits &= ~1;
                    }
                    message.items = this.items;
                    return message;
                }
                case 7:
                    return (ItemListBuilder2) ((ItemListBuilder2) ResultNotifier4.readPayload(61395)).dispatch(303131, (ItemListMessage2) dispatch(11517));
                case 8: {
                    ItemListMessage2 other = (ItemListMessage2) args[0];
                    // Merging the default instance changes nothing, so the builder is returned as
                    // is.
                    if (other == (ItemListMessage2) ItemListMessage2.parser(237903)) {
                        return this;
                    }
                    if (!other.items.isEmpty()) {
                        // When the builder's list is empty, it adopts the other message's list
                        // without copying; the mask -2 clears bit 1, so a later merge copies
                        // before appending.
                        if (this.items.isEmpty()) {
                            this.items = other.items;
                            this.bits &= -2;
                        } else {
                            // The first append after adopting or freezing copies into a fresh
                            // ArrayList and sets bit 1, so later appends in this builder reuse
                            // that copy.
                            if ((this.bits & 1) != 1) {
                                this.items = new ArrayList<>(this.items);
                                this.bits = BitOps.or(this.bits, 1);
                            }
                            this.items.addAll(other.items);
                        }
                    }
                    // The other message's unknown fields are merged into the builder's stored
                    // value, which is replaced by the merge result.
                    super.defaultInstance = (ByteString3) super.defaultInstance.dispatch(65230, other.unknownFields);
                    return this;
                }
                case 9: {
                    CodedInput input = (CodedInput) args[0];
                    ExtensionRegistry2 registry = (ExtensionRegistry2) args[1];
                    ItemListMessage2 partial = null;
                    ItemListMessage2 parsed;
                    // On a ReadException, its detail holds the message parsed before the failure;
                    // the finally block merges that partial message before the exception
                    // propagates, so fields read up to the error are kept.
                    try {
                        parsed = (ItemListMessage2) ItemListMessage2.PARSER.dispatch(108678, input, registry);
                    } catch (ReadException exception) {
                        partial = (ItemListMessage2) exception.detail;
                        throw exception;
                    } finally {
                        if (partial != null) {
                            dispatch(111281, partial);
                        }
                    }
                    // Only a successful parse reaches here, and its result is merged into this
                    // builder.
                    if (parsed != null) {
                        dispatch(372197, parsed);
                    }
                    return this;
                }
                case 778:
                    return (ItemListBuilder2) dispatch(165000, (CodedInput) args[0], (ExtensionRegistry2) args[1]);
                case 875: {
                    ItemListMessage2 message = (ItemListMessage2) dispatch(11517);
                    // An uninitialized built message causes an exception built from that message
                    // to be thrown instead of being returned.
                    if (message.isInitialized()) {
                        return message;
                    }
                    throw ((TextException) TextException.newUninitialized(360683, message));
                }
                case 1547:
                    return (ItemListBuilder2) dispatch(211042);
                case 2302:
                    // Each item must report itself initialized; an empty list therefore counts as
                    // initialized.
                    for (int i = 0; i < this.items.size(); i = ArithmeticKt.add(i, 1)) {
                        if (!this.items.get(i).isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                case 3635:
                    return (ItemListMessage2) ItemListMessage2.parser(237903);
                default:
                    return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through rethrow rather than being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchMessage(key, args);
    }

    @Override
    public Object clone() {
        return dispatchMessage(250952, new Object[0]);
    }

    @Override
    public final boolean isInitialized() {
        return ((Boolean) dispatchMessage(67531, new Object[0])).booleanValue();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

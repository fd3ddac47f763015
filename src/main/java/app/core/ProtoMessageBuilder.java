/*
 * Builds IntListMessage values from scalar fields and two integer lists, with bitField recording
 * which scalars were set and which lists are private mutable copies. dispatchOp routes op codes,
 * and many cases only delegate back through dispatch. The main cases copy the builder state into a
 * new message, merge the set fields of another message, and parse a message from a CodedInput and
 * merge it. A Throwable from any case is rethrown unchanged through sneakyThrow, and ops without a
 * matching case go to the superclass with the reduced index.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep2
public final class ProtoMessageBuilder
extends MessageBuilderBase<IntListMessage, ProtoMessageBuilder>
implements RemoteService {
    public int secondValue;
    /**
     * Bits 1, 2, 4 and 8 mark the four scalar fields as set by a merge; bits 16 and 32 mark
     * itemIds and extraIds as copies this builder may append to.
     */
    public int bitField;
    /**
     * Defaults to 1, so a built message carries 1 in firstValue even when bit 1 is clear.
     */
    public int sourceVersion = 1;
    public Object label = "";
    public FieldMode mode = FieldMode.DEFAULT;
    @Keep2
    public List<Integer> itemIds = Collections.emptyList();
    @Keep2
    public List<Integer> extraIds = Collections.emptyList();

    /**
     * Casting to an unchecked type parameter lets a checked exception leave a method that declares
     * none; the return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private Object dispatchOp(int op, Object ... args) {
        try {
            // When no case matches, this reduced index, not the original op, is what the
            // superclass receives.
            int index = op % (KeyState.key() ^ 0x4f9f5f50);
            switch (index) {
                case 1: {
                    ProtoMessageBuilder protoMessageBuilder = (ProtoMessageBuilder)this.dispatch(191857);
                    return protoMessageBuilder;
                }
                case 2: {
                    ProtoMessageBuilder protoMessageBuilder = (ProtoMessageBuilder)this.dispatch(203370, (CodedInput)args[0], (ExtensionRegistry2)args[1]);
                    return protoMessageBuilder;
                }
                case 3: {
                    ProtoMessageBuilder protoMessageBuilder = (ProtoMessageBuilder)this.dispatch(157324, new Object[0]);
                    return protoMessageBuilder;
                }
                case 4: {
                    IntListMessage intListMessage = (IntListMessage)IntListMessage.dispatchStatic(149656);
                    return intListMessage;
                }
                case 5: {
                    ProtoMessageBuilder protoMessageBuilder = (ProtoMessageBuilder)this.dispatch(333827, (IntListMessage)args[0]);
                    return protoMessageBuilder;
                }
                case 6: {
                    // copies the builder state into a new message
                    IntListMessage intListMessage = new IntListMessage(this, null);
                    int bits = this.bitField;
                    // Presence is rebuilt from the scalar bits of bitField; for example, bitField
                    // 0b101 gives presence 5.
                    int presence = LazyFactory.and(bits, 1) == 1 ? 1 : 0;
                    intListMessage.firstValue = this.sourceVersion;
                    if ((bits & 2) == 2) {
                        presence = IntBits.or(presence, 2);
                    }
                    intListMessage.secondValue = this.secondValue;
                    if (WindowFocusTracker.and(bits, 4) == 4) {
                        presence = IntBits.or(presence, 4);
                    }
                    intListMessage.text = this.label;
                    if (WindowFocusTracker.and(bits, 8) == 8) {
                        presence |= 8;
                    }
                    intListMessage.type = this.mode;
                    // Before the list is handed to the message it is wrapped unmodifiable and bit
                    // 16 is cleared, so a later merge copies it into a new ArrayList instead of
                    // appending to a list the message now holds.
                    if (BooleanFlag3.and(this.bitField, 16) == 16) {
                        this.itemIds = Collections.unmodifiableList(this.itemIds);
                        // -17 is ~16, so only bit 16 is cleared.
                        this.bitField &= -17;
                    }
                    intListMessage.unpackedValues = this.itemIds;
                    if ((this.bitField & 0x20) == 32) {
                        this.extraIds = Collections.unmodifiableList(this.extraIds);
                        this.bitField &= -33;
                    }
                    intListMessage.packedValues = this.extraIds;
                    intListMessage.presenceBits = presence;
                    return intListMessage;
                }
                case 7: {
                    ProtoMessageBuilder registry = (ProtoMessageBuilder)MarkerRegistry.dispatchStatic(15351);
                    ProtoMessageBuilder protoMessageBuilder = (ProtoMessageBuilder)registry.dispatch(379871, (IntListMessage)this.dispatch(57561));
                    return protoMessageBuilder;
                }
                case 8: {
                    // merges the fields that are set in another message
                    IntListMessage other = (IntListMessage)args[0];
                    // Merging the default instance changes nothing and returns this.
                    if (other == (IntListMessage)IntListMessage.dispatchStatic(149656)) {
                        return this;
                    }
                    if ((other.presenceBits & 1) == 1) {
                        int value = other.firstValue;
                        this.bitField = MaskOps.or(this.bitField, 1);
                        this.sourceVersion = value;
                    }
                    // Fields 2 and 3 are tested through the other message's dispatch, not through
                    // its presenceBits directly.
                    if ((Boolean)other.dispatch(3842)) {
                        int value = other.secondValue;
                        this.bitField |= 2;
                        this.secondValue = value;
                    }
                    if ((Boolean)other.dispatch(88257)) {
                        this.bitField = MaskOps.or(this.bitField, 4);
                        this.label = other.text;
                    }
                    if (LazyFactory.and(other.presenceBits, 8) == 8) {
                        FieldMode otherMode = other.type;
                        // A set mode must be non-null; a null throws before bitField or mode is
                        // changed.
                        if (otherMode == null) {
                            throw new NullPointerException();
                        }
                        this.bitField |= 8;
                        this.mode = otherMode;
                    }
                    if (!other.unpackedValues.isEmpty()) {
                        // An empty list here adopts the other message's list by reference and
                        // clears bit 16, marking it shared so that the next non-empty merge copies
                        // it before appending.
                        if (this.itemIds.isEmpty()) {
                            this.itemIds = other.unpackedValues;
                            this.bitField &= ~0x10;
                        } else {
                            // For example, a shared itemIds [1] merged with [2,3] is copied, bit
                            // 16 is set, and the list becomes [1,2,3].
                            if ((this.bitField & 16) != 16) {
                                this.itemIds = new ArrayList<>(this.itemIds);
                                this.bitField |= 16;
                            }
                            this.itemIds.addAll(other.unpackedValues);
                        }
                    }
                    if (!other.packedValues.isEmpty()) {
                        if (this.extraIds.isEmpty()) {
                            this.extraIds = other.packedValues;
                            this.bitField = LazyFactory.and(this.bitField, -33);
                        } else {
                            if ((this.bitField & 32) != 32) {
                                this.extraIds = new ArrayList<>(this.extraIds);
                                this.bitField = MaskOps.or(this.bitField, 32);
                            }
                            this.extraIds.addAll(other.packedValues);
                        }
                    }
                    // The other message's extraFields are combined with this builder's through
                    // dispatch, and the result replaces the superclass field.
                    super.extraFields = (ExtraFields)super.extraFields.dispatch(30697, other.extraFields);
                    return this;
                }
                case 9: {
                    // parses a message and merges it; a partly parsed message is merged before rethrowing
                    CodedInput input = (CodedInput)args[0];
                    ExtensionRegistry2 registry = (ExtensionRegistry2)args[1];
                    IntListMessage unfinished = null;
                    IntListMessage parsed;
                    try {
                        parsed = (IntListMessage)IntListMessage.PARSER.dispatch(200766, input, registry);
                    } catch (Throwable throwable) {
                        // On a ReadException the partial message carried in detail is merged
                        // first, so fields read before the failure are kept; the original
                        // throwable is rethrown either way.
                        if (throwable instanceof ReadException) {
                            unfinished = (IntListMessage)((ReadException)throwable).detail;
                        }
                        if (unfinished != null) {
                            this.dispatch(168836, unfinished);
                        }
                        throw throwable;
                    }
                    // A null parse result merges nothing and still returns this.
                    if (parsed != null) {
                        this.dispatch(310805, parsed);
                    }
                    return this;
                }
                case 778: {
                    ProtoMessageBuilder protoMessageBuilder = (ProtoMessageBuilder)this.dispatch(356850, (CodedInput)args[0], (ExtensionRegistry2)args[1]);
                    return protoMessageBuilder;
                }
                case 875: {
                    IntListMessage intListMessage = (IntListMessage)this.dispatch(88257, new Object[0]);
                    // The message is returned only when isInitialized holds; otherwise a
                    // TextException built around that message is thrown.
                    if (intListMessage.isInitialized()) return intListMessage;
                    throw (TextException)TextException.newUninitialized(360683, intListMessage);
                }
                case 1547: {
                    ProtoMessageBuilder protoMessageBuilder = (ProtoMessageBuilder)this.dispatch(99769, new Object[0]);
                    return protoMessageBuilder;
                }
                case 2302: {
                    // This case returns true without inspecting any field.
                    return true;
                }
                case 3635: {
                    IntListMessage intListMessage = (IntListMessage)IntListMessage.dispatchStatic(149656, new Object[0]);
                    return intListMessage;
                }
            }
            return super.dispatch(index, args);
        }
        catch (Throwable throwable) {
            // Checked exceptions from any case reach the caller as they are, without being
            // wrapped.
            throw ProtoMessageBuilder.sneakyThrow(throwable);
        }
    }

    @Override
    public Object dispatch(int op, Object ... args) {
        return this.dispatchOp(op, args);
    }

    @Override
    public Object clone() {
        // clone goes through dispatchOp, so it rethrows errors the same way as every other op.
        return this.dispatchOp(47591, new Object[0]);
    }

    @Override
    public final boolean isInitialized() {
        return (Boolean)this.dispatchOp(213337, new Object[0]);
    }
}

/*
 * Accumulates the fields of a ConfigMessage, one int value and two lists, and turns them into a
 * message, with every operation selected by a numbered dispatch call. bitField0 ties the steps
 * together: bit 1 records that value was set, while bits 2 and 4 record that messageValues and
 * intValues are mutable copies the builder owns. Merging copies a list before its first append
 * unless its bit is set. Building wraps owned lists unmodifiable and clears those bits, so later
 * edits copy again rather than change a message already built.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Preserved
public final class MessageBuilder
extends AbstractMessageBuilder<ConfigMessage, MessageBuilder>
implements SubHost {
    public int bitField0;
    public int value;
    @Preserved
    public List<PbRecord> messageValues;
    @Preserved
    public List<Integer> intValues;

    public MessageBuilder() {
        // value starts at 6 while bit 1 stays clear, so a message built without a merge carries 6
        // with its presence bit at 0.
        this.value = 6;
        // In this class the shared empty lists are not appended to: a merge into an empty list
        // adopts the other list, and any append first copies because bits 2 and 4 start clear.
        this.messageValues = Collections.emptyList();
        this.intValues = Collections.emptyList();
    }

    private Object dispatchInternal(int n2, Object ... arrobject) {
        try {
            // Keys that match no case go to the superclass as the reduced key, not as the original
            // n2.
            int key = n2 % (0x4f9f5f50 ^ KeyState.key());
            Object object;
            switch (key) {
                case 1: {
                    object = (MessageBuilder)this.dispatch(364525);
                    break;
                }
                case 2: {
                    object = (MessageBuilder)this.dispatch(188025, (CodedInput)arrobject[0], (ExtensionRegistry2)arrobject[1]);
                    break;
                }
                case 3: {
                    object = (MessageBuilder)this.dispatch(141979);
                    break;
                }
                case 4: {
                    object = (ConfigMessage)ConfigMessage.dispatchDefault(38386);
                    break;
                }
                case 5: {
                    object = (MessageBuilder)this.dispatch(379874, (ConfigMessage)arrobject[0]);
                    break;
                }
                case 6: {
                    object = (MessageBuilder)this.dispatch(46054);
                    break;
                }
                case 9: {
                    // Builds the message, freezing the lists that were copied for editing.
                    ConfigMessage configMessage = new ConfigMessage(this, null);
                    object = configMessage;
                    int bits = this.bitField0;
                    int presentBits = 1;
                    // -1 - x is ~x, so this is ~(~bits | ~1), which is bits & 1; with bits = 3 it
                    // is 1 and presentBits stays 1, and with bits = 2 presentBits drops to 0.
                    if (-1 - (-1 - bits | -1 - 1) != 1) {
                        presentBits = 0;
                    }
                    configMessage.value = this.value;
                    // The same identity tests bit 2, so only a list the builder owns is wrapped;
                    // the mask -3 is ~2, keeping every bit but that flag, so the next append
                    // copies instead of writing into the built message's list.
                    if (-1 - (-1 - this.bitField0 | -1 - 2) == 2) {
                        this.messageValues = Collections.unmodifiableList(this.messageValues);
                        this.bitField0 = LazyFactory.and(this.bitField0, -3);
                    }
                    configMessage.messageValues = this.messageValues;
                    if (IndexCheck.and(this.bitField0, 4) == 4) {
                        this.intValues = Collections.unmodifiableList(this.intValues);
                        this.bitField0 = IndexCheck.and(this.bitField0, -5);
                    }
                    configMessage.intValues = this.intValues;
                    // Only the presence of value reaches the message; the list-ownership bits stay
                    // in the builder.
                    configMessage.bitField0 = presentBits;
                    break;
                }
                case 10: {
                    object = (MessageBuilder)((MessageBuilder)AccountResultLoader.foldRight(310800)).dispatch(46055, (ConfigMessage)this.dispatch(61401));
                    break;
                }
                case 11: {
                    // Merges the fields of another message into this builder.
                    ConfigMessage other = (ConfigMessage)arrobject[0];
                    object = this;
                    // Identity comparison with the default instance; merging it leaves the builder
                    // unchanged.
                    if (other == (ConfigMessage)ConfigMessage.dispatchDefault(38386)) {
                        break;
                    }
                    int otherBits = other.bitField0;
                    // a + 1 - (a | 1) is a & 1, so other.value is copied only when other's bit 1
                    // is set; for otherBits = 5 this is 6 - 5 = 1, and for 4 it is 5 - 5 = 0.
                    if ((otherBits + 1 - (otherBits | 1) != 1 ? 0 : 1) != 0) {
                        int otherValue = other.value;
                        this.bitField0 = BitFlags.bitOr(this.bitField0, 1);
                        this.value = otherValue;
                    }
                    if (!other.messageValues.isEmpty()) {
                        if (this.messageValues.isEmpty()) {
                            // Adopts other's list without copying and clears bit 2, so a later
                            // append copies it rather than writing into the other message's list.
                            this.messageValues = other.messageValues;
                            this.bitField0 = BitMask.and(this.bitField0, -3);
                        } else {
                            int bits = this.bitField0;
                            // bits + 2 - (bits | 2) is bits & 2; a list the builder does not own
                            // is copied into an ArrayList before addAll.
                            if (bits + 2 - (bits | 2) != 2) {
                                this.messageValues = new ArrayList<PbRecord>(this.messageValues);
                                int bits1 = this.bitField0;
                                // a + 2 - (a & 2) is a | 2; with bits1 = 1 this gives 1 + 2 - 0 =
                                // 3, setting the ownership bit.
                                this.bitField0 = bits1 + 2 - (bits1 & 2);
                            }
                            this.messageValues.addAll(other.messageValues);
                        }
                    }
                    if (!other.intValues.isEmpty()) {
                        if (this.intValues.isEmpty()) {
                            this.intValues = other.intValues;
                            // intValues follows the same adopt-or-copy rule, with bit 4 as its
                            // ownership flag.
                            this.bitField0 &= ~4;
                        } else {
                            if (LazyFactory.and(this.bitField0, 4) != 4) {
                                this.intValues = new ArrayList<Integer>(this.intValues);
                                this.bitField0 = BitFlags.bitOr(this.bitField0, 4);
                            }
                            this.intValues.addAll(other.intValues);
                        }
                    }
                    this.dispatch(72911, other);
                    this.defaultInstance = (ByteSequence)this.defaultInstance.dispatch(276265, other.unknownFields);
                    break;
                }
                case 12: {
                    CodedInput codedInput = (CodedInput)arrobject[0];
                    ExtensionRegistry2 extensionLookup = (ExtensionRegistry2)arrobject[1];
                    object = this;
                    ConfigMessage configMessage = null;
                    ConfigMessage parsed;
                    try {
                        parsed = (ConfigMessage)ConfigMessage.PARSER.dispatch(312039, codedInput, extensionLookup);
                    }
                    catch (Throwable thrown) {
                        // A failed read still merges whatever was parsed before the error.
                        if (thrown instanceof ReadException) {
                            // A ReadException's detail is taken as the partly read message; any
                            // other throwable merges nothing.
                            configMessage = (ConfigMessage)((ReadException)thrown).detail;
                        }
                        if (configMessage != null) {
                            this.dispatch(46055, configMessage);
                        }
                        // The original throwable still propagates after the partial merge, so
                        // callers see the failure.
                        throw thrown;
                    }
                    if (parsed != null) {
                        this.dispatch(376037, parsed);
                    }
                    break;
                }
                case 778: {
                    object = (MessageBuilder)this.dispatch(280113, (CodedInput)arrobject[0], (ExtensionRegistry2)arrobject[1]);
                    break;
                }
                case 875: {
                    ConfigMessage configMessage = (ConfigMessage)this.dispatch(295458);
                    object = configMessage;
                    // Refuses to return a built message that reports itself uninitialized and
                    // throws the TextException instead.
                    if (!configMessage.isInitialized()) {
                        throw (TextException)TextException.newUninitialized(360683, object);
                    }
                    break;
                }
                case 1547: {
                    object = (MessageBuilder)this.dispatch(299296);
                    break;
                }
                case 2302: {
                    boolean initialized = false;
                    int index = 0;
                    // Stops at the first element of messageValues that is not initialized, leaving
                    // false; only when every element passes, or the list is empty, does the result
                    // come from dispatch(7681).
                    while (true) {
                        if (index >= this.messageValues.size()) {
                            if ((Boolean)this.dispatch(7681)) {
                                initialized = true;
                            }
                            break;
                        }
                        if (!this.messageValues.get(index).isInitialized()) {
                            break;
                        }
                        index = IntOps.add(index, 1);
                    }
                    object = initialized;
                    break;
                }
                case 3635: {
                    object = (ConfigMessage)ConfigMessage.dispatchDefault(38386);
                    break;
                }
                default: {
                    return super.dispatch(key, arrobject);
                }
            }
            return object;
        }
        catch (Throwable throwable) {
            // Passes any throwable on unchanged, so checked exceptions leave dispatch without
            // being declared.
            throw rethrow(throwable);
        }
    }

    @Override
    public Object dispatch(int n2, Object ... object) {
        return this.dispatchInternal(n2, object);
    }

    @Override
    public Object clone() {
        return this.dispatch(16895);
    }

    @Override
    public final boolean isInitialized() {
        return (Boolean)this.dispatch(255544);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}

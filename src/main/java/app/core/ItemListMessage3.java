/*
 * Builds ProtoMessageList values as a protobuf-style builder whose public operations, including
 * clone and isInitialized, go through routeOp by integer opcode. The opcode is reduced by a
 * modulus derived from Constants3.key(), and the remainder picks a branch that merges another
 * message, parses from a CodedInputReader, builds a result or checks the items. Unmatched
 * remainders go to the MessageBuilderBase dispatcher. Merging and building share the items list
 * and bitField0: a merge copies the list before its first in-place append, and a build makes it
 * read-only, so a built message does not see later appends.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep2
public final class ItemListMessage3 extends
        MessageBuilderBase<ProtoMessageList, ItemListMessage3>
        implements MessageAccessor {
    /**
     * Bit value 1 marks items as a mutable ArrayList this builder owns. Bit value 2 marks that
     * type was set, and it becomes bit 1 of the built message.
     */
    public int bitField0;
    /**
     * Starts as the shared immutable empty list and may later hold another message's list, so it
     * must not be modified while bit 1 of bitField0 is clear.
     */
    @Keep2
    public List<EventBatch> items =
            Collections.emptyList();
    
    /**
     * Stays -1 until a merge copies a type from a message that reports one.
     */
    public int type = -1;
    
    private Object routeOp(int code, Object... args) {
        try {
            // Java's remainder keeps the dividend's sign, so a zero or negative code matches no
            // case and goes to super.dispatch. A zero divisor throws ArithmeticException, which
            // the catch below rethrows.
            int op = code % (Constants3.key() ^ 0x4f9f5f50);
            switch (op) {
                case 7: {
                    return (ItemListMessage3) ((ItemListMessage3) MessageFactory.invoke(72905))
                            .dispatch(95933, (ProtoMessageList) dispatch(38376));
                }
                case 1: {
                    return (ItemListMessage3) dispatch(92095);
                }
                case 1547: {
                    return (ItemListMessage3) dispatch(360685);
                }
                case 5: {
                    return (ItemListMessage3) dispatch(23030, (ProtoMessageList) (MessageBase) args[0]);
                }
                case 8: {
                    ProtoMessageList result = (ProtoMessageList) args[0];
                    
                    // The check is by identity, so merging the instance from
                    // staticDispatch(291623) changes nothing and returns this.
                    if (result != (ProtoMessageList) ProtoMessageList.staticDispatch(291623)) {
                        if (!result.items.isEmpty()) {
                            // Adopting the other list avoids a copy. Bit 1 is cleared so that the
                            // next append copies first instead of changing a list the other
                            // message still holds.
                            if (this.items.isEmpty()) {
                                this.items = result.items;
                                this.bitField0 = this.bitField0 & ~1;
                            } else {
                                // For example, after adopting a list (bit 1 clear), a second merge
                                // copies it into a new ArrayList and sets bit 1, and a third merge
                                // appends in place.
                                if (AndOps.and(this.bitField0, 1) != 1) {
                                    this.items = new ArrayList<>(this.items);
                                    this.bitField0 = OrOps.or(this.bitField0, 1);
                                }
                                this.items.addAll(result.items);
                            }
                        }
                        // The type is copied only when result.dispatch(253246) is true, so a
                        // source without a type never overwrites one already set here.
                        boolean typeReceived = (Boolean) result.dispatch(253246);
                        if (typeReceived) {
                            int typeResult = result.type;
                            this.bitField0 = FlagOps.set(this.bitField0, 2);
                            this.type = typeResult;
                        }
                        super.unknownFields = (UnknownFields) super.unknownFields.dispatch(295450, result.unknownFields);
                    }
                    return this;
                }
                case 3635: {
                    return (ProtoMessageList) ProtoMessageList.staticDispatch(291623);
                }
                case 9: {
                    CodedInputReader input = (CodedInputReader) args[0];
                    ExtensionRegistry2 extensionLookup = (ExtensionRegistry2) args[1];
                    
                    // Stays null unless the parser throws ParseException3, whose detail is taken
                    // as a partial ProtoMessageList.
                    ProtoMessageList partialMessage = null;
                    ProtoMessageList parsedMessage;
                    try {
                        try {
                            // lets the parse exception be caught below
                            if (false) {
                                throw (ParseException3) null;
                            }
                            parsedMessage = (ProtoMessageList) ProtoMessageList.PARSER.dispatch(289017, input, extensionLookup);
                        } catch (ParseException3 e) {
                            partialMessage = (ProtoMessageList) e.detail;
                            throw e;
                        }
                    } catch (Throwable e) {
                        // The partial message reaches this.dispatch(368360) before the original
                        // throwable is rethrown, so the caller still sees the failure.
                        if (partialMessage != null) {
                            this.dispatch(368360, partialMessage);
                        }
                        throw e;
                    }
                    if (parsedMessage != null) {
                        this.dispatch(176510, parsedMessage);
                    }
                    return this;
                }
                case 6: {
                    ProtoMessageList result = new ProtoMessageList(this, null);
                    int builderBits = this.bitField0;
                    
                    int __flags = 1;
                    // An owned mutable list is wrapped read-only and ownership is dropped, so a
                    // later merge copies before appending instead of changing the list now held by
                    // result.
                    if ((builderBits & 1) == 1) {
                        items =
                                Collections.unmodifiableList(items);
                        this.bitField0 = this.bitField0 & ~1;
                    }
                    result.items = items;
                    // Builder bit 2 maps to result bit 1. builderBits 3 wraps items and gives
                    // resultBits 1, while builderBits 1 wraps items and gives resultBits 0.
                    int resultBits = (builderBits & 2) != 2 ? 0 : __flags;
                    result.type = type;
                    result.bitField0 = resultBits;
                    return result;
                }
                case 2: {
                    CodedInputReader input = (CodedInputReader) args[0];
                    ExtensionRegistry2 extensionLookup = (ExtensionRegistry2) args[1];
                    
                    return (ItemListMessage3) this.dispatch(372198, input, extensionLookup);
                }
                case 778: {
                    CodedInputReader input = (CodedInputReader) args[0];
                    ExtensionRegistry2 extensionLookup = (ExtensionRegistry2) args[1];
                    
                    return (ItemListMessage3) this.dispatch(134304, input, extensionLookup);
                }
                case 875: {
                    ProtoMessageList result = (ProtoMessageList) dispatch(34539);
                    
                    // If the built message reports itself uninitialized, the TextException from
                    // newUninitialized is thrown instead of the message being returned.
                    if (!result.isInitialized()) {
                        throw (TextException) TextException.newUninitialized(360683, result);
                    }
                    return result;
                }
                case 3: {
                    return (ItemListMessage3) dispatch(180346);
                }
                case 4: {
                    return (ProtoMessageList) ProtoMessageList.staticDispatch(291623);
                }
                case 2302: {
                    // Stops at the first item whose isInitialized is false; an empty list yields
                    // true.
                    for (int i = 0; i < items.size(); i = SumOps.sum(i, 1)) {
                        if (!items.get(i).isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            
            // The base class receives the reduced op, not the raw code.
            return super.dispatch(op, args);
        } catch (Throwable thrown) {
            // Checked exceptions from the parse branch leave unwrapped, even though dispatch
            // declares none.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public Object dispatch(int __opcode, Object... __payload) {
        return routeOp(__opcode, __payload);
    }
    
    @Override
    public Object clone() {
        // Both overrides route fixed opcodes, so the branch they reach depends on each opcode's
        // remainder under the same modulus.
        return routeOp(204908);
    }
    
    @Override
    public final boolean isInitialized() {
        // The result is unboxed, so the branch reached must return a Boolean.
        return (boolean) routeOp(336121);
    }

    // rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

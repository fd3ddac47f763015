/*
 * Base builder for extendable messages that sends all its operations through one integer-coded
 * switch: each code is reduced modulo a divisor taken from DispatchKey.value(), matched against a
 * few cases, and anything unmatched goes to MessageBuilderBase. The builder owns a fields map that
 * starts empty. The merge case replaces that map through a dispatch on it the first time it runs,
 * sets built so this happens only once, and then copies the other message's entries in. clone and
 * dispatch both enter the same private switch.
 */
package app.core;

import java.util.Map;

/**
 * Builder for extendable messages.
 *
 * @param <MessageType> the message type that this builder class will build
 * @param <BuilderType> the builder type of the derived classes of this class
 */
@Keep2
public abstract class AbstractMessageBuilder<
        MessageType extends ExtendableMessage<MessageType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        extends MessageBuilderBase<MessageType, BuilderType>
        implements TypedMessage<MessageType> {

    /**
     * Entries of the message under construction; the merge case both reads and replaces this map.
     */
    @Keep2
    public EntryMap<ParcelSparseEntry> fields = EntryMap.empty();

    /**
     * Set after the first merge replaces fields, so later merges keep adding to that same map.
     */
    public boolean built;

    private Object dispatchBuilderOps(int op, Object... args) {
        int key = op % (0x4f9f5f50 ^ DispatchKey.value());
        switch (key) {
            case 1:
                return (AbstractMessageBuilder) dispatch(333825);
            case 3:
                return (AbstractMessageBuilder) dispatch(222552);
            case 6: {
                short offsetKey = (short) PrefixFilteredLines.xor(KeySeed.next(), 25645);
                short shift = (short) (KeySeed.next() ^ 0x2054);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    chars[length] = codec.encode(IntOps.plus(IntOps.plus(IntMix.combine(offsetKey, length), value), shift));
                    length++;
                }
                throw new UnsupportedOperationException(new String(chars, 0, length));
            }
            case 7:
                return ((Boolean) fields.dispatch(272432)).booleanValue();
            case 8: {
                ExtendableMessage other = (ExtendableMessage) args[0];

                // Replacing fields only before the first merge keeps the entries added by earlier
                // merges; without the flag, each merge would replace the map again.
                if (!built) {
                    fields = (EntryMap<ParcelSparseEntry>) fields.dispatch(379865);
                    built = true;
                }
                EntryMap theirFields = other.fields;
                EntryMap<ParcelSparseEntry> ourFields = this.fields;

                // Copies every entry of the other message's fields into ours.
                for (int i = 0; i < ((Integer) theirFields.entries.dispatch(379865)).intValue(); i = IntMath2.add(i, 1)) {
                    EntryMap.put(ourFields, (Map.Entry) theirFields.entries.dispatch(49882, i));
                }
                for (Map.Entry entry : (Iterable<Map.Entry>) theirFields.entries.dispatch(191853)) {
                    EntryMap.put(ourFields, entry);
                }
                return null;
            }
            case 1547:
                return (AbstractMessageBuilder) dispatch(245574);
        }
        // Unmatched codes go to the superclass with the reduced key, not the original op.
        return super.dispatch(key, args);
    }

    @Override
    public Object clone() {
        return dispatchBuilderOps(354551);
    }

    protected AbstractMessageBuilder() {}

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchBuilderOps(op, args);
    }
}

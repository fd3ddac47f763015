/*
 * ContentSlot is a BaseSlot2 that adds one final flag, shared, and routes nearly every operation
 * through integer selectors. A static block resolves one NamedFlag from Registry, and every
 * constructor hands it to the superclass. The static create goes through the static dispatch,
 * while the instance invoke forwards to dispatchSlot. dispatchSlot reduces each selector by a
 * runtime modulus, then answers it directly, re-issues it to another selector, or passes it to
 * super.invoke. Selector case 16 makes a child slot bound to a new owner and rejects environments
 * other than DEFAULT and ALTERNATE.
 */
package app.core;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContentSlot
        extends BaseSlot2
        implements
        Dispatchable149
{
    /**
     * Assigned once in the static block and passed to super by the constructor, so all instances
     * share the same flag.
     */
    private static final NamedFlag slotKey;

    /**
     * Fixed at construction; case 1032 returns it boxed, and case 16 copies it into the child
     * slot.
     */
    public final boolean shared;

    static
    {
        // decode the registry key and resolve the flag shared by all slots
        short key = (short) (StringSeed.seed() ^ 0xffffe9e4);
        // The array is sized to the source string, and each code point read fills one slot, so
        // index ends at the number of code points written.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            // Each output code point combines key, index and the input value through IntAdd, so
            // equal inputs at different positions give different outputs.
            codePoints[index] = codec.fromInt(IntAdd.apply(IntAdd.apply(key, index), value));
            index = IntSum.apply(index, 1);
        }
        // Only the first index entries form the lookup name; a result that is not a NamedFlag
        // throws ClassCastException and fails class initialization.
        slotKey = (NamedFlag) Registry.lookup(65231, new String(codePoints, 0, index));
    }

    /**
     * invoker may be null: create passes null, and case 16 passes the parent slot.
     */
    protected ContentSlot(
            @KeepMarker4
            @NotNull("")
            Definition definition,
            @KeepMarker4
            @Nullable("")
            Invoker22 invoker,
            @KeepMarker4
            @NotNull("")
            ItemList7 items,
            boolean shared,
            @KeepMarker4
            @NotNull("")
            Environment3 environment,
            @KeepMarker4
            @NotNull("")
            Dispatcher158 dispatcher)
    {
        // The flag given to super is always slotKey, never a value from the caller.
        super(definition, invoker, items, slotKey, environment, dispatcher);
        this.shared = shared;
    }

    @KeepMarker4
    @NotNull("")
    public static ContentSlot create(
            @KeepMarker4
            @NotNull("")
            Definition definition,
            @KeepMarker4
            @NotNull("")
            ItemList7 items,
            boolean shared,
            @KeepMarker4
            @NotNull("")
            Dispatcher158 dispatcher)
    {
        // Arguments are packed in the order that case 34 unpacks them, so create builds a slot
        // only when 38404 reduces to 34 under the runtime modulus.
        return (ContentSlot) dispatch(38404, definition, items, shared, dispatcher);
    }

    /**
     * Only case 34 builds anything here; every other reduced selector gives null.
     */
    public static Object dispatch(
            int selector,
            Object... args)
    {
        // Java's % keeps the sign of the dividend, so a negative selector gives a negative
        // remainder and falls to default; a zero modulus throws ArithmeticException.
        switch (selector % (0x4f9f5f50 ^ DispatchSeed.seed()))
        {
            case 34:
            {
                Definition definition = (Definition) args[0];
                ItemList7 items = (ItemList7) args[1];
                boolean shared = (Boolean) args[2];
                Dispatcher158 dispatcher = (Dispatcher158) args[3];
                // A slot built this way has no invoker and always uses Environment3.DEFAULT.
                return new ContentSlot(definition, null, items, shared, Environment3.DEFAULT, dispatcher);
            }
            default:
                return null;
        }
    }

    private Object dispatchSlot(
            int selector,
            Object... args)
    {
        Object result = null;
        // selectors are reduced by a runtime modulus before being matched
        int slot = selector % (0x4f9f5f50 ^ DispatchSeed.seed());
        switch (slot)
        {
            case 1:
                // The five arguments must arrive in this exact position and type order, or the
                // casts throw ClassCastException.
                result = (Dispatchable149) invoke(260931, (ExtendedDispatcher2) args[0], (BoundsRef) args[1],
                        (Option) args[2], (Environment3) args[3], ((Boolean) args[4]).booleanValue());
                break;
            case 2:
                result = (Dispatchable149) invoke(92872);
                break;
            case 3:
                result = (ContentSlot) invoke(57571, (ExtendedDispatcher2) args[0], (Dispatchable21) args[1],
                        (Environment3) args[2], (NamedFlag) args[3], (ItemList7) args[4], (Dispatcher158) args[5]);
                break;
            case 14:
            {
                // A ReceiverInfo comes back only when selector 215179 answers true and the
                // container from 277487 is a Definition; in every other case the result is null.
                Definition definition = (Definition) invoke(333836);
                if ((Boolean) definition.dispatch(215179))
                {
                    ExtendedDispatcher2 container = (ExtendedDispatcher2) definition.dispatch(277487);
                    if (container instanceof Definition)
                    {
                        result = (ReceiverInfo) ((Definition) container).invoke(354151);
                        // This break skips the null assignment below, so the found ReceiverInfo is
                        // returned.
                        break;
                    }
                }
                result = null;
                break;
            }
            case 15:
                // Calling super.invoke directly skips this class's selector table and resolves in
                // the parent.
                result = (Dispatchable149) (Dispatchable21) super.invoke(130459, (ExtendedDispatcher2) args[0],
                        (BoundsRef) args[1], (Option) args[2], (Environment3) args[3],
                        ((Boolean) args[4]).booleanValue());
                break;
            case 16:
            {
                ExtendedDispatcher2 owner = (ExtendedDispatcher2) args[0];
                Dispatchable21 original = (Dispatchable21) args[1];
                Environment3 environment = (Environment3) args[2];
                NamedFlag flag = (NamedFlag) args[3];
                ItemList7 items = (ItemList7) args[4];
                Dispatcher158 dispatcher = (Dispatcher158) args[5];
                // This is a reference comparison, so only the two shared constants pass; anything
                // else builds an error message and throws.
                if (environment != Environment3.DEFAULT && environment != Environment3.ALTERNATE)
                {
                    StringBuilder builder = new StringBuilder();
                    int seed = CipherSeed.seed();
                    short key = (short) (~16638 & seed | ~seed & 0x40fe);
                    short offset = (short) IntFlip.apply(CipherSeed.seed(), 9307);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext())
                    {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toInt(codePoint);
                        int shift = key;
                        int carry = index;
                        // This adds index to key by carry propagation; for example key 5 and index
                        // 3 pass through 6, 4 and 0 before ending at 8.
                        while (carry != 0)
                        {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // offset is subtracted after the position shift.
                        codePoints[index] = codec.fromInt(value - shift - offset);
                        int step = 1;
                        // The same carry loop adds 1 to index.
                        while (step != 0)
                        {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    // Appending this embeds the slot's toString in the message.
                    StringBuilder withSelf = builder.append(new String(codePoints, 0, index)).append(this);
                    short separatorKey = (short) IntFlip.apply(CipherSeed.seed(), 1383);
                    int separatorSeed = CipherSeed.seed();
                    // The separator is decoded once and appended twice: after this slot and after
                    // the owner.
                    String separator = StringUnscramble.decode("", separatorKey,
                            (short) (~29627 & separatorSeed | ~separatorSeed & 0x73bb));
                    StringBuilder withSeparator = withSelf.append(separator);
                    int labelSeed = CipherSeed.seed();
                    String message = withSeparator.append(StringUnveil.decode("",
                            (short) ((labelSeed | 0x24e9) & (~labelSeed | ~9449)),
                            (short) IntXor.apply(CipherSeed.seed(), 6922))).append(owner)
                            .append(separator).append(StringUnblur.decode("", (short) IntXor.apply(MixSeed.seed(), 19665)))
                            .append(environment).toString();
                    // The message lists this slot, the owner and the rejected environment.
                    throw new IllegalStateException(message);
                }
                // An owner that is not a Definition throws ClassCastException here.
                Definition definition = (Definition) owner;
                boolean shared = this.shared;
                Environment3 defaultEnvironment = Environment3.DEFAULT;
                // The child keeps this slot's shared value and uses this slot as its invoker; its
                // environment is forced to DEFAULT even when ALTERNATE was passed.
                result = new ContentSlot(definition, this, items, shared, defaultEnvironment, dispatcher);
                break;
            }
            case 17:
                result = (Definition) (ExtendedDispatcher2) super.invoke(196910);
                break;
            case 18:
            {
                List entries = (List) args[0];
                Option option = (Option) args[1];
                // The caller always gets this slot back; the call below supplies the list from
                // selector 95942 then 122530 as the third argument.
                result = this;
                ContentSlot initialized = (ContentSlot) invoke(57574, entries, option,
                        (List) ((Definition) invoke(95942)).invoke(122530));
                break;
            }
            case 19:
            {
                List entries = (List) args[0];
                Option option = (Option) args[1];
                List typeEntries = (List) args[2];
                result = this;
                // Forwards to the parent's initializer with null in two positions and
                // BoundsRef.EMPTY as the bounds; this slot is returned either way.
                BaseSlot2 initialized = (BaseSlot2) super.invoke(3843, null, (ReceiverInfo) invoke(53732),
                        typeEntries, entries, null, BoundsRef.EMPTY, option);
                break;
            }
            case 212:
                result = (Dispatchable149) invoke(53733, (ExtendedDispatcher2) args[0], (BoundsRef) args[1],
                        (Option) args[2], (Environment3) args[3], ((Boolean) args[4]).booleanValue());
                break;
            case 349:
                result = (Dispatchable149) invoke(157203, (Event2) args[0]);
                break;
            case 566:
                result = (Dispatchable149) invoke(135079);
                break;
            case 570:
                result = (Definition) invoke(257096);
                break;
            case 784:
                result = (Dispatchable149) (Dispatchable21) super.invoke(312524);
                break;
            case 859:
                // nothing to do for this slot
                break;
            case 1032:
                // Autoboxed to Boolean because the table returns Object.
                result = this.shared;
                break;
            case 1219:
                result = (Dispatchable149) invoke(85198);
                break;
            case 1223:
                result = (Definition) invoke(329999);
                break;
            case 1698:
                // The handler in args[0] receives this slot and args[1], and its answer becomes
                // the result.
                result = ((Dispatcher29) args[0]).invoke(28299, this, args[1]);
                break;
            case 1727:
                result = (Dispatchable149) invoke(54502);
                break;
            case 2374:
                result = (Definition) invoke(57572);
                break;
            case 2549:
                // An immutable empty set, so callers cannot add to it.
                result = Collections.emptySet();
                break;
            case 3443:
                result = (Dispatchable149) invoke(61278, (Event2) args[0]);
                break;
            case 3519:
                result = (Dispatchable149) invoke(246352);
                break;
            case 3723:
            {
                Event2 event = (Event2) args[0];
                result = (Dispatchable149) (Dispatchable21) super.invoke(260522, event);
                break;
            }
            case 3768:
                result = (Dispatchable149) invoke(383586, (Event2) args[0]);
                break;
            default:
                // The reduced value is passed on, not the original selector.
                return super.invoke(slot, args);
        }
        return result;
    }

    @Override
    public Object invoke(
            int id,
            Object... args)
    {
        // Internal invoke calls also come back here, so every re-issued selector is reduced again
        // before it is matched.
        return dispatchSlot(id, args);
    }
}

/*
 * Holds a handler holder and a message string and exposes its operations through one
 * integer-selector dispatch method. The selector is reduced modulo a divisor built from
 * KeyState.key() and a fixed constant, then switched on: one branch builds a Failure from the
 * current handler and message, one replaces the handler and rejects null, one replaces the
 * message. Instances start empty or are restored from a ParcelReader, which fills the handler
 * before the message. A static helper returns the first element of an ItemSequence that a
 * predicate accepts.
 */
package app.core;

import java.util.Iterator;

@Keep2
public final class CallState extends ValueHolder10 {
    /**
     * Passed unchanged into the Failure that the build branch creates; it is set by the parcel
     * constructor or by the message-setting branch, and that branch accepts null.
     */
    public String message;
    /**
     * Read by the build branch, which treats a null value as an error case; the handler-setting
     * branch never stores null here.
     */
    @Keep2
    public Holder2<Element5> handler;

    /**
     * Leaves both fields null, so a handler has to be set before the build branch can produce a
     * Failure without taking its error path.
     */
    public CallState() {
    }

    /**
     * Restores state through two ParcelReader calls with fixed selectors: an instance dispatch for
     * the handler, then a static dispatch for the message.
     */
    private CallState(ParcelReader parcel) {
        handler = (Holder2<app.core.Element5>) parcel.dispatch(333820);
        message = (String) parcel.dispatchStatic(38372);
    }

    /**
     * The Tag argument is ignored; it only gives this public constructor a signature distinct from
     * the private parcel one.
     */
    public CallState(ParcelReader stateParcel, app.core.Tag tag) {
        this(stateParcel);
    }

    /**
     * Linear scan that stops at the first element whose predicate result is true. It returns null
     * when the sequence is empty, when nothing matches, or when the selector does not reduce to 8,
     * so a matching null element cannot be told apart from no match.
     */
    public static Object findFirstMatch(int opcode, Object... args) {
        int xorValue = KeyState.key();
        int baseOpcode = 0x4f9f5f50;

        // Java's % keeps the sign of the dividend, so a negative opcode gives a negative remainder
        // that matches no case and falls through to null; a zero divisor would throw
        // ArithmeticException.
        switch (opcode % (baseOpcode ^ xorValue)) {
            case 8:
                ItemSequence mySource = (ItemSequence) args[0];
                Dispatchable16 myPredicate = (Dispatchable16) args[1];
                Iterator iterator = mySource.iterator();
                Object result = null;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // The predicate's Object result is cast to Boolean and unboxed, so a null
                    // result throws NullPointerException.
                    if ((Boolean) myPredicate.dispatch(266051, element)) {
                        result = element;
                        break;
                    }
                }
                return result;
        }

        return null;
    }

    /**
     * Same selector reduction as findFirstMatch; each case reads its arguments from fixed
     * positions in the varargs array.
     */
    private Object dispatchImpl(int attachmentItemOpcode, Object... a) {
        int baseOpcode = 0x4f9f5f50;

        switch (attachmentItemOpcode % (baseOpcode ^ KeyState.key())) {
            case 1:
                // Stays empty while a handler is present; only the null-handler block appends to
                // it, and its emptiness decides between returning a Failure and throwing.
                String errorMessage = "";
                if (handler == null) {
                    // Decodes each code point into a character offset by a key-derived amount plus
                    // its index, then converts it back through the same CharMapper.
                    short missingKey = (short) IntOps2.xor(KeyState.key(), 30148);
                    int[] missingCodes = new int["".length()];
                    CodePointReader missingReader = new CodePointReader("");
                    int missingLength = 0;
                    while (missingReader.hasNext()) {
                        int codePoint = missingReader.next();
                        CharMapper codec = CharMapper.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        int sum = missingKey;
                        int carry = missingKey;
                        // Adds carry to sum using XOR for the bits without carry and a shifted AND
                        // for the carries. With missingKey = 3: partial 0 and carry 6, then
                        // partial 6 and carry 0, so sum ends at 6, which is twice the key.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Offset becomes 3 * missingKey + index, because sum already holds twice
                        // the key.
                        int shifted = IntMath2.add(IntMath2.add(sum, missingKey), missingLength);
                        // Adds the decoded value into the offset with the same XOR-and-carry
                        // addition.
                        while (value != 0) {
                            int partial = shifted ^ value;
                            value = (shifted & value) << 1;
                            shifted = partial;
                        }
                        missingCodes[missingLength] = codec.toAsciiChar(shifted);
                        // (n & 1) + (n | 1) equals n + 1. For n = 2 that is 0 + 3 = 3.
                        missingLength = (missingLength & 1) + (missingLength | 1);
                    }
                    errorMessage += new String(missingCodes, 0, missingLength);
                }

                // A non-null handler leaves the message empty, so the Failure is built. Its third
                // argument is always null.
                if (errorMessage.isEmpty()) {
                    Failure failure = new Failure(handler, message, null);
                    return failure;
                }

                // Build the error message by combining parts
                short prefixKey = (short) ShortMath.mix(Clock3.nextSeed(), 17408);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharMapper codec = CharMapper.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = prefixKey + prefixKey;
                    int carry = prefixLength;
                    // The carry loop adds the running index to the doubled key.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    prefixCodes[prefixLength] = codec.toAsciiChar(sum + value);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String fullMessage = prefix + errorMessage;

                // The branch ends by throwing rather than returning whenever errorMessage is
                // non-empty.
                throw new IllegalStateException(fullMessage);
            case 2:
                // The handler-setting branch returns this so that calls can be chained; on null it
                // leaves the field unchanged and throws.
                Holder2<Element5> loadHandler = (Holder2<Element5>) a[0];
                if (loadHandler != null) {
                    this.handler = loadHandler;
                    return this;
                }

                // Build error message for null check
                short nullKey = (short) ShortMath.mix(SeedProvider.nextInt(), -21162);
                int[] nullCodes = new int["".length()];
                CodePointReader nullReader = new CodePointReader("");
                int nullLength = 0;
                while (nullReader.hasNext()) {
                    int codePoint = nullReader.next();
                    CharMapper codec = CharMapper.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = nullKey;
                    int carry = nullKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int indexCarry = nullLength;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    nullCodes[nullLength] = codec.toAsciiChar(value - sum);
                    // Advances the index, which also becomes the final length passed to new
                    // String.
                    nullLength = IntOps.add(nullLength, 1);
                }
                String nullMessage = new String(nullCodes, 0, nullLength);

                throw new NullPointerException(nullMessage);
            case 3:
                // Stores the string, null included, with no check, and returns this for chaining.
                String key = (String) a[0];
                message = key;
                return this;
        }

        // Any selector that reduces to no case returns null without changing state.
        return null;
    }

    @Override
    public Object dispatch(int attachmentItemOpcode, Object... a) {
        return dispatchImpl(attachmentItemOpcode, a);
    }
}

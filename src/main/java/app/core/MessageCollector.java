/*
 * Collects String messages into a list, can pass the list on as an array through dispatch, and
 * checks required arguments for null. Each failed check calls throwIllegalArgument with the index
 * of the offending argument (0, 1 or 2). That method builds three text parts, formats them into a
 * message and throws IllegalArgumentException. Because dispatch is an overridable public method,
 * subclasses can receive what the collecting cases send.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public abstract class MessageCollector implements Dispatcher86 {
    @KeepMarker4
    public final List<String> messages = new ArrayList<>();


    private Object checkArguments(int state1, Object... args) {
        switch (state1 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1027:
                // A null KeyCount is reported as argument index 2.
                if ((KeyCount) args[0] == null) {
                    throwIllegalArgument(57557, 2);
                }
                break;

            case 1333: {
                ClassId classId = (ClassId) args[0];
                NamedFlag namedFlag = (NamedFlag) args[1];
                // The checks run in order and the helper throws, so when both values are null only
                // index 0 is reported.
                if (classId == null) {
                    throwIllegalArgument(57557, 0);
                }

                if (namedFlag == null) {
                    throwIllegalArgument(57557, 1);
                }
                break;
            }

            case 2447: {
                Object message = (Object) args[0];
                // The instanceof test also rejects null, so null never enters the list.
                if (message instanceof String)
                    this.messages.add((String) message);
                break;
            }

            case 3566: {
                // Copies the list into a new array, so the receiver gets a snapshot that later
                // additions do not change; the array is then sent through this object's own
                // dispatch under another state.
                String[] collected = (String[]) this.messages.toArray(new String[0]);
                this.dispatch(11512, new Object[]{collected});
                break;
            }

            default:
                return null;
        }

        return null;
    }

    /**
     * Its one working case always ends by throwing and never returns; any other state returns
     * null.
     */
    public static Object throwIllegalArgument(int state1, Object... args) {
        switch (state1 % (0x4f9f5f50 ^ KeyState.key())) {


            case 2: {
                int argumentIndex = (Integer) args[0];
                Object[] formatArgs = new Object[3];
                String text;
                // Index 1 and index 2 each build the first format argument their own way; every
                // other index, including 0, uses the default branch.
                switch (argumentIndex) {
                    case 1: {
                        int seed = RandomSource.nextInt();
                        text = ContinuationState2.decodeString("", (short) (~21940 & seed | ~seed & 0x55b4));
                        break;
                    }

                    case 2: {
                        int seed = RandomSource3.nextInt();
                        short doubledShift = (short) (~-21901 & seed | ~seed & ~0x558c);
                        int[] letters = new int["".length()];
                        CharCursor letterCursor = new CharCursor("");
                        int letterIndex = 0;
                        while (letterCursor.hasNext()) {
                            int ch = letterCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int value = category.byteLength(ch);
                            letters[letterIndex] = category.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(doubledShift + doubledShift, letterIndex), value));
                            letterIndex = ArithmeticKt.add(letterIndex, 1);
                        }
                        text = new String(letters, 0, letterIndex);
                        break;
                    }

                    default:
                        text = StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -32688));
                }

                formatArgs[0] = text;
                short shift = (short) (RandomSource3.nextInt() ^ 0xffffbf58);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index;
                int ch;
                for (index = 0; cursor.hasNext(); index = CacheLoadTask.add(index, 1)) {
                    ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codes[index] = category.toCodePoint(category.byteLength(ch) - ArithmeticKt.add(shift, index));
                }

                formatArgs[1] = new String(codes, 0, index);
                // Only index 2 gets its own third format argument; the other indices share one
                // text.
                if (argumentIndex != 2) {
                    text = StringDecoder3.decodeString("", (short) (KeyState.key() ^ 0x60ea));
                } else {
                    shift = (short) ForwardingCollection.xor(KeyState.key(), 14336);
                    int keySeed = KeyState.key();
                    short offset = (short) ((keySeed | 0x12b5) & (~keySeed | ~4789));
                    codes = new int["".length()];
                    cursor = new CharCursor("");

                    for (index = 0; cursor.hasNext(); ++index) {
                        ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codes[index] = category.toCodePoint(category.byteLength(ch) - (shift + index) - offset);
                    }

                    text = new String(codes, 0, index);
                }

                formatArgs[2] = text;
                int formatSeed = KeyState.key();
                // All three slots of formatArgs are filled before formatting, so the format string
                // can refer to them in order.
                String message = String.format(ClearFieldTask.decodeString("", (short) (~27832 & formatSeed | ~formatSeed & 27832), (short) ShortMath2.xor(KeyState.key(), 23523)), formatArgs);
                throw new IllegalArgumentException(message);
            }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return this.checkArguments(i, args);
    }
}

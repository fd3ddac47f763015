/*
 * Callable that reads a command string from its Intent and acts on it through ContextHolder3. The
 * instance dispatch case decodes an extra name, reads that extra, and compares the command with
 * three decoded candidates in turn. The first two candidates both lead to the holder's dispatch
 * 214886. The third removes every preference whose key starts with a holder-supplied prefix and
 * then runs the holder's dispatch 99778. Literals are decoded one code point at a time, each
 * shifted by a key-derived amount plus its position, and the static dispatcher builds a NamedType
 * from a decoded name.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class IntentCommandTask implements Callable {
    /**
     * Source of the command extra; a null Intent would fail at getStringExtra.
     */
    public final Intent intent;

    public IntentCommandTask(Intent intent) {
        this.intent = intent;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    int key;
                    // Both shifts come from KeyValue; the second is that value XORed with -21780,
                    // written in OR/AND-NOT form.
                    return new NamedType(TypeNameDecoder.decode("",
                            (short) KeyMix.mix(KeyValue.get(), -7363), (short) (((key = KeyValue.get()) | 0xffffaaec) & (~key | ~-21780))));
                }
            default:
                return null;
        }
    }

    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1503:
                {
                    Intent intent = this.intent;
                    int seed = KeySeed.get();
                    // shift is the seed XOR 962, cut to 16 bits.
                    short shift = (short) (~962 & seed | ~seed & 0x3c2);
                    // The buffer is sized to the encoded literal; each decoded code point fills
                    // one slot, and count ends up as the used length.
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int value = codec.toValue(c);
                        // The base offset is three times shift, and the loop below adds the
                        // position; for example, shift 2 at position 3 gives 6 + 3 = 9.
                        int offset = SumOps.sum(AddOps.add(shift, shift), shift);
                        // Adds the position to the offset bit by bit
                        int carry = count;
                        // Carry-propagating addition: XOR adds without carries and AND shifted
                        // left moves the carries up a bit, until no carry is left; for example, 5
                        // + 3 steps through 6/2, 4/4, 0/8 and 8/0, giving 8.
                        while (carry != 0) {
                            int partial = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = partial;
                        }
                        // Each code point is moved down by its offset through the codec chosen for
                        // that code point.
                        chars[count] = codec.fromValue(value - offset);
                        int increment = 1;
                        // The same carry loop, used here to increment count by one.
                        while (increment != 0) {
                            int partial = count ^ increment;
                            increment = (count & increment) << 1;
                            count = partial;
                        }
                    }
                    // getStringExtra yields null when the extra is absent or is not a String; in
                    // that case nothing is done and -1 is still returned.
                    String command = intent.getStringExtra(new String(chars, 0, count));
                    if (command != null) {
                        int tagSeed = KeySeed.get();
                        TagDecoder.decode("", (short) ((tagSeed | 0x7e84) & (~tagSeed | ~32388)),
                                (short) KeyBlend.blend(KeySeed.get(), 1339));
                        if (0 != 0) {
                            String extras = String.valueOf(intent.getExtras());
                            int capacity = SumOps.sum(AddOps.add(String.valueOf(command).length(), 21), String.valueOf(extras).length());
                            StringBuilder builder = new StringBuilder(capacity)
                                    .append(MessageDecoder.decode("", (short) KeyMix.mix(KeyBase.get(), 29304)))
                                    .append(command);
                            int separatorSeed = KeySeed.get();
                            short separatorShift = (short) ((separatorSeed | 0x1beb) & (~separatorSeed | ~7147));
                            int[] separatorChars = new int["".length()];
                            CodePointReader separatorReader = new CodePointReader("");
                            int separatorCount = 0;
                            while (separatorReader.hasNext()) {
                                int c = separatorReader.next();
                                CharCodec codec = CharCodec.forChar(c);
                                int value = codec.toValue(c);
                                int doubled = separatorShift;
                                int carry = separatorShift;
                                while (carry != 0) {
                                    int partial = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = partial;
                                }
                                separatorChars[separatorCount] = codec.fromValue(PlusOps.plus(PlusOps.plus(doubled, separatorCount), value));
                                separatorCount = AddOps.add(separatorCount, 1);
                            }
                            builder.append(new String(separatorChars, 0, separatorCount)).append(extras).toString();
                        }
                        // The first candidate moves each code point down by twice firstShift plus
                        // its position; firstShift is the key XOR a constant.
                        short firstShift = (short) (KeyState.key() ^ 0x4f25);
                        int[] firstChars = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstCount = 0;
                        while (firstReader.hasNext()) {
                            int c = firstReader.next();
                            CharCodec codec = CharCodec.forChar(c);
                            firstChars[firstCount] = codec.fromValue(codec.toValue(c) - PlusOps.plus(firstShift + firstShift, firstCount));
                            firstCount++;
                        }
                        // A match on the first or the second candidate leads to the same holder
                        // dispatch 214886; only the third candidate clears preferences.
                        if (!new String(firstChars, 0, firstCount).equals(command)) {
                            short secondShift = (short) (KeyState.key() ^ 0x1b6a);
                            int[] secondChars = new int["".length()];
                            CodePointReader secondReader = new CodePointReader("");
                            int secondCount = 0;
                            while (secondReader.hasNext()) {
                                int c = secondReader.next();
                                CharCodec codec = CharCodec.forChar(c);
                                // The second candidate moves each code point down by secondShift
                                // plus its position.
                                secondChars[secondCount] = codec.fromValue(codec.toValue(c) - AddOps.add(secondShift, secondCount));
                                secondCount++;
                            }
                            if (!new String(secondChars, 0, secondCount).equals(command)) {
                                int thirdSeed = KeySeed.get();
                                // thirdShift is the seed XOR 19185.
                                short thirdShift = (short) (~19185 & thirdSeed | ~thirdSeed & 0x4af1);
                                int[] thirdChars = new int["".length()];
                                CodePointReader thirdReader = new CodePointReader("");
                                int thirdCount = 0;
                                while (thirdReader.hasNext()) {
                                    int c = thirdReader.next();
                                    CharCodec codec = CharCodec.forChar(c);
                                    // The third candidate moves code points up, not down, because
                                    // (a & b) + (a | b) equals thirdShift + thirdCount.
                                    thirdChars[thirdCount] = codec.fromValue(AddOps.add((thirdShift & thirdCount) + (thirdShift | thirdCount), codec.toValue(c)));
                                    thirdCount = SumOps.sum(thirdCount, 1);
                                }
                                // A command that matches no candidate is ignored.
                                if (new String(thirdChars, 0, thirdCount).equals(command)) {
                                    ContextHolder3 holder = ContextHolder3.getInstance();
                                    PrefsStore store = ContextHolder3.prefsStore;
                                    // The prefix comes from the holder's static dispatch, and the
                                    // store is read from a static field rather than from the
                                    // instance.
                                    String prefix = (String) ContextHolder3.dispatchStatic(92111, holder);
                                    // Locking the store keeps the scan and the removal from
                                    // interleaving with other code that synchronizes on it.
                                    synchronized (store) {
                                        String prefixText = String.valueOf(prefix);
                                        short keyShift = (short) KeyBlend.blend(KeySeed.get(), 24763);
                                        int keySeed = KeySeed.get();
                                        // The full key prefix is the holder prefix followed by a
                                        // decoded suffix; String.valueOf turns a null prefix into
                                        // the text "null" instead of failing.
                                        String keyPrefix = prefixText.concat(KeyDecoder.decode("", keyShift,
                                                (short) (~23008 & keySeed | ~keySeed & 0x59e0)));
                                        // Removes every stored entry whose key starts with the prefix
                                        SharedPreferences.Editor editor = store.prefs.edit();
                                        // Removals are only staged in the editor, so iterating the
                                        // map from getAll() is not disturbed; that map itself must
                                        // not be modified.
                                        for (String key : store.prefs.getAll().keySet()) {
                                            if (key.startsWith(keyPrefix)) {
                                                editor.remove(key);
                                            }
                                        }
                                        // commit() writes synchronously inside the lock, so the
                                        // removals are stored before the lock is released and
                                        // before dispatch 99778 runs.
                                        editor.commit();
                                    }
                                    // Runs after the store lock has been released.
                                    holder.dispatch(99778);
                                }
                            } else {
                                ContextHolder3.getInstance().dispatch(214886);
                            }
                        } else {
                            ContextHolder3.getInstance().dispatch(214886);
                        }
                    }
                    // This case yields -1 whether or not any command matched.
                    return -1;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    @Override
    public final Object call() {
        // Returns the result of the code-selected case, or null if the code reduces to no case.
        return (Object) dispatchInstance(224049);
    }
}

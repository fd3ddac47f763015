/*
 * Labelled state holder whose flags are checked and changed by the numbered cases of one
 * dispatcher, with the label appended to each error message. A static helper walks an Iterable and
 * removes each element whose predicate result equals a given boolean. Case 2 marks the holder done
 * only when done, locked and dirty are all clear, and otherwise throws IllegalStateException. Case
 * 3 reports whether any of those flags is set. Cases 7 and 8 check locked and dirty before going
 * on, and case 13 checks an optional float in a Bundle.
 */
package app.core;

import android.os.Bundle;

import java.util.Iterator;

@KeepMarker4
public class ValueHolder25<T> {
    /**
     * Appended to exception messages by string concatenation, so a null label shows as "null".
     */
    public final Object label;
    /**
     * Set only by case 7, after its guard passes.
     */
    public boolean active;
    /**
     * Set by case 2; once set, a later case 2 call throws.
     */
    public boolean done;
    public int depth;
    /**
     * Set by case 8. Once set, it blocks cases 7 and 8 and makes case 2 throw.
     */
    public boolean locked;
    /**
     * Only read in this class, by the checks in cases 2, 3, 7 and 8.
     */
    public boolean dirty;

    public ValueHolder25(Object label) {
        this.label = label;
    }

    public static Object removeMatching(final int selector, final Object... args) {
        switch ((selector % (0x4f9f5f50 ^ KeyState.key()))) {
            case 12:
                Iterable<Object> iterable = (Iterable<Object>) args[0];
                Dispatchable16 predicate = (Dispatchable16) args[1];
                boolean removeMatching = (Boolean) args[2];
                // Removal uses Iterator.remove, so the iterable's iterator must support it. With
                // removeMatching true and predicate results true, false, true, the first and third
                // elements go and true is returned.
                Iterator<Object> iterator = iterable.iterator();
                boolean changed = false;
                while (iterator.hasNext()) {
                    if (((Boolean) (predicate.dispatch(346628, iterator.next()))) == removeMatching) {
                        iterator.remove();
                        changed = true;
                    }
                }
                // Returns false when nothing was removed, including for an empty iterable.
                return changed;
        }
        return null;
    }

    private Object dispatchInstance(final int selector, final Object... args) {
        Boolean result = null;
        switch ((selector % (0x4f9f5f50 ^ KeyState.key()))) {
            case 2: {
                // locked is checked before dirty, so a holder that is both locked and dirty throws
                // the locked message.
                if (!done) {
                    if (locked) {
                        String message = StringDecoder.decode("",
                                (short) SeedMixer.mix(RandomSeeds.nextSeed(), 16894)) + label;
                        throw new IllegalStateException(message);
                    }
                    // With neither flag set, the holder becomes done and the case returns null
                    // after the break.
                    if (!dirty) {
                        done = true;
                        break;
                    }
                    // Decode the message text.
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (SeedTable.seed() ^ 0x3343);
                    int[] decoded = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int index = codec.toIndex(codePoint);
                        // Bitwise addition of key and count.
                        int sum = key;
                        int carry = count;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded[count] = codec.fromIndex(index - sum);
                        // (count & 1) + (count | 1) equals count + 1; for count 4 it is 0 + 5 = 5.
                        count = (count & 1) + (count | 1);
                    }
                    String message = builder.append(new String(decoded, 0, count)).append(label).toString();
                    throw new IllegalStateException(message);
                }
                // Reached only when done was already set, so a second completion attempt throws.
                StringBuilder builder = new StringBuilder();
                short key = (short) (SeedStore.seed() ^ 0xffff9db3);
                short offset = (short) SeedBlender.blend(SeedStore.seed(), -2754);
                int[] decoded = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (key & count) + (key | count) is key + count, so each index is lowered by
                    // key, position and offset.
                    decoded[count] = codec.fromIndex(codec.toIndex(codePoint) - ((key & count) + (key | count)) - offset);
                    count = CacheLoadTask.add(count, 1);
                }
                String message = builder.append(new String(decoded, 0, count)).append(label).toString();
                throw new IllegalStateException(message);
            }
            case 3:
                // True if any of done, locked or dirty is set; active plays no part.
                result = (done || locked) || dirty;
                break;
            // Cases 4 and 5 always throw UnsupportedOperationException and never read the bundle.
            case 4: {
                Bundle bundle = (Bundle) args[0];
                StringBuilder builder = new StringBuilder();
                short key = (short) (KeyState.key() ^ 0x6f8);
                short offset = (short) SeedBlender.blend(KeyState.key(), 23668);
                int[] decoded = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    int shifted = key + count;
                    // Both sums use the (a & b) + (a | b) form of addition, so the index is raised
                    // by key plus position, then by offset.
                    int sum = (shifted & index) + (shifted | index);
                    decoded[count] = codec.fromIndex((sum & offset) + (sum | offset));
                    count = (count & 1) + (count | 1);
                }
                String message = builder.append(new String(decoded, 0, count)).append(label).toString();
                throw new UnsupportedOperationException(message);
            }
            case 5: {
                Bundle bundle = (Bundle) args[0];
                StringBuilder builder = new StringBuilder();
                short key = (short) (SeedStore.seed() ^ 0xfffff8e6);
                short offset = (short) SeedFolder.fold(SeedStore.seed(), -32611);
                int[] decoded = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    int sum = key;
                    int carry = count;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The carry loop yields key + count, which is subtracted from the index before
                    // offset is added through CacheLoadTask.add.
                    decoded[count] = codec.fromIndex(CacheLoadTask.add(index - sum, offset));
                    count++;
                }
                String message = builder.append(new String(decoded, 0, count)).append(label).toString();
                throw new UnsupportedOperationException(message);
            }
            case 6: {
                // Reads its argument and does nothing else, so the case returns null.
                Object value = args[0];
                break;
            }
            case 7: {
                Bundle bundle = (Bundle) args[0];
                // Only a holder that is neither locked nor dirty goes on. It runs selector 76753
                // with the bundle, sets active, then dispatches 149648, so active is already true
                // during the second call.
                if (!locked && !dirty) {
                    dispatchInstance(76753, bundle);
                    active = true;
                    dispatch(149648, bundle);
                    break;
                }
                StringBuilder builder = new StringBuilder();
                int seed = KeyState.key();
                short key = (short) ((seed | 0x6290) & (~seed | ~25232));
                int[] decoded = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    // (key & key) + (key | key) is key + key, so step is the CacheLoadTask.add of
                    // twice key and key; each index is then lowered by step plus position.
                    int step = CacheLoadTask.add((key & key) + (key | key), key);
                    decoded[count] = codec.fromIndex(index - ((step & count) + (step | count)));
                    count = (count & 1) + (count | 1);
                }
                String message = builder.append(new String(decoded, 0, count)).append(label).toString();
                throw new IllegalStateException(message);
            }
            case 8: {
                Object value = args[0];
                // A holder can be locked only once; a locked or dirty holder throws with its
                // label.
                if (locked || dirty) {
                    String message = StringUnmasker.unmask("",
                            (short) SeedFolder.fold(SeedTable.seed(), 25430), (short) SeedFolder.fold(SeedTable.seed(), 16819)) + label;
                    throw new IllegalStateException(message);
                }
                // locked is set before the value is dispatched, so the nested call already sees
                // the holder as locked.
                this.locked = true;
                dispatch(115116, value);
                break;
            }
            case 13: {
                Bundle bundle = (Bundle) args[0];
                // A null bundle is accepted and skipped.
                if (bundle == null) {
                    break;
                }
                String key = StringDecoder6.decodeString("",
                        (short) SeedMixer.mix(SeedStore.seed(), -6119));
                // A missing key is also accepted; only a value that is present gets range checked.
                if (bundle.containsKey(key)) {
                    float value = bundle.getFloat(key);
                    // Only values within [0, 1] are accepted, with a small tolerance.
                    if (value < -0.00001f || value > 1.00001f) {
                        String message = CipherText.reveal("",
                                (short) SeedBlender.blend(SeedStore.seed(), -31556));
                        throw new IllegalArgumentException(message);
                    }
                }
                break;
            }
            default:
                return null;
        }
        // Stays null for every case except 3, which sets a Boolean.
        return result;
    }

    /**
     * Cases 7 and 8 also call this for their follow-up steps, so those calls go back into the same
     * switch.
     */
    public Object dispatch(final int selector, final Object... args) {
        return dispatchInstance(selector, args);
    }
}

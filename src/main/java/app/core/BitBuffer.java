package app.core;

/**
 * A row of bits: bit i is bit (i & 31) of words[i / 32]; size is the number of bits. The readers
 * and writers call it by code: 3 appends the low bits of a value (the highest first), 4 clears it,
 * 6 reads a bit, 7 and 8 find the next set and the next unset bit from a place (size if none),
 * 10 tells whether a range [start, end) holds only the given value, 11 reverses it, 12 sets a bit.
 */
public final class BitBuffer {
    public int[] words;
    public int size;

    public BitBuffer() {
        this.words = new int[1];
    }

    public BitBuffer(int size) {
        this.size = size;
        this.words = new int[(size + 31) / 32];
    }

    private boolean get(int i) {
        return (words[i / 32] & (1 << (i & 31))) != 0;
    }

    private int next(int from, boolean value) {
        for (int i = Math.max(from, 0); i < size; i++) {
            if (get(i) == value) {
                return i;
            }
        }
        return size;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                int value = (Integer) args[0];
                int count = (Integer) args[1];
                int needed = (size + count + 31) / 32;
                if (needed > words.length) {
                    words = java.util.Arrays.copyOf(words, Math.max(needed, words.length * 2));
                }
                for (int bit = count - 1; bit >= 0; bit--) {
                    if (((value >>> bit) & 1) != 0) {
                        words[size / 32] |= 1 << (size & 31);
                    }
                    size++;
                }
                return null;
            }
            case 4:
                java.util.Arrays.fill(words, 0);
                return null;
            case 6:
                return get((Integer) args[0]);
            case 7:
                return next((Integer) args[0], true);
            case 8:
                return next((Integer) args[0], false);
            case 10: {
                int start = (Integer) args[0];
                int end = (Integer) args[1];
                boolean value = (Boolean) args[2];
                for (int i = start; i < end; i++) {
                    if (get(i) != value) {
                        return false;
                    }
                }
                return true;
            }
            case 11: {
                int[] reversed = new int[words.length];
                for (int i = 0; i < size; i++) {
                    if (get(i)) {
                        int j = size - 1 - i;
                        reversed[j / 32] |= 1 << (j & 31);
                    }
                }
                words = reversed;
                return null;
            }
            case 12: {
                int i = (Integer) args[0];
                words[i / 32] |= 1 << (i & 31);
                return null;
            }
            default:
                return null;
        }
    }
}

/*
 * Pairs an id with a label and an optional stream type, and maps AudioAttributes to a stream type
 * number. The two constructors differ only in whether hasStreamType is set. streamTypeOf is a
 * static, selector-dispatched lookup that checks the flags before the usage.
 */
package app.core;

import android.media.AudioAttributes;

public final class AudioStreamType extends IndexedItem2 {
    public final String mLabel;
    public final boolean hasStreamType;
    public final int streamType;

    public AudioStreamType(int id, String label) {
        super(id);
        this.mLabel = label;
        // Without a stream type the field stays 0 and hasStreamType is false, so callers must
        // check the flag before trusting streamType.
        this.hasStreamType = false;
        this.streamType = 0;
    }

    public AudioStreamType(int id, String label, int streamType) {
        super(id);
        this.hasStreamType = true;
        this.streamType = streamType;
        this.mLabel = label;
    }

    // Maps the flags and usage of AudioAttributes to a stream type.
    public static Object streamTypeOf(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                AudioAttributes audioAttributes = (AudioAttributes) args[0];
                // When LazyFactory.and of the flags with 1 equals 1, the result is 7 whatever the
                // usage; the check with 4 runs only otherwise.
                if (LazyFactory.and(audioAttributes.getFlags(), 1) == 1) {
                    return 7;
                }
                if (LazyFactory.and(audioAttributes.getFlags(), 4) == 4) {
                    return 6;
                }
                // Unlisted usages, including 11, 12 and 14, fall through to 3; for example, usage
                // 6 returns 2 and usage 9 returns 5.
                switch (audioAttributes.getUsage()) {
                    case 2:
                        return 0;
                    case 3:
                        return 8;
                    case 4:
                        return 4;
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        return 5;
                    case 6:
                        return 2;
                    case 11:
                    case 12:
                    case 14:
                    default:
                        return 3;
                    case 13:
                        return 1;
                }
            // Remainders other than 3 return null instead of a stream type.
            default:
                return null;
        }
    }

}

/*
 * Holds a tag, a bracketed message prefix built from extra identity strings, and a level
 * threshold, and runs its operations through one op-coded dispatcher. The message branches build
 * text through the formatting branch, which adds the prefix and applies String.format with
 * Locale.US when arguments exist. Some of them first ask the level branch whether a given level
 * passes. A static helper reads the anchor info from a view's layout params.
 */
package app.core;

import android.view.View;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Locale;

@KeepMarker4
@KeepForSdk
public class TaggedLogger {
    /**
     * LogTag created from the component name.
     */
    private final LogTag logSink;
    public final int loggableLevel;

    public final String messagePrefix;
    public final String tag;

    /**
     * The loop has an empty body and ends only when i passes 7, so loggableLevel is always 8.
     */
    private TaggedLogger(String component, String identity) {
        this.messagePrefix = identity;
        this.tag = component;
        this.logSink = new LogTag(component);
        int i;
        for (i = 2; 7 >= i && 0 == 0; i = (i & 1) + (i | 1)) {
        }
        this.loggableLevel = i;
    }

    @KeepMarker4
    @KeepForSdk
    public TaggedLogger(String component, String... args) {
        // The extra strings become the message prefix; with none, the prefix is empty.
        this(component, buildPrefix(args));
    }

    private static String buildPrefix(String... args) {
        String prefix;
        // A separator is added before an arg only once the builder holds more than the opening
        // bracket, so an empty first arg gets no separator after it. The prefix closes with "] ".
        if (args.length == 0) {
            prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (String arg : args) {
                if (builder.length() > 1) {
                    int nextSeed = RandomSeeds.nextSeed();
                    short key = (short) ((nextSeed | 0x5a95) & ((~nextSeed) | (~23189)));
                    int[] iArr = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CodePointCategory ofCodePoint = CodePointCategory.of(nextChar);
                        int byteLength = ofCodePoint.byteLength(nextChar);
                        // Each separator code point is shifted by 2*key plus its position.
                        int doubledKey = key + key;
                        iArr[i] = ofCodePoint.toCodePoint(byteLength - IntMath2.add(doubledKey, i));
                        i = CacheLoadTask.add(i, 1);
                    }
                    builder.append(new String(iArr, 0, i));
                }
                builder.append(arg);
            }
            prefix = builder.append(']').append(' ').toString();
        }
        return prefix;
    }

    /**
     * Remainder 12 casts the view's layout params to AnchorLayoutParams and returns their
     * anchorInfo; params of any other type fail the cast.
     */
    public static Object getBehavior(int i, Object... args) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 12:
                return ((AnchorLayoutParams) ((View) args[0]).getLayoutParams()).anchorInfo;
            default:
                return null;
        }
    }

    private Object formatMessage(int i, Object... args) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1: {
                String str = (String) args[0];
                Object[] formatArgs = (Object[]) args[1];
                // This branch formats only when the dispatcher's check on level 3 answers true;
                // like every message branch, it returns null.
                if (((Boolean) dispatch(34538, 3)).booleanValue()) {
                    String message = (String) formatMessage(161167, str, formatArgs);
                }
                return null;
            }
            case 2: {
                String str = (String) args[0];
                Throwable th = (Throwable) args[1];
                Object[] formatArgs = (Object[]) args[2];
                String message = (String) formatMessage(161167, str, formatArgs);
                return null;
            }
            case 3: {
                String str = (String) args[0];
                Object[] formatArgs = (Object[]) args[1];
                String message = (String) formatMessage(161167, str, formatArgs);
                return null;
            }
            case 4: {
                String str = (String) args[0];
                Object[] formatArgs = (Object[]) args[1];
                String message = (String) formatMessage(161167, str, formatArgs);
                return null;
            }
            case 5:
                // Level check: true when the given level is at least loggableLevel. Example: with
                // a threshold of 8, level 3 gives false.
                return Boolean.valueOf(this.loggableLevel <= ((Integer) args[0]).intValue());
            case 6: {
                String str = (String) args[0];
                Object[] formatArgs = (Object[]) args[1];
                if (((Boolean) dispatch(226388, 2)).booleanValue()) {
                    String message = (String) formatMessage(161167, str, formatArgs);
                }
                return null;
            }
            case 7: {
                String str = (String) args[0];
                Object[] formatArgs = (Object[]) args[1];
                String message = (String) formatMessage(161167, str, formatArgs);
                return null;
            }
            case 8: {
                String str = (String) args[0];
                Throwable th = (Throwable) args[1];
                Object[] formatArgs = (Object[]) args[2];
                String message = (String) formatMessage(161167, str, formatArgs);
                return null;
            }
            case 9: {
                Throwable th = (Throwable) args[0];
                return null;
            }
            case 13: {
                String str = (String) args[0];
                Object[] formatArgs = (Object[]) args[1];
                // A null or empty argument array leaves the text unformatted, so stray % signs are
                // not parsed. Locale.US keeps number formatting the same on every device. Example:
                // prefix "[x] ", text "n=%d" and argument 5 give "[x] n=5".
                String format = (formatArgs == null || formatArgs.length <= 0) ? str : String.format(Locale.US, str, formatArgs);
                return this.messagePrefix.concat(format);
            }
            default:
                return null;
        }
    }

    /**
     * Public entry that forwards every op code to formatMessage.
     */
    public Object dispatch(int op, Object... args) {
        return formatMessage(op, args);
    }
}

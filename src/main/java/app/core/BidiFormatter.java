/*
 * Surrounds text with Unicode embedding and mark characters chosen by comparing the text's
 * detected direction with a fixed context direction. All instance work goes through dispatch,
 * which forwards to formatImpl; the case is the remainder of the code modulo a value derived from
 * RandomScale.key(), and codes that match no case return null. The wrapping case asks a
 * TextDirectionHeuristic3 for the text's direction, builds the output in a SpannableStringBuilder,
 * and other cases forward to it with the instance heuristic or stereo reset defaulted.
 * staticDispatch holds the scanner-based direction checks and the LocaleFlags-based factory cases.
 */
package app.core;

import android.text.SpannableStringBuilder;

import java.util.Locale;

/**
 * Wraps text in Unicode directional formatting characters so that it displays correctly in a
 * context of the configured direction.
 */
@KeepMarker4
public final class BidiFormatter {

    /**
     * The two embedding openers, the two single marks, and PDF, which closes whichever embedding
     * was opened last.
     */
    private static final char RLE = '\u202b';
    private static final char LRE = '\u202a';
    private static final char LRM = '\u200e';
    private static final char RLM = '\u200f';
    private static final char PDF = '\u202c';
    /**
     * Direction values: 0 is unknown, -1 is right-to-left and 1 is left-to-right, matching the
     * comparisons against 1 and -1 in cases 19 and 20.
     */
    private static final int DIR_DEFAULT = 0;
    private static final int DIR_RTL_FLAG = -1;
    private static final int DIR_LTR_FLAG = 1;
    private static final String EMPTY_STRING = "";
    /**
     * Bit that allows case 5 to emit the leading mark; the trailing mark depends only on the
     * caller's stereoReset argument.
     */
    private static final int FLAG_STEREO_RESET = 2;
    private static final int FLAG_DEFAULT = FLAG_STEREO_RESET;
    public static final TextDirectionHeuristic3 DEFAULT_HEURISTIC = TextDirections.DEFAULT;
    public static final String LRM_STRING = Character.toString('\u200e');
    public static final String RLM_STRING = Character.toString('\u200f');
    /**
     * Both shared instances pass flags 2, so the stereo reset bit is set, and they differ only in
     * context direction.
     */
    public static final BidiFormatter DEFAULT_LTR_INSTANCE = new BidiFormatter(false, 2, BidiFormatter.DEFAULT_HEURISTIC);
    public static final BidiFormatter DEFAULT_RTL_INSTANCE = new BidiFormatter(true, 2, BidiFormatter.DEFAULT_HEURISTIC);
    /**
     * Context direction that the text is compared with: true means the surrounding text is
     * right-to-left.
     */
    public final boolean isRtl;
    public final int flags;
    public final TextDirectionHeuristic3 heuristic;

    public BidiFormatter(boolean isRtl, int flags, TextDirectionHeuristic3 heuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    /**
     * The layout of args depends on the case, and each case casts its arguments, so wrong types
     * fail with ClassCastException.
     */
    private Object formatImpl(int i, Object... args) {
        Object result;
        switch (i % (0x4f9f5f50 ^ RandomScale.key())) {
            case 1: {
                CharSequence sequence = (String) args[0];
                TextDirectionHeuristic3 heuristic = this.heuristic;
                int length = sequence.length();
                // Case 1 checks the whole string, range 0 to length, with the instance heuristic
                // and returns that verdict as a Boolean; args[0] must be a String.
                result = ((Boolean) heuristic.dispatch(73544, sequence, 0, length)).booleanValue();
                break;
            }
            case 2:
                result = this.isRtl;
                break;
            case 3:
                // Cases 3 and 4 forward with stereoReset forced to true, using either the instance
                // heuristic or the one passed in.
                result = (CharSequence) dispatch(3842, (CharSequence) args[0], this.heuristic, true);
                break;
            case 4:
                result = (CharSequence) dispatch(92093, (CharSequence) args[0], (TextDirectionHeuristic3) args[1], true);
                break;
            case 5: {
                CharSequence sequence = (CharSequence) args[0];
                TextDirectionHeuristic3 textHeuristic = (TextDirectionHeuristic3) args[1];
                boolean stereoReset = (Boolean) args[2];
                // A null sequence yields null instead of an empty result.
                if (sequence == null) {
                    result = null;
                    break;
                }
                int length = sequence.length();
                boolean textIsRtl = (Boolean) textHeuristic.dispatch(119588, sequence, 0, length);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                result = spannableStringBuilder;
                // Leading mark needs both the flag bit and stereoReset. For example, with flags 2
                // and stereoReset false, neither the leading nor the trailing mark is added.
                if ((flags & FLAG_STEREO_RESET) != 0 && stereoReset) {
                    spannableStringBuilder.append(
                            (String) formatImpl(218729, sequence, textIsRtl ? TextDirections.RTL : TextDirections.LTR));
                }
                // An embedding is added only when directions disagree. For example, in a
                // left-to-right context (isRtl false), text judged right-to-left becomes RLE,
                // text, PDF; text judged left-to-right is appended unchanged.
                if (textIsRtl != this.isRtl) {
                    spannableStringBuilder.append(textIsRtl ? '\u202b' : '\u202a');
                    spannableStringBuilder.append(sequence);
                    spannableStringBuilder.append('\u202c');
                } else {
                    spannableStringBuilder.append(sequence);
                }
                if (stereoReset) {
                    spannableStringBuilder.append(
                            (String) formatImpl(291631, sequence, textIsRtl ? TextDirections.RTL : TextDirections.LTR));
                }
                break;
            }
            case 6: {
                CharSequence sequence = (CharSequence) args[0];
                boolean stereoReset = (Boolean) args[1];
                // Cases 6 and 10 let the caller choose stereoReset but always use the instance
                // heuristic.
                result = (CharSequence) dispatch(272432, sequence, this.heuristic, stereoReset);
                break;
            }
            case 7:
                // Cases 7 to 10 are the String counterparts of the CharSequence cases.
                result = (String) dispatch(72912, (String) args[0], this.heuristic, true);
                break;
            case 8:
                result = (String) dispatch(9, (String) args[0], (TextDirectionHeuristic3) args[1], true);
                break;
            case 9: {
                String str = (String) args[0];
                TextDirectionHeuristic3 textHeuristic = (TextDirectionHeuristic3) args[1];
                boolean stereoReset = (Boolean) args[2];
                // Case 9 turns the builder result into a plain String and keeps null input as
                // null.
                result = str == null ? null
                        : ((CharSequence) dispatch(49886, str, textHeuristic, Boolean.valueOf(stereoReset))).toString();
                break;
            }
            case 10: {
                String str = (String) args[0];
                boolean stereoReset = (Boolean) args[1];
                result = (String) dispatch(326154, str, this.heuristic, stereoReset);
                break;
            }
            case 19: {
                CharSequence sequence = (CharSequence) args[0];
                TextDirectionHeuristic3 textHeuristic = (TextDirectionHeuristic3) args[1];
                int length = sequence.length();
                boolean textIsRtl = (Boolean) textHeuristic.dispatch(134936, sequence, 0, length);
                // In a left-to-right context, LRM is returned when the text is judged
                // right-to-left or the scanner value is 1; in a right-to-left context, RLM is
                // returned when the text is judged left-to-right or the scanner value is -1;
                // otherwise the result is empty. For example, with isRtl false and textIsRtl true,
                // the result is LRM_STRING and the scanner is never called because of
                // short-circuiting.
                result = !this.isRtl && (textIsRtl || ((Integer) staticDispatch(95939, sequence)).intValue() == 1) ? LRM_STRING
                        : this.isRtl && (!textIsRtl || ((Integer) staticDispatch(95939, sequence)).intValue() == -1) ? RLM_STRING : "";
                break;
            }
            case 20: {
                CharSequence sequence = (CharSequence) args[0];
                TextDirectionHeuristic3 textHeuristic = (TextDirectionHeuristic3) args[1];
                int length = sequence.length();
                boolean textIsRtl = (Boolean) textHeuristic.dispatch(19826, sequence, 0, length);
                // Same decision as case 19, with different dispatch codes for the heuristic and
                // the scanner.
                result = !this.isRtl && (textIsRtl || ((Integer) staticDispatch(65242, sequence)).intValue() == 1) ? LRM_STRING
                        : this.isRtl && (!textIsRtl || ((Integer) staticDispatch(65242, sequence)).intValue() == -1) ? RLM_STRING : "";
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static counterpart of formatImpl; depending on the case, the result is an Integer direction,
     * a BidiFormatter or a Boolean, and unmatched codes return null.
     */
    public static Object staticDispatch(int i, Object... args) {
        Object result;
        switch (i % (0x4f9f5f50 ^ RandomScale.key())) {
            case 13: {
                CharSequence sequence = (CharSequence) args[0];
                // Cases 13 and 14 each scan a fresh TextDirectionScanner over the text, built with
                // false, and return its Integer result.
                result = ((Integer) new TextDirectionScanner(sequence, false).dispatch(42210)).intValue();
                break;
            }
            case 14: {
                CharSequence sequence = (CharSequence) args[0];
                result = ((Integer) new TextDirectionScanner(sequence, false).dispatch(80581)).intValue();
                break;
            }
            case 15:
                // Cases 15 to 17 build a formatter through LocaleFlags from its no-argument
                // constructor, from a given Locale, or from an explicit context direction.
                result = (BidiFormatter) new LocaleFlags().dispatch(379864);
                break;
            case 16: {
                Locale locale = (Locale) args[0];
                result = (BidiFormatter) new LocaleFlags(locale).dispatch(245569);
                break;
            }
            case 17: {
                boolean rtlContext = (Boolean) args[0];
                result = (BidiFormatter) new LocaleFlags(rtlContext).dispatch(7675);
                break;
            }
            case 18:
                // Case 18 is true only when LocaleUtils2 resolves the locale to 1.
                result = ((Integer) LocaleUtils2.resolveLocale(141973, (Locale) args[0])).intValue() == 1;
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... args) {
        return formatImpl(i, args);
    }
}

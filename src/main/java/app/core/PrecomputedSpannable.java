/*
 * Spannable wrapper that keeps text together with the layout parameters used to measure it and the
 * end offset of each paragraph. The synchronous creation branch splits the text at newlines and
 * runs one StaticLayout pass using the parameters' paint, break strategy, hyphenation frequency
 * and text direction, then wraps the result. The asynchronous branch submits a TextFutureTask to a
 * supplied executor or to a shared single-thread pool created on first use. Every Spannable method
 * goes through dispatchMember, which forwards to the wrapped text and refuses spans that change
 * text metrics.
 */
package app.core;

import android.os.Build;
import android.text.Layout;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.UiThread;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@KeepMarker4
public class PrecomputedSpannable implements Spannable {

    /**
     * Paragraph separator; each recorded paragraph end lies just past one of these characters or
     * at the text length.
     */
    private static final char NEWLINE = '\n';

    /**
     * Monitor guarding the lazy creation of the shared executor.
     */
    public static final Object lock = new Object();

    @KeepMarker4
    @NonNull
    public final Spannable spannable;

    @KeepMarker4
    @NonNull
    public final TextLayoutParams params;

    /**
     * Exclusive paragraph end offsets in ascending order, the last equal to the text length; for
     * example, "ab\ncd" gives [3, 5].
     */
    @KeepMarker4
    @NonNull
    public final int[] paragraphEnds;

    @KeepMarker4
    @Nullable
    private final PrecomputedText precomputed;

    @KeepMarker4
    @GuardedBy("}Uwjq")
    @NonNull
    public static Executor executor;

    @KeepMarker4
    @RequiresApi(28)
    private PrecomputedSpannable(@KeepMarker4 @NonNull PrecomputedText precomputed, @KeepMarker4 @NonNull TextLayoutParams params) {
        // On this path the PrecomputedText itself is the backing Spannable and the paragraph ends
        // are left null, while the paragraph branches read that array.
        this.spannable = precomputed;
        this.params = params;
        this.paragraphEnds = null;
        this.precomputed = null;
    }

    private PrecomputedSpannable(@KeepMarker4 @NonNull CharSequence text, @KeepMarker4 @NonNull TextLayoutParams params, @KeepMarker4 @NonNull int[] paragraphEnds) {
        this.spannable = new SpannableString(text);
        this.params = params;
        this.paragraphEnds = paragraphEnds;
        this.precomputed = null;
    }

    public Object dispatch(int n, Object... args) {
        return dispatchMember(n, args);
    }

    private Object dispatchMember(int n, Object... args) {
        Object result = null;
        // The branch is picked by the remainder of n divided by a value derived from
        // KeyState.key(); the codes the public methods pass depend on that value to reach their
        // case.
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 1:
                // The index and the array length go to Preconditions2 with a decoded message, and
                // its int result is discarded before the end offset is read.
                int paragraphIndex = ((Integer) args[0]).intValue();
                int len1 = paragraphEnds.length;
                int seed = RandomSeeds.nextSeed();
                short key1 = (short) (seed ^ 0x41D7);
                String decoded1 = TextDecoder2.decode("", key1);
                ((Integer) Preconditions2.dispatchCheck(226388, paragraphIndex, 0, len1, decoded1)).intValue();
                result = paragraphEnds[paragraphIndex];
                break;
            case 2:
                int paragraphIndex2 = ((Integer) args[0]).intValue();
                int len2 = paragraphEnds.length;
                int key2 = KeyState.key();
                short key2a = (short) (key2 ^ 0x743A);
                int[] charsDecode = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(cp);
                    int byteLen = category.byteLength(cp);
                    int decoded = category.toCodePoint(ShortMath2.add(IntMath2.add(key2a, index), byteLen));
                    charsDecode[index] = decoded;
                    index++;
                }
                String decoded2 = new String(charsDecode, 0, index);
                ((Integer) Preconditions2.dispatchCheck(226388, paragraphIndex2, 0, len2, decoded2)).intValue();
                // A paragraph starts at 0 if it is the first, and otherwise at the previous
                // paragraph's end; with ends [3, 5], paragraph 1 starts at 3.
                result = paragraphIndex2 == 0 ? 0 : paragraphEnds[ShortMath2.add(paragraphIndex2, -1)];
                break;
            case 3:
                result = params;
                break;
            case 4:
                // Returns the backing text as PrecomputedText when it is one and null otherwise;
                // on the factory path it is a SpannableString, so the result is null.
                result = spannable instanceof PrecomputedText ? (PrecomputedText) spannable : null;
                break;
            case 9:
                int charOffset = ((Integer) args[0]).intValue();
                // index of the first paragraph that ends after the offset
                for (int i = 0; i < paragraphEnds.length; i = IntMath2.add(i, 1)) {
                    // The strict comparison puts an offset equal to a paragraph end into the next
                    // paragraph: with ends [3, 5], offset 3 maps to 1 and offset 2 maps to 0.
                    if (charOffset < paragraphEnds[i]) {
                        result = i;
                        return result;
                    }
                }
                // Reached when the offset is at or past the last end; the message joins a decoded
                // prefix, the last end, a decoded separator and the offset.
                String prefix = StringDecoder6.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -8855));
                int lastEnd = paragraphEnds[paragraphEnds.length - 1];
                int seed6 = RandomSource.nextInt();
                short key6a = (short) (~1277 & seed6 | ~seed6 & 0x4fd);
                String message = prefix
                        + lastEnd
                        + ContinuationState2.decodeString("", key6a)
                        + charOffset;
                throw new IndexOutOfBoundsException(message);
            case 1523:
                int charIndex = ((Integer) args[0]).intValue();
                // This case and the ones below hand their arguments straight to the backing
                // Spannable.
                result = spannable.charAt(charIndex);
                break;
            case 2070:
                Object spanTag3 = args[0];
                result = spannable.getSpanEnd(spanTag3);
                break;
            case 2071:
                Object spanTag2 = args[0];
                result = spannable.getSpanFlags(spanTag2);
                break;
            case 2072:
                Object spanTag1 = args[0];
                result = spannable.getSpanStart(spanTag1);
                break;
            case 2074:
                int start = ((Integer) args[0]).intValue();
                int end = ((Integer) args[1]).intValue();
                Class<?> type = (Class<?>) args[2];
                result = spannable.getSpans(start, end, type);
                break;
            case 2466:
                result = spannable.length();
                break;
            case 2611:
                int start2 = ((Integer) args[0]).intValue();
                int limit = ((Integer) args[1]).intValue();
                Class<?> spanType = (Class<?>) args[2];
                result = spannable.nextSpanTransition(start2, limit, spanType);
                break;
            case 3127:
                Object span2 = args[0];
                // Spans that change text metrics are refused because they would invalidate the
                // measurements taken when the text was laid out; other spans are removed normally.
                if (span2 instanceof MetricAffectingSpan) {
                    int seed2 = RandomSource3.nextInt();
                    short key2b = (short) (~-12684 & seed2 | ~seed2 & ~0x318b);
                    short key2c = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -32376);
                    String errorDecode = ProviderHolder9.decode("", key2b, key2c);
                    throw new IllegalArgumentException(errorDecode);
                }
                spannable.removeSpan(span2);
                break;
            case 3292:
                Object span = args[0];
                int spanStart = ((Integer) args[1]).intValue();
                int spanEnd = ((Integer) args[2]).intValue();
                int spanFlags = ((Integer) args[3]).intValue();
                // Same guard as removal: a metric-affecting span throws IllegalArgumentException
                // before anything is attached.
                if (span instanceof MetricAffectingSpan) {
                    int seed3 = RandomSource.nextInt();
                    short key3a = (short) ((seed3 | 11114) & (~seed3 | ~11114));
                    short key3b = (short) ArithmeticKt.add(RandomSource.nextInt(), 21160);
                    String errorDecode2 = ClearFieldTask.decodeString("", key3a, key3b);
                    throw new IllegalArgumentException(errorDecode2);
                }
                spannable.setSpan(span, spanStart, spanEnd, spanFlags);
                break;
            case 3359:
                int startSub = ((Integer) args[0]).intValue();
                int endSub = ((Integer) args[1]).intValue();
                result = spannable.subSequence(startSub, endSub);
                break;
            case 3460:
                result = spannable.toString();
                break;
            default:
                return null;
        }
        // Branches that break return their boxed result; removal and setSpan leave it null.
        return result;
    }

    @KeepMarker4
    @UiThread
    public static Future<PrecomputedSpannable> create(@KeepMarker4 @NonNull CharSequence text, @KeepMarker4 @NonNull TextLayoutParams params, @KeepMarker4 @Nullable Executor executor) {
        // The dispatcher result is cast to Future, which matches the branch that returns a
        // TextFutureTask.
        return (Future) dispatchCreate(376036, text, params, executor);
    }

    public static Object dispatchCreate(int n, Object... args) {
        try {
            Object result;
            switch (n % (0x4F9F5F50 ^ KeyState.key())) {
                case 8:
                    CharSequence createText = (CharSequence) args[0];
                    TextLayoutParams createParams = (TextLayoutParams) args[1];
                    // Both inputs are checked for null before any work starts.
                    Preconditions2.checkNonNull(createText);
                    Preconditions2.checkNonNull(createParams);
                    int seed4 = RandomSeeds.nextSeed();
                    short sigDecode = (short) ArithmeticKt.add(seed4, 26159);
                    int[] sigChars = new int["".length()];
                    CharCursor sigCursor = new CharCursor("");
                    int sigIndex = 0;
                    while (sigCursor.hasNext()) {
                        int cp = sigCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(cp);
                        int byteLen = category.byteLength(cp);
                        // keyMix is three times the key plus the index; the next line adds the
                        // byte length using (a & b) + (a | b) = a + b.
                        int keyMix = IntMath2.add(IntMath2.add(sigDecode, sigDecode) + sigDecode, sigIndex);
                        sigChars[sigIndex] = category.toCodePoint((keyMix & byteLen) + (keyMix | byteLen));
                        sigIndex = (sigIndex & 1) + (sigIndex | 1);
                    }
                    String signature = new String(sigChars, 0, sigIndex);
                    try {
                        // This call and the BackPressedDispatcher call below bracket the
                        // measurement work, and the closing call runs whether the work returns or
                        // throws.
                        SessionResultReceiver2.dispatchStatic(264756, signature);
                        ArrayList<Integer> paragraphEnds = new ArrayList<>();
                        int len = createText.length();
                        int i = 0;
                        while (i < len) {
                            // Searches from i up to len. A newline found at 2 moves i to 3 through
                            // the carry loop, recording 3 as that paragraph's end; when no newline
                            // remains, i becomes len and the loop stops.
                            i = TextUtils.indexOf(createText, NEWLINE, i, len);
                            if (i < 0) {
                                i = len;
                            } else {
                                int current = i;
                                int carry = 1;
                                while (carry != 0) {
                                    int tmp = current ^ carry;
                                    carry = (current & carry) << 1;
                                    current = tmp;
                                }
                                i = current;
                            }
                            // Each pass records one end, so text ending in a newline gets no extra
                            // empty paragraph; "ab\n" gives [3].
                            paragraphEnds.add(Integer.valueOf(i));
                        }
                        int[] ends = new int[paragraphEnds.size()];
                        for (int e = 0; e < ends.length; e = ShortMath2.add(e, 1)) {
                            ends[e] = paragraphEnds.get(e).intValue();
                        }
                        // lays the text out once; the layout itself is discarded
                        if (Build.VERSION.SDK_INT >= 23) {
                            // A width of Integer.MAX_VALUE keeps lines from wrapping, so only the
                            // explicit newlines shape the layout.
                            StaticLayout.Builder builder = StaticLayout.Builder.obtain(createText, 0, createText.length(), createParams.paint, Integer.MAX_VALUE);
                            builder.setBreakStrategy(createParams.breakStrategy);
                            builder.setHyphenationFrequency(createParams.hyphenationFrequency);
                            builder.setTextDirection(createParams.textDirection).build();
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            new StaticLayout(createText, createParams.paint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                        }
                        result = new PrecomputedSpannable(createText, createParams, ends);
                    } catch (Throwable error) {
                        // Called before rethrowing so the closing call pairs with the opening one
                        // even when the work fails.
                        BackPressedDispatcher.dispatchStatic(99770);
                        throw error;
                    }
                    BackPressedDispatcher.dispatchStatic(99770);
                    break;

                case 10:
                    CharSequence text = (CharSequence) args[0];
                    TextLayoutParams params = (TextLayoutParams) args[1];
                    Executor suppliedExecutor = (Executor) args[2];
                    TextFutureTask task = new TextFutureTask(params, text);
                    result = task;
                    Executor actualExecutor = suppliedExecutor;
                    // A supplied executor is used as given; only a null one falls back to the
                    // shared pool.
                    if (suppliedExecutor == null) {
                        synchronized (lock) {
                            if (executor == null) {
                                // With one thread, fallback tasks run one after another in the
                                // order they were submitted.
                                executor = Executors.newFixedThreadPool(1);
                            }
                            actualExecutor = executor;
                        }
                    }
                    // The task is returned before it finishes; callers get the result through the
                    // Future.
                    actualExecutor.execute(task);
                    break;

                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked throwables from the branches pass through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public char charAt(int index) {
        // Each Spannable method passes its own code to dispatchMember and unboxes the result. A
        // code that lands on the default branch yields null, and unboxing that null throws
        // NullPointerException.
        return ((Character) dispatchMember(1523, index)).charValue();
    }

    @Override
    public int getSpanEnd(Object span) {
        return ((Integer) dispatchMember(374259, span)).intValue();
    }

    @Override
    public int getSpanFlags(Object span) {
        return ((Integer) dispatchMember(71137, span)).intValue();
    }

    @Override
    public int getSpanStart(Object span) {
        return ((Integer) dispatchMember(351239, span)).intValue();
    }

    @Override
    @KeepMarker4
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return (T[]) dispatchMember(259153, start, end, type);
    }

    @Override
    public int length() {
        return ((Integer) dispatchMember(98391, new Object[0])).intValue();
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return ((Integer) dispatchMember(194461, start, limit, type)).intValue();
    }

    @Override
    public void removeSpan(Object span) {
        dispatchMember(356131, span);
    }

    @Override
    public void setSpan(Object span, int start, int end, int flags) {
        dispatchMember(325600, span, start, end, flags);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return (CharSequence) dispatchMember(87773, start, end);
    }

    @Override
    public String toString() {
        return (String) dispatchMember(375649, new Object[0]);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) throwable;
    }
}

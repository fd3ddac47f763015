/*
 * A logging hub that owns nine CallHolder entry points, one per level and flag combination, and
 * does its work through an integer-coded dispatcher. The main path formats a message for local
 * output when the level is enabled. For levels 5 and above it also queues a LogTask on the
 * source's task runner, or logs a fixed level-6 message when there is no runner or it is not
 * ready. It also builds an identifier once under the object's lock and caches it. Codes with no
 * case here are forwarded to ObjectBase, which supplies shared components.
 */
package app.core;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.GuardedBy;

import com.google.android.gms.common.util.VisibleForTesting;

public final class AppLogger
extends ObjectBase {
    /**
     * Filled on first lookup inside synchronized(this) and reused afterwards; it stays null until
     * then.
     */
    @KeepMarker4
    @GuardedBy(value="~qqz")
    public String cachedId;
    public char prefixChar = '\0';
    public long timestamp = -1L;
    public final CallHolder errorLogger;
    public final CallHolder errorFlagged;
    public final CallHolder sensitiveErrorLogger;
    public final CallHolder warningLogger;
    public final CallHolder warnFlagged;
    public final CallHolder warnMarked;
    public final CallHolder infoLogger;
    public final CallHolder debugLogger;
    public final CallHolder verboseLogger;

    public AppLogger(MainController controller) {
        super(controller);
        // The numeric levels match android.util.Log priorities: ERROR 6, WARN 5, INFO 4, DEBUG 3,
        // VERBOSE 2.
        this.errorLogger = new CallHolder(this, 6, false, false);
        this.errorFlagged = new CallHolder(this, 6, true, false);
        this.sensitiveErrorLogger = new CallHolder(this, 6, false, true);
        this.warningLogger = new CallHolder(this, 5, false, false);
        this.warnFlagged = new CallHolder(this, 5, true, false);
        this.warnMarked = new CallHolder(this, 5, false, true);
        this.infoLogger = new CallHolder(this, 4, false, false);
        this.debugLogger = new CallHolder(this, 3, false, false);
        this.verboseLogger = new CallHolder(this, 2, false, false);
    }

    @VisibleForTesting
    @KeepMarker4
    private final String loadId() {
        return (String)this.dispatchOp(99768);
    }

    private Object dispatchOp(int code, Object ... args) {
        Object result = null;
        // The reduced index, not the original code, is what the default branch forwards to
        // ObjectBase.
        int index = code % (0x4F9F5F50 ^ CertificateList3.getKey());
        switch (index) {
            case 1: {
                ((Integer)args[0]).intValue();
                String message = (String)args[1];
                this.loadId();
                break;
            }
            // Arguments are level, skipLocal, skipRemote, a format string and up to three format
            // arguments.
            case 2: {
                int level = (Integer)args[0];
                boolean skipLocal = (Boolean)args[1];
                boolean skipRemote = (Boolean)args[2];
                String format = (String)args[3];
                Object first = args[4];
                Object second = args[5];
                Object third = args[6];
                // Local output happens only when it is not skipped and the level check by dispatch
                // returns true. The text comes from CertificateList2.combineMessage with the
                // format and all three arguments.
                if (!skipLocal && (Boolean)this.dispatch(222549, level)) {
                    String text = (String)CertificateList2.combineMessage(157320, false, format, first, second, third);
                    this.dispatch(245569, level, text);
                }
                // Only levels 5 and above take the remote path; a level-4 call stops after the
                // local step.
                if (!skipRemote && level >= 5) {
                    // The format is checked for null before anything is queued.
                    Object checked = AttrIds12.requireNonNull(38372, format);
                    TaskExecutor runner = ((ApiContextWrapper)this).source.taskRunner;
                    String text;
                    // With no task runner, a fixed text is built from keyed code points and logged
                    // at level 6 instead.
                    if (runner == null) {
                        short key = (short)BitMix.mix(SeedTable.get(), 4103);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        // decode the obfuscated text one code point at a time
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int value = category.byteLength(ch);
                            codePoints[count] = category.toCodePoint(AddOps.add(key, key) + count + value);
                            count++;
                        }
                        text = new String(codePoints, 0, count);
                    } else {
                        // When the runner reports ready, the task is queued and break leaves the
                        // switch, skipping the level-6 fallback at the end.
                        if ((Boolean)runner.dispatch(283952)) {
                            // The level is clamped to 0..8 before it goes into the LogTask. For
                            // example, 12 becomes 8 and -3 becomes 0.
                            if (level < 0) {
                                level = 0;
                            }
                            int clamped = level >= 9 ? 8 : level;
                            runner.dispatch(149646, new LogTask(this, clamped, format, first, second, third));
                            break;
                        }
                        // If the runner exists but is not ready, a different fixed text is logged
                        // at level 6.
                        text = ContinuationState2.decodeString("", (short)XorMath.xor(SaltTable.get(), -27018));
                    }
                    this.dispatch(99763, 6, text);
                }
                break;
            }
            case 3: {
                ((Integer)args[0]).intValue();
                this.loadId();
                // Reports false whatever level is passed, after calling loadId.
                result = false;
                break;
            }
            case 4: {
                // Reads a Pair from the component returned for code 222587. A null pair or the
                // shared EMPTY_PAIR gives a null result.
                Pair pair = (Pair)((ComponentBase)this.dispatch(222587)).pairSource.dispatch(115111);
                if (pair != null && pair != ComponentBase.EMPTY_PAIR) {
                    String second = String.valueOf(pair.second);
                    String first = (String)pair.first;
                    // The capacity covers second, one extra character for the separator, and
                    // first. For example, "ab" and "xyz" give 2 + 1 + 3 = 6. Note that second is
                    // written before first.
                    int capacity = AddOps.add(String.valueOf(second).length(), 1) + String.valueOf(first).length();
                    StringBuilder builder = new StringBuilder(capacity).append(second);
                    int seed = RandomSeeds.nextSeed();
                    result = builder.append(TextDecoder2.decode("", (short)((seed | 0x48aa) & (~seed | ~18602)))).append(first).toString();
                    break;
                }
                result = null;
                break;
            }
            case 6: {
                // Locking on this means concurrent callers build the id once and all see the same
                // cached value.
                synchronized (this) {
                    if (this.cachedId == null) {
                        String id;
                        // Uses the source's clientId when it is set; otherwise builds text from
                        // keyed code points.
                        if (((ApiContextWrapper)this).source.clientId != null) {
                            id = ((ApiContextWrapper)this).source.clientId;
                        } else {
                            ConfigEntry entry = (ConfigEntry)((ConfigSource)this.dispatch(199566)).invokeOp(177820);
                            int salt = SaltTable.get();
                            short key = (short)(~-16706 & salt | ~salt & ~0x4141);
                            int[] codePoints = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                int value = category.byteLength(ch);
                                int sum = SumOps.sum(key, key);
                                int carry = key;
                                // add the key by carry propagation
                                while (carry != 0) {
                                    // Adds carry into sum bit by bit until no carry is left, so
                                    // sum ends as its start plus key. For example, 6 and 3 go 5
                                    // with carry 4, then 1 with carry 8, then 9.
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int offset = AddOps.add(sum, count);
                                // (offset & value) + (offset | value) equals offset + value, so
                                // each code point is shifted by offset.
                                codePoints[count] = category.toCodePoint((offset & value) + (offset | value));
                                count = SumOps.sum(count, 1);
                            }
                            id = new String(codePoints, 0, count);
                        }
                        this.cachedId = id;
                    }
                    result = this.cachedId;
                    break;
                }
            }
            case 13: {
                result = false;
                break;
            }
            // Cases 34 to 37 forward fixed codes to ObjectBase and return null.
            case 34: {
                super.dispatch(107470);
                break;
            }
            case 35: {
                super.dispatch(353039);
                break;
            }
            case 36: {
                super.dispatch(176538);
                break;
            }
            case 37: {
                super.dispatch(341530);
                break;
            }
            // Cases 38 onward fetch shared components from ObjectBase and cast each one to its
            // expected type, so a mismatch fails here with ClassCastException.
            case 38: {
                result = (AccountCheck)super.dispatch(69104);
                break;
            }
            case 39: {
                result = (BundleFormatter)super.dispatch(214911);
                break;
            }
            case 40: {
                result = (EventValidator)super.dispatch(379903);
                break;
            }
            case 41: {
                result = (ComponentBase)super.dispatch(99803);
                break;
            }
            case 42: {
                result = (ConfigSource)super.dispatch(195729);
                break;
            }
            case 359: {
                result = (AppLogger)super.dispatch(249764);
                break;
            }
            case 1318: {
                result = (FlagHolder7)super.dispatch(124102);
                break;
            }
            case 1604: {
                result = (TaskExecutor)super.dispatch(185780);
                break;
            }
            case 1758: {
                result = (Context)super.dispatch(28617);
                break;
            }
            case 3824: {
                result = (SdkDispatchable)super.dispatch(164978);
                break;
            }
            default: {
                // Any other index is handled by ObjectBase with the original arguments.
                return super.dispatch(index, args);
            }
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.dispatchOp(code, args);
    }
}

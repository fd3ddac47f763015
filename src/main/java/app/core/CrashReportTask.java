/*
 * Writes a report for one throwable and thread through ReportStore, records the crash on the files
 * context, prunes stored files, and may chain a cleanup task. The five final fields, all set by
 * the constructor, carry this data into runReport, which both call and dispatch reach. runReport
 * picks its branch from the selector's remainder modulo a key-derived divisor. The static reduce
 * folds a short array with a binary operation.
 */
package app.core;

import java.io.File;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

@KeepMarker4
public class CrashReportTask implements Callable {
    public final RequestContext reportFiles;
    public final Date timestamp;
    public final Throwable crashCause;
    public final Thread crashThread;
    public final ReportContext sessionInfo;

    @Override
    public Object call() {
        // Passes a fixed selector into runReport, so the branch taken depends on the same
        // key-derived divisor as dispatch.
        return runReport(85917);
    }

    public static Object reduce(int i, Object... objArr) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        if (i2 != 3) {
            return null;
        }
        short[] sArr = (short[]) objArr[0];
        BinaryOp binaryOp = (BinaryOp) objArr[1];
        // An empty array has no first value to start the fold from, so it throws instead of
        // returning a default.
        if (((Boolean) ShortArrays2.isEmpty(145808, sArr)).booleanValue()) {
            throw new UnsupportedOperationException(TextCodecKt.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 229), (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 23827)));
        }
        short values = (Short) DispatchRunnable3.unsignedOf(291614, (Object) sArr, 0);
        int intValue = ((Integer) ArrayOps3.sizeOf(287809, sArr)).intValue();
        if (1 > intValue) {
            return values;
        }
        // Folds every element up to and including the last index
        int i3 = 1;
        while (true) {
            // Each step boxes the running value and the next element, passes both to the operation
            // and unwraps the result; for elements 2, 3, 4 with addition and a bound of 2, the
            // value goes 2, 5, 9.
            values = ((ShortBoxer) binaryOp.invoke(ShortBoxer.box(values), ShortBoxer.box((Short) DispatchRunnable3.unsignedOf(291614, (Object) sArr, i3)))).data;
            if (i3 == intValue) {
                break;
            }
            i3++;
        }
        return values;
    }

    private Object runReport(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                ((Boolean) this.reportFiles.settings.dispatch(237895)).booleanValue();
                long longValue = ((Long) RequestContext.record(157362, this.timestamp)).longValue();
                ReportStore reportStore = this.reportFiles.reportStore;
                Throwable th = this.crashCause;
                Thread thread = this.crashThread;
                int nextInt = RandomSource3.nextInt();
                // (a | b) & (~a | ~b) equals a ^ b, so s is the call result XORed with the
                // constant and cut to 16 bits.
                short s = (short) ((nextInt | 0xffffa5ec) & (~nextInt | ~-23060));
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory of = CodePointCategory.of(nextChar);
                    int i5 = CacheLoadTask.add(s, s) + s;
                    int i6 = i2;
                    // Adds i2 into i5 without the + operator: XOR gives the sum without carries
                    // and the shifted AND gives the carries, repeated until no carry is left; 5
                    // plus 3 runs 6 and 2, then 4 and 4, then 8 and 0, ending at 8.
                    while (i6 != 0) {
                        int i7 = i5 ^ i6;
                        i6 = (i5 & i6) << 1;
                        i5 = i7;
                    }
                    iArr[i2] = of.toCodePoint(of.byteLength(nextChar) - i5);
                    i2 = IntMath2.add(i2, 1);
                }
                ReportStore.writeReport(168834, reportStore, th, thread, new String(iArr, 0, i2), longValue, true);
                RequestContext.record(241760, this.reportFiles, this.crashThread, this.crashCause, longValue);
                RequestContext.record(222570, this.reportFiles, this.timestamp.getTime());
                SessionSettings sessionSettings = (SessionSettings) this.sessionInfo.dispatch(47752);
                int i3 = ((StyleRange) sessionSettings.dispatch(115308)).start;
                int i4 = ((StyleRange) sessionSettings.dispatch(65427)).end;
                RequestContext.record(268620, this.reportFiles, i3, true);
                RequestContext.record(3865, this.reportFiles);
                RequestContext requestContext = this.reportFiles;
                // The three trims share one budget taken from the session end value, and each
                // call's return value is subtracted before the next call runs; with a budget of 8,
                // a first result of 3 and a second of 2, the last directory gets 3.
                int trimCombined = i4 - FileTasks.trimCombined((File) requestContext.dispatch(3846), (File) requestContext.dispatch(241738), i4, RequestContext.newestFirst);
                int trimDirectory = trimCombined - FileTasks.trimDirectory((File) requestContext.dispatch(69076), FileTasks.cacheFilter, trimCombined, RequestContext.newestFirst);
                FileTasks.trimDirectory((File) requestContext.dispatch(172673), RequestContext.nameFilter, trimDirectory, RequestContext.newestFirst);
                // When the flag is off, nothing is scheduled and a box holding null is returned in
                // place of a task.
                if (!((Boolean) this.reportFiles.featureFlags.dispatch(356842)).booleanValue()) {
                    return (BaseTask2) SuspendState2.newBox(337664, new Object[]{null});
                }
                ExecutorService executorService = this.reportFiles.executors.primary;
                // Otherwise the cleanup is chained through the session context onto the primary
                // executor, with a CacheCleaner bound to this task and that same executor.
                return (BaseTask2) ((BaseTask2) this.sessionInfo.dispatch(242227)).dispatch(287799, executorService, new CacheCleaner(this, executorService));
            case 1503:
                return (BaseTask2) dispatch(276265, new Object[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runReport(i, objArr);
    }

    public CrashReportTask(RequestContext reportFiles, Date date, Throwable cause, Thread crashThread, ReportContext sessionInfo) {
        this.reportFiles = reportFiles;
        this.timestamp = date;
        this.crashCause = cause;
        this.crashThread = crashThread;
        this.sessionInfo = sessionInfo;
    }
}

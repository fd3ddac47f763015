/*
 * Provides static task and file-cache helpers routed through one selector switch in execute. The
 * public wrappers pass their arguments with fixed selectors: some combine or run BaseTask2 tasks
 * using TaskSource2 and a shared serial executor, others list files, sort them and delete entries
 * beyond a count. Every throwable raised inside execute, checked ones included, is rethrown
 * unchanged and undeclared through sneakyThrow.
 */
package app.core;

import android.os.Looper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FileTasks {

    public static final FilenameFilter cacheFilter;
    /**
     * Created once in the static block from ThreadPools; the blocking wait in execute hands its
     * completion callback to this executor.
     */
    public static final ExecutorService EXECUTOR;

    private FileTasks() {
    }

    static {
        cacheFilter = new AcceptAllFilter();
        short s = (short) ViewStyle.mix(NoiseSource.nextInt(), 19707);
        EXECUTOR = (ExecutorService) ThreadPools.newSerialExecutor(23024, StringDecoder7.decodeString("", s));
    }

    @KeepMarker4
    public static <T> BaseTask2<T> firstCompleted(BaseTask2<T> first, BaseTask2<T> second) {
        return (BaseTask2) execute(245576, first, second);
    }

    @KeepMarker4
    public static <T> BaseTask2<T> callAsync(Executor executor, Callable<BaseTask2<T>> callable) {
        return (BaseTask2) execute(46048, executor, callable);
    }

    @KeepMarker4
    public static int trimFiles(List<File> files, int maxCount, Comparator<File> order) {
        return ((Integer) execute(76746, files, maxCount, order)).intValue();
    }

    @KeepMarker4
    public static <T> T awaitResult(BaseTask2<T> task) {
        return (T) execute(30699, task);
    }

    @KeepMarker4
    public static int trimDirectory(File dir, FilenameFilter filter, int maxCount, Comparator<File> order) {
        return ((Integer) execute(26864, dir, filter, maxCount, order)).intValue();
    }

    public static Object execute(int i, Object... args) {
        try {
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 3: {
                    BaseTask2 task = (BaseTask2) args[0];
                    // The latch goes into a CursorWindowFactory handed to the task together with
                    // EXECUTOR; the wait below ends when the latch opens or, on the main thread,
                    // when the limit passes.
                    final CountDownLatch countDownLatch = new CountDownLatch(1);
                    final BaseTask2 task2 = (BaseTask2) task.ensureCapacity(165005, EXECUTOR, new CursorWindowFactory(countDownLatch));
                    // the main thread waits at most four seconds
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        countDownLatch.await(4L, TimeUnit.SECONDS);
                    } else {
                        countDownLatch.await();
                    }
                    // After the wait the task is queried again; a false answer becomes a
                    // TimeoutException, otherwise the task's result is returned. Threads other
                    // than the main one wait without a limit.
                    if (!(Boolean) task.ensureCapacity(53739)) {
                        throw new TimeoutException();
                    } else {
                        return task.ensureCapacity(234075);
                    }
                }
                case 4: {
                    Executor executor = (Executor) args[0];
                    Callable callable = (Callable) args[1];
                    TaskSource2 taskCompletionSource = new TaskSource2<>();
                    // The callable is run on the given executor; the source's task is returned
                    // without waiting for it.
                    executor.execute(new CallbackHolder(callable, taskCompletionSource));
                    Object actualSrc = taskCompletionSource.task;
                    return actualSrc;
                }
                case 5: {
                    int trimFiles;
                    File dir = (File) args[0];
                    FilenameFilter filter = (FilenameFilter) args[1];
                    int maxCount = ((Integer) args[2]).intValue();
                    Comparator<File> order = (Comparator) args[3];
                    File[] files = dir.listFiles(filter);
                    // listFiles returns null when the path is not a readable directory; that
                    // counts as zero files and nothing is deleted.
                    if (files == null) {
                        trimFiles = 0;
                    } else {
                        trimFiles = trimFiles(Arrays.asList(files), maxCount, order);
                    }
                    return trimFiles;
                }
                case 6: {
                    List<File> list = (List) args[0];
                    int maxCount = ((Integer) args[1]).intValue();
                    Comparator<File> order = (Comparator) args[2];
                    // Starts at the full size; files are deleted from the front of the sorted list
                    // until the remaining count is at most maxCount, so the comparator decides
                    // which files go first, and each deletion lowers the count through
                    // CacheLoadTask.add with -1.
                    int deleteCount = list.size();
                    // Sorting in place needs a list whose elements can be set; the Arrays.asList
                    // wrappers passed by the callers allow this.
                    Collections.sort(list, order);
                    for (File file : list) {
                        if (deleteCount <= maxCount) {
                            break;
                        }
                        execute(61401, file);
                        deleteCount = CacheLoadTask.add(deleteCount, -1);
                    }
                    return Integer.valueOf(deleteCount);
                }
                case 7: {
                    File dir1 = (File) args[0];
                    File dir2 = (File) args[1];
                    int maxCount = ((Integer) args[2]).intValue();
                    Comparator<File> order = (Comparator) args[3];
                    ArrayList arrayList = new ArrayList();
                    // All entries of the first directory are taken but only those of the second
                    // that pass cacheFilter; null listings become empty arrays so both can be
                    // merged and trimmed as one list.
                    File[] files1 = dir1.listFiles();
                    File[] files2 = dir2.listFiles(cacheFilter);
                    if (files1 == null) {
                        files1 = new File[0];
                    }
                    if (files2 == null) {
                        files2 = new File[0];
                    }
                    arrayList.addAll(Arrays.asList(files1));
                    arrayList.addAll(Arrays.asList(files2));
                    return Integer.valueOf(trimFiles(arrayList, maxCount, order));
                }
                case 8: {
                    BaseTask2 first = (BaseTask2) args[0];
                    BaseTask2 second = (BaseTask2) args[1];
                    TaskSource2 taskSource2 = new TaskSource2<>();
                    // Both tasks get the same ValueWrapper over one TaskSource2, and that source's
                    // task is what the caller receives.
                    ValueWrapper valueWrapper = new ValueWrapper(taskSource2);
                    BaseTask2 firstTask = (BaseTask2) first.ensureCapacity(211048, valueWrapper);
                    BaseTask2 secondTask = (BaseTask2) second.ensureCapacity(272440, valueWrapper);
                    return taskSource2.task;
                }
                case 9: {
                    // deletes a file or a directory tree
                    File parent = (File) args[0];
                    // Children are passed to execute first, since File.delete only removes an
                    // empty directory; the result of delete is ignored.
                    if (parent.isDirectory()) {
                        File[] children = parent.listFiles();
                        if (children != null) {
                            for (File file : children) {
                                execute(61401, file);
                            }
                        }
                    }
                    parent.delete();
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable th) {
            // The throw inside sneakyThrow means its return value is never reached.
            throw sneakyThrow(th);
        }
    }

    @KeepMarker4
    public static int trimCombined(File cacheDir, File extraDir, int maxCount, Comparator<File> order) {
        return ((Integer) execute(191857, cacheDir, extraDir, maxCount, order)).intValue();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

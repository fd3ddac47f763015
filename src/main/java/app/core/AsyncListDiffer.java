package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Computes the difference between the current list and a newly submitted one on an executor
 * from the config and reports the changes to a callback.
 *
 * @param <T> Type of items in the list.
 */
@KeepMarker4
public class AsyncListDiffer<T> {
    /**
     * Wraps the adapter in a {@link CallbackAdapter} and builds the config from the item callback.
     *
     * @param adapter      To receive diff events.
     * @param diffCallback For diffing lists.
     */
    @KeepMarker4
    public AsyncListDiffer(@KeepMarker4 @NonNull ObservableAdapter adapter,
                           @KeepMarker4 @NonNull Dispatcher139<T> diffCallback) {
        this(new CallbackAdapter(adapter), (AsyncConfig) new AsyncConfigBuilder(diffCallback).dispatch(95926));
    }

    /**
     * Create an AsyncListDiffer with the provided config, and callback to dispatch
     * updates to.
     *
     * @param listUpdateCallback Callback to dispatch updates to.
     * @param config             Config holding the executors used for the diff.
     */
    @KeepMarker4
    public AsyncListDiffer(@KeepMarker4 @NonNull Dispatchable62 listUpdateCallback,
                           @KeepMarker4 @NonNull AsyncConfig<T> config) {
        callback = listUpdateCallback;
        this.config = config;
        if (config.fetchExecutor != null) {
            fetchExecutor = config.fetchExecutor;
        } else {
            fetchExecutor = defaultExecutor;
        }
    }

    private static final Executor defaultExecutor = new MainThreadExecutor();

    public final Dispatchable62 callback;
    @KeepMarker4
    public final AsyncConfig<T> config;
    public final Executor fetchExecutor;

    // Generation of the most recently submitted list
    public int version;

    @KeepMarker4
    @Nullable
    public List<T> list;

    @KeepMarker4
    @NonNull
    public List<T> readOnlyList = Collections.emptyList();

    private Object setList(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                final List<T> newList = (List) args[0];
                final int runGeneration = ++version;
                if (newList == list) {
                    // nothing to do (Note - still had to inc version above)
                    return null;
                }

                final List<T> previousList = list;
                if (newList == null) {
                    int countRemoved = list.size();
                    list = null;
                    readOnlyList = Collections.emptyList();
                    callback.dispatch(88953, 0, countRemoved);
                    return null;
                }

                if (list == null) {
                    list = newList;
                    readOnlyList = Collections.unmodifiableList(newList);
                    callback.dispatch(105809, 0, newList.size());
                    return null;
                }

                config.mainExecutor.execute(new FileLineReader(this, previousList, newList, runGeneration));
                return null;

            default: return null;
        }
    }

    /**
     * Submits a new list to be diffed and displayed.
     * <p>
     * Submitting the list that is already current does nothing.
     */
    public Object dispatch(int op, Object... args) {
        return setList(op, args);
    }
}

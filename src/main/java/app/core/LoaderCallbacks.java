package app.core;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep2
public interface LoaderCallbacks<D> {
    Object dispatch(int command, Object... parameters);

    /** Creates a loader for the given id.
     *
     * @param id The id of the loader to create.
     * @param args Arguments supplied by the caller.
     * @return The new loader.
     */
    @Keep2
    @MainThread
    @NonNull
    DataLoader<D> onCreateLoader(int id, @Keep2 @Nullable Bundle args);

    /** Called when a loader has finished its load.
     *
     * @param loader The loader that has finished.
     * @param data The data produced by the loader.
     */
    @Keep2
    @MainThread
    void onLoadFinished(@Keep2 @NonNull DataLoader<D> loader, D data);

    /** Called when a loader is being reset.
     *
     * @param loader The loader that is being reset.
     */
    @Keep2
    @MainThread
    void onLoaderReset(@Keep2 @NonNull DataLoader<D> loader);
}

/*
 * ViewModel scoped to a HostActivity that holds one nullable data reference and drops it when
 * cleared. obtain goes through createViewModel, which asks a ViewModelProvider using FACTORY, so
 * repeated calls on the same activity return the same instance; onCleared routes to
 * clearStateInternal, which runs the superclass hook and then nulls data.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@KeepMarker4
public class SharedViewModel extends ViewModel {

    public static final ViewModelProvider.Factory FACTORY = new SharedViewModelFactory();
    @Nullable
    @KeepMarker4
    public BaseClassLoader data;

    @NonNull
    @KeepMarker4
    public static SharedViewModel obtain(@NonNull @KeepMarker4 HostActivity hostActivity) {
        return (SharedViewModel) createViewModel(226386, hostActivity);
    }

    public static Object createViewModel(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // The provider uses FACTORY only when the activity's store holds no
                // SharedViewModel yet; otherwise it returns the existing one.
                return (SharedViewModel) new ViewModelProvider((HostActivity) args[0], FACTORY).get(SharedViewModel.class);
            default:
                return null;
        }
    }

    private Object clearStateInternal(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 23:
                super.onCleared();
                // Dropping the reference means a finished model no longer keeps the data object
                // alive.
                this.data = null;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return clearStateInternal(code, args);
    }

    @Override
    protected void onCleared() {
        clearStateInternal(372212);
    }
}

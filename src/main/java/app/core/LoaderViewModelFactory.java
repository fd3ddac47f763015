/*
 * ViewModelProvider factory whose create routes through handle, and the only case there builds a
 * new LoaderSupport.LoaderViewModel. That case ignores the requested class, and unmatched codes
 * give null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@KeepMarker4
public final class LoaderViewModelFactory implements ViewModelProvider.Factory {
  private Object handle(int method, Object... args) {
    switch (method % (0x4f9f5f50 ^ KeyState.current())) {
      case 1589:
        Class modelClass = (Class) args[0];
        return new LoaderSupport.LoaderViewModel();
    }
    return null;
  }

  public Object invoke(int method, Object... args) {
    return handle(method, args);
  }

  @Override
  @KeepMarker4
  @NonNull
  public <T extends ViewModel> T create(
      @KeepMarker4
      @NonNull
      Class<T> modelClass) {
    // The cast to T is unchecked because of erasure, so a result that does not match modelClass
    // fails only where the caller uses it.
    return (T) handle(201113, modelClass);
  }
}

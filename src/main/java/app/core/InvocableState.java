/*
 * Contract for objects that run numbered operations and save their state as a Bundle.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;

@Keep2
public interface InvocableState {
   Object invoke(int code, Object... args);

   @Keep2
   @NonNull
   Bundle saveState();
}

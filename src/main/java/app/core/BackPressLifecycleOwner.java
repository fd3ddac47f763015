/*
 * Lifecycle owner contract that also provides a back-press dispatcher and a generic
 * integer-command entry point.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressLifecycleOwner extends LifecycleOwner
{
	@NonNull
	@KeepMarker4
	BackPressedDispatcher getOnBackPressedDispatcher();
	Object dispatch(int cmd, Object ... args);
}

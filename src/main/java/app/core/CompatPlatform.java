/*
 * Supplies platform-dependent defaults chosen by the running SDK level. These cover call adapter
 * factories and their count, a main-thread executor, converter factories and their count, and
 * whether a Method is a default method. API 24 is the single threshold, and each pair of list and
 * count cases agrees on it. Codes not handled here are reduced and passed to PlatformDelegate.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

@KeepMarker4
public class CompatPlatform extends PlatformDelegate {


    private Object createPlatformValue(int code, Object... args) {
        List adapters;
        int localCode = code % (0x4f9f5f50 ^ KeyState.key());
        switch (localCode) {
            case 1:
                Executor platformExecutor = (Executor) args[0];
                // A null callback executor is rejected at once, before any factory is built.
                if (platformExecutor == null) {
                    throw new AssertionError();
                }
                CallAdapterFactory defaultFactory = new CallAdapterFactory(platformExecutor);
                if (Build.VERSION.SDK_INT >= 24) {
                    // On API 24+ the async factory comes first and the executor-backed factory
                    // second, giving two entries; case 2 reports the same count, 2 or 1.
                    adapters = Arrays.asList(AsyncCallAdapterFactory.INSTANCE, defaultFactory);
                } else {
                    adapters = Collections.singletonList(defaultFactory);
                }
                return adapters;
            case 2:
                return Integer.valueOf(Build.VERSION.SDK_INT >= 24 ? 2 : 1);
            case 3:
                return new MainThreadExecutor4();
            case 4:
                return Build.VERSION.SDK_INT >= 24 ? Collections.singletonList(OptionalValueConverterFactory.INSTANCE) : Collections.emptyList();
            case 5:
                boolean isSdkAtLeast24 = Build.VERSION.SDK_INT >= 24;
                // This count matches the size of the list from case 4: 1 when the optional
                // converter is present, 0 otherwise.
                return isSdkAtLeast24 ? 1 : 0;
            case 7:
                Method method = (Method) args[0];
                // Method.isDefault needs API 24, so below that false is returned without calling
                // it.
                return Boolean.valueOf(Build.VERSION.SDK_INT >= 24 ? method.isDefault() : false);
            default:
                // The superclass receives the already reduced code, not the original one.
                return super.dispatch(localCode, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return createPlatformValue(code, args);
    }
}

/*
 * Broadcast receiver whose onReceive hands its context and intent to a private integer-keyed
 * dispatcher. Its branches start asynchronous handling through goAsync, do nothing, or resolve a
 * LoaderState from the context and invoke it with a name from StringDecoder5. A static helper
 * returns the last list element a predicate accepts. Each branch is chosen by the remainder of the
 * id against a value mixed from KeyState.key().
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;
import java.util.ListIterator;

@KeepMarker4
@Deprecated
@KeepForSdk
public final class AppReceiver extends BroadcastReceiver {

    /**
     * Returns the last element of args[0] that the predicate in args[1] accepts, or null for an
     * empty list or no match; a matching null element looks the same as no match.
     */
    public static Object findLast(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                List<Object> iterable = (List<Object>) args[0];
                Dispatchable16 predicate = (Dispatchable16) args[1];
                // Starting at size() makes previous() walk from the tail, so the first hit is the
                // last match in list order.
                ListIterator<Object> iterator = iterable.listIterator(iterable.size());
                while (iterator.hasPrevious()) {
                    Object element = iterator.previous();
                    if ((Boolean) predicate.dispatch(281399, element)) {
                        return element;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object dispatchCore(int id, Object ... args) {

        Object val2;

        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // goAsync lets work go on after onReceive returns; whoever holds the PendingResult
                // must finish it, or the broadcast stays pending.
                BroadcastReceiver.PendingResult pending = goAsync();
                val2 = pending;
                break;
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];

                val2 = null;
                break;
            case 5:
                Context context2 = (Context) args[0];
                Intent intent2 = (Intent) args[1];
                LoaderState client = (LoaderState) ResourceRef.resolveValue(322311, context2);
                String name = StringDecoder5.decode("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 1989), (short) (RandomSource.nextInt() ^ 30100));
                client.invoke(237898, 5, name, null, null, null);
                val2 = null;
                break;
            default:
                return null;
        }

        return val2;
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchCore(id, args);
    }

    /**
     * Runs on the main thread, so slow work here blocks the app unless it is moved off through
     * goAsync.
     */
    @Override
    @KeepMarker4
    @MainThread
    public final void onReceive(@KeepMarker4 @NonNull Context context, @KeepMarker4 @Nullable Intent intent) {

        this.dispatchCore(188018, context, intent);
    }
}

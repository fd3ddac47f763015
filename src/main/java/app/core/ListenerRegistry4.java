/*
 * Keeps two weakly keyed registries of pending results and task sources, each entry flagged with a
 * Boolean. The instance dispatch reports whether either registry still holds anything. The static
 * notifyListeners either pushes a state to registered entries or adjusts file permissions under
 * the app's data directory. Entries vanish on their own once their keys are garbage collected.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ListenerRegistry4 {
    /**
     * WeakHashMap keys do not keep the registered objects alive, and the synchronized wrapper
     * serializes single calls but not iteration.
     */
    @KeepMarker4
    public final Map<PendingResultImpl<?>, Boolean> listeners =
            Collections.synchronizedMap(new WeakHashMap());
    @KeepMarker4
    public final Map<TaskSource2<?>, Boolean> observers =
            Collections.synchronizedMap(new WeakHashMap());

private Object hasListeners(int operation, Object... args) {
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // True if either map still holds an entry.
                return !this.listeners.isEmpty() || !this.observers.isEmpty();
            default:
                return null;
        }
    }

    public static Object notifyListeners(int operation, Object... args) {
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                ListenerRegistry4 registry = (ListenerRegistry4) args[0];
                boolean includeAll = ((Boolean) args[1]).booleanValue();
                BitMatrix2 state = (BitMatrix2) args[2];
Map<PendingResultImpl<?>, Boolean> localListeners;
                // Copying a synchronized map iterates it, so the lock is held for the copy;
                // afterwards callbacks run on the copy without the lock, which keeps them from
                // deadlocking or hitting ConcurrentModificationException if they change the
                // registry.
                synchronized (registry.listeners) {
                    localListeners = new HashMap<>(registry.listeners);
                }
                Map<TaskSource2<?>, Boolean> localObservers;
                synchronized (registry.observers) {
                    localObservers = new HashMap<>(registry.observers);
                }
                for (Map.Entry<PendingResultImpl<?>, Boolean> entry : localListeners.entrySet()) {
                    // When includeAll is false, only entries flagged true are notified.
                    if (!includeAll && !entry.getValue().booleanValue()) {
                        continue;
                    }
                    entry.getKey().invoke(195696, state);
                }
                // Observers receive the state wrapped in an ApiErrorException; their Boolean reply
                // is unboxed and discarded.
                for (Map.Entry<TaskSource2<?>, Boolean> entry : localObservers.entrySet()) {
                    if (!includeAll && !entry.getValue().booleanValue()) {
                        continue;
                    }
                    ((Boolean) entry.getKey().execute(134298, new ApiErrorException(state))).booleanValue();
                }
                break;
            }
            case 4: {
                Context context = (Context) args[0];
                SharedPreferences.Editor editor = (SharedPreferences.Editor) args[1];
                String tag = (String) args[2];
String dataPath = context.getApplicationInfo().dataDir;
                int salt1 = RandomSource.nextInt();
String name = StringDecoder.decode("", (short) (salt1 & ~29512 | ~salt1 & 29512), (short) ViewStyle.mix(RandomSource.nextInt(), 9988));
                File dir = new File(dataPath, name);
                File parent = dir.getParentFile();
                if (parent != null) {
                    // ownerOnly false grants execute to all users, on the parent first and then on
                    // the directory itself.
                    parent.setExecutable(true, false);
                }
                dir.setExecutable(true, false);
                // commit() writes synchronously, so any file it creates exists before setReadable
                // below runs.
                editor.commit();
                // String.valueOf turns a null tag into the text "null" rather than throwing.
                String prefix = String.valueOf(tag);
                short key1 = (short) ViewStyle.mix(RandomSource3.nextInt(), -10685);
                short key2 = (short) (RandomSource3.nextInt() ^ 0xFFFF9620);
                // Decodes the file name suffix one code point at a time.
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // The inner loop adds index to key1 with XOR and shifted carries: for sum 5
                    // and carry 3 it steps through 6/2, 4/4, 0/8 and ends at 8.
                    int sum = key1;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & value) + (sum | value) equals sum + value before IntOps.combine mixes
                    // in key2.
                    chars[index] = mapper.toCodePoint(IntOps.combine((sum & value) + (sum | value), key2));
                    // (index & 1) + (index | 1) is index + 1; for index 2 it is 0 + 3.
                    index = (index & 1) + (index | 1);
                }
                String filename = prefix.concat(new String(chars, 0, index));
                // ownerOnly false makes the file readable by all users, not just the app.
                new File(dir, filename).setReadable(true, false);
                break;
            }
            default:
                return null;
        }
    return null;
}
    public Object dispatch(int operation, Object... args) {
        return hasListeners(operation, args);
    }
}

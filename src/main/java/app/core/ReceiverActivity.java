/*
 * Activity whose three lifecycle callbacks each pass a fixed code to dispatchLifecycle, where the
 * remainder modulo a KeyState-derived value picks the branch. The create branch registers a
 * FinishingReceiver built in the constructor, and the destroy branch unregisters it. The resume
 * branch sends a broadcast whose action string is built at runtime.
 */
package app.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;

@app.core.KeepMarker4
public class ReceiverActivity extends Activity {
    public final BroadcastReceiver receiver;

    /**
     * Created once per instance, so the register and unregister calls act on the same receiver
     * object.
     */
    public ReceiverActivity() {
        this.receiver = new FinishingReceiver(this);
    }

    private Object dispatchLifecycle(int code, Object... args) {
        switch (code % (0x4F9F5F50 ^ app.core.KeyState.key())) {
            case 2:
                // Android requires the super call. The IntentFilter action comes from
                // ContentChangeObserver.decode with two shorts derived from RandomSeeds.nextSeed.
                super.onCreate(((Bundle)args[0]));
                int seed;
                this.registerReceiver(this.receiver, new IntentFilter(ContentChangeObserver.decode("", (short) app.core.KeyMixer.mix(app.core.RandomSeeds.nextSeed(), 7928), (short) (((seed = app.core.RandomSeeds.nextSeed())|20184) & (~seed|~20184)))));
                break;
            case 3:
                super.onDestroy();
                // Unregistering a receiver that was never registered throws
                // IllegalArgumentException, so this branch depends on the create branch having
                // run.
                this.unregisterReceiver(this.receiver);
                break;
            case 4:
                super.onResume();
                this.sendBroadcast(new Intent(NameResolver.decodeString("", (short) app.core.KeyBlender.blend(app.core.KeyState.key(), 7595))));
                break;
        }

        return null;
    }

    public Object invoke(int code, Object... args) {
        return this.dispatchLifecycle(code, args);
    }

    @Override
    protected void onCreate(@app.core.KeepMarker4@Nullable Bundle bundle) {
        this.dispatchLifecycle(92090, bundle);
    }

    @Override
    protected void onDestroy() {
        this.dispatchLifecycle(203364);
    }

    @Override
    protected void onResume() {
        this.dispatchLifecycle(138136);
    }
}

/*
 * Runnable that captures an owner, a callback, a tag and a Bundle at construction and routes run()
 * into runTask. The static buildRequest assembles a DispatchBase17 by chaining calls on a fresh
 * Measurement3.
 */
package app.core;

import android.os.Bundle;

@KeepMarker4
public class DeferredCallback3 implements Runnable {
    public final BaseComponent2 callback;
    public final String tag;
    public final Bundle args;
    public final LegacyImpl owner;

    public DeferredCallback3(LegacyImpl owner, BaseComponent2 callback, String tag, Bundle args) {
        this.owner = owner;
        this.callback = callback;
        this.tag = tag;
        this.args = args;
    }

    /**
     * The handled case only copies the fields into locals and returns null, as every other opcode
     * does.
     */
    private Object runTask(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                final BaseComponent2 cb = callback;
                final String tg = tag;
                final Bundle arg = this.args;


            } break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return runTask(op, args);
    }

    public static Object buildRequest(int op, Object... args) {

        switch (op % (0x4f9f5f50 ^ KeyState.key())) {

            case 2:
                // Each invoke returns the DispatchBase16 that the next call is made on, with the
                // arguments 0.0, 20, 600, 20 and 600 in that order; the final call takes no
                // argument and yields the DispatchBase17.
                DispatchBase17 dispatchBase17 = (DispatchBase17) ((DispatchBase16) ((DispatchBase16) ((DispatchBase16) ((DispatchBase16) ((DispatchBase16) new Measurement3().invoke(126623, 0.0)).invoke(218713, 20)).invoke(65232, 600)).invoke(7680, 20)).invoke(26864, 600)).invoke(241732);
                return dispatchBase17;

        }
        return null;
    }

    /**
     * Runs through the same opcode reduction as dispatch, using a fixed code.
     */
    @Override
    public void run() { runTask(310133); }

}

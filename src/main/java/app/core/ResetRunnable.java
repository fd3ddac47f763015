/*
 * Each run copies the tracker's pending screen into its current screen, through dispatch with a
 * fixed id. createHelper is a separate static factory that returns a new ConfigMessage5 for case
 * 2, a new EntryBuilder for case 3, and null otherwise.
 */
package app.core;

/** Copies the pending screen of the tracker into its current screen. */
public final class ResetRunnable implements Runnable {

    public final ScreenViewTracker target;

    public ResetRunnable(ScreenViewTracker target) {
        this.target = target;
    }

    public static Object createHelper(int s, Object... params){
        switch(s % (0x4f9f5f50 ^ KeyState.key())){
            case 2:
                return new ConfigMessage5();
            case 3:
                return new EntryBuilder();
        }

        return null;
    }

    private Object resetFields(int ip, Object... params){
        switch (ip % (0x4f9f5f50 ^ KeyState.key())){
            case 3173:
                // Only the reference is copied, and pendingScreen is left as it was.
                target.currentScreen = target.pendingScreen;
                return null;
        }

        return null;
    }

    public Object dispatch(int ip, Object... params){
        return resetFields(ip, params);
    }

    @Override
    public final void run() {
        this.dispatch(310133);
    }
}

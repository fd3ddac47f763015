/*
 * Binds a resolution activity to the GoogleApiManager held in client and routes coded lifecycle
 * calls to it. The constructor builds a text argument and registers the new instance with its
 * launcher. Later calls pass through dispatch into dispatchLifecycle, which reduces each code by
 * the shared key and either acts on client and pendingTasks or falls back to the superclass.
 * client is never assigned here, so it must be set before a code that reaches it arrives.
 */
package app.core;

public class ClientBinder extends ResolutionActivity {

    public GoogleApiManager client;
    @KeepMarker4
    public ArrayBuffer<ScopedKey<?>> pendingTasks;

    /**
     * pendingTasks is created before this instance is handed to the launcher, so it is already
     * non-null when the launcher receives it.
     */
    public ClientBinder(ActivityLauncher delegate) {
        super(delegate);
        this.pendingTasks = new ArrayBuffer<ScopedKey<?>>();
        ActivityLauncher launcher = this.delegate;
        int seed = RandomSeeds.nextSeed();
        short shift = (short) ((seed | 0x4496) & (~seed | ~17558));
        short offset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 26571);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            GlyphShift glyph = GlyphShift.of(codePoint);
            int index = glyph.toIndex(codePoint);
            int shifted = ArithmeticKt.add(shift, count);
            // (shifted & index) + (shifted | index) equals shifted + index, so each output index
            // is the input index plus the shift and position, minus offset, mapped back within the
            // same glyph class.
            codePoints[count] = glyph.fromIndex((shifted & index) + (shifted | index) - offset);
            count = ArithmeticKt.add(count, 1);
        }
        launcher.dispatch(138625, new String(codePoints, 0, count), this);
    }

    private Object dispatchLifecycle(int id, Object... args) {
        // Codes are reduced modulo 0x4f9f5f50 ^ KeyState.key(), so the case labels match the
        // remainder, not the raw code passed in.
        int reduced = id % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
        case 1:
            ResolvableStatus status = (ResolvableStatus) args[0];
            int idx = (Integer) args[1];
            this.client.dispatch(134299, status, idx);
            break;
        case 3:
            this.client.dispatch(111282);
            break;
        case 10:
            // Cases 10 and 12 run their superclass step first and then re-enter this method with
            // one fixed code, so both share that follow-up.
            super.dispatch(176512);
            dispatchLifecycle(145824);
            break;
        case 12:
            super.dispatch(353016);
            dispatchLifecycle(145824);
            break;
        case 13:
            super.dispatch(126634);
            GoogleApiManager client = this.client;
            // The check and the clear happen together under the manager's shared lock, and the
            // settings and keys are released only while this instance is still the current one,
            // leaving another registrant untouched.
            synchronized (GoogleApiManager.lock) {
                if (client.currentSettings == this) {
                    client.currentSettings = null;
                    client.configuredKeys.clear();
                }
            }
            break;
        case 18:
            // Hands this instance to the client only when tasks are pending; with an empty buffer
            // this code does nothing.
            if (!this.pendingTasks.isEmpty()) {
                this.client.dispatch(295455, this);
            }
            break;
        default:
            return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchLifecycle(id, args);
    }
}

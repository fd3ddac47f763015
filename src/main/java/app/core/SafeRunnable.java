package app.core;

/**
 * Wraps a Runnable so that exceptions thrown by it are logged instead of passed on to the caller.
 * The static dispatch offers a separate check on a node: its kind must be NodeKinds.EXPECTED, and
 * NodeChecks must accept it.
 */
@KeepMarker4
public class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable task) {
        this.task = task;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // Only Exception is caught; an Error thrown by the task still propagates.
                try {
                    task.run();
                } catch (Exception e) {
                    // The tag and the message are decoded from key-derived shorts, and the
                    // exception is passed along to the log call.
                    String tag = TagDecoder.decode("", (short) (KeySalt.value() ^ 0xffffb9d5));
                    int seed = KeySeed.value();
                    int salt = KeySeed.value();
                    LogHelper.dispatch(184178, tag,
                            MessageDecoder.decode("", (short) ((seed | 0x5dc1) & (~seed | ~24001)),
                            (short) (~4267 & salt | ~salt & 0x10ab)), e);
                }
                return null;
            default:
                return null;
        }
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    // A null node is first reported to ArgumentChecks with the code 27.
                    Node node = (NodeImpl) args[0];
                    if (node == null) {
                        ArgumentChecks.dispatch(207199, 27);
                    }
                    // && short-circuits, so NodeChecks is consulted only when the kind matches.
                    // The result is true only if both tests pass.
                    return ((NodeKind) node.dispatch(319384)).equals(NodeKinds.EXPECTED) && (Boolean) NodeChecks.dispatch(353007, node);
                }
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void run() {
        handle(33869);
    }
}

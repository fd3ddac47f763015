/*
 * A Runnable holding an owner, a callback and a tag fixed at construction. run passes a fixed id
 * to dispatchTask. dispatchTask handles only a reduced id of 3173, where it reads callback and tag
 * into locals and returns null. The public dispatch gives other callers the same entry point.
 */
package app.core;

@KeepMarker4
public class DeferredTask implements Runnable {

    public DeferredTask(ApiV21Impl owner, CompatHost callback, String tag) {
        this.owner = owner;
        this.callback = callback;
        this.tag = tag;
    }

    private Object dispatchTask(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 3173:
                {
                    CompatHost callbackLocal = this.callback;
                    String tagLocal = this.tag;
                    return null;
                }
            default:
                return null;
        }
    }


    public Object dispatch(int methodId, Object... args) {
        return dispatchTask(methodId, args);
    }

    public final ApiV21Impl owner;
    public final CompatHost callback;
    public final String tag;

    @Override
    public void run() {
        dispatchTask(329318);
    }
}

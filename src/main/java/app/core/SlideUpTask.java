/*
 * Runnable that, when run, dispatches to its SlidingPanel and then starts an animation moving the
 * panel's view up by its own height, storing the animator on the panel.
 */
package app.core;

@KeepMarker4
public class SlideUpTask implements Runnable {

    public final SlidingPanel owner;

    private Object dispatch(int selector, Object... args){
        int i = selector % (0x4F9F5F50 ^ KeyState.key());
        switch (i){
            default: break;
            case 3173:
                owner.dispatch(306962);
                // A translationY of minus the height moves the view fully above its laid-out top;
                // with a height of 200 it ends at -200.
                owner.animator = owner.view
                        .animate()
                        .translationY(-owner.view.getHeight())
                        .setListener(owner.animatorListener);
        }
        return null;
    }

    public SlideUpTask(final SlidingPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.dispatch(175838, new Object[0]);
    }

    public Object call(int selector, Object... a){
        return this.dispatch(selector, a);
    }
}

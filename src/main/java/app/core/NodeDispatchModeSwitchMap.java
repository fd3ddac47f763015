/*
 * Maps NodeDispatchMode ordinals to switch labels: SLIDE 1, REVEAL 2 and FADE 3. Any other
 * constant keeps 0.
 */
package app.core;

public final class NodeDispatchModeSwitchMap {
 
    public static final int[] ANIMATION_SWITCH = new int[NodeDispatchMode.values().length];

    static {
        ANIMATION_SWITCH[NodeDispatchMode.SLIDE.ordinal()] = 1;
        ANIMATION_SWITCH[NodeDispatchMode.REVEAL.ordinal()] = 2;
        ANIMATION_SWITCH[NodeDispatchMode.FADE.ordinal()] = 3;
    }
}

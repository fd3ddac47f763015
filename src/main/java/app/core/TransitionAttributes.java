/*
 * Static attribute id arrays for transition-related styleable groups, meant for
 * obtainStyledAttributes, plus a small repeat helper. Within each array, an attribute's position
 * is the index used to read it back from the resulting TypedArray.
 */
package app.core;

import android.annotation.SuppressLint;

import androidx.annotation.StyleableRes;

/**
 * Suppresses lint's InlinedApi check for the platform attribute constants used below.
 */
@KeepMarker4
@SuppressLint("InlinedApi")
public class TransitionAttributes {
    @KeepMarker4
    @StyleableRes
    public static final int[] ANGLE_ATTRS = {android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle};
    @KeepMarker4
    @StyleableRes
    public static final int[] ANIMATOR_ATTRS = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay,
            android.R.attr.matchOrder};
    @KeepMarker4
    @StyleableRes
    public static final int[] FADING_MODE_ATTRS = {android.R.attr.fadingMode};
    @KeepMarker4
    @StyleableRes
    public static final int[] ORDERING_ATTRS = {android.R.attr.transitionOrdering};
    @KeepMarker4
    @StyleableRes
    public static final int[] PATTERN_PATH_ATTRS = {android.R.attr.patternPathData};
    @KeepMarker4
    @StyleableRes
    public static final int[] REPARENT_ATTRS = {android.R.attr.reparent, android.R.attr.reparentWithOverlay};
    @KeepMarker4
    @StyleableRes
    public static final int[] RESIZE_CLIP_ATTRS = {android.R.attr.resizeClip};
    @KeepMarker4
    @StyleableRes
    public static final int[] SCENE_ATTRS = {android.R.attr.fromScene, android.R.attr.toScene, android.R.attr.transition};
    @KeepMarker4
    @StyleableRes
    public static final int[] SLIDE_EDGE_ATTRS = {android.R.attr.slideEdge};
    /**
     * Six entries; e.g. targetId is read at index 1 and excludeName at index 5.
     */
    @KeepMarker4
    @StyleableRes
    public static final int[] TARGET_ATTRS = {android.R.attr.targetClass, android.R.attr.targetId, android.R.attr.excludeId,
            android.R.attr.excludeClass, android.R.attr.targetName, android.R.attr.excludeName};
    @KeepMarker4
    @StyleableRes
    public static final int[] VISIBILITY_MODE_ATTRS = {android.R.attr.transitionVisibilityMode};

    /**
     * Private constructor, so the holder cannot be instantiated from outside this class.
     */
    private TransitionAttributes() {
    }

    /**
     * Calls StepRunner.step(a) in a loop bounded by (LoopState.offset + a) % 8, advancing the
     * counter through CacheLoadTask.add. Java's % keeps the sign of the dividend, so a negative
     * sum gives a bound of zero or less and no step runs.
     */
    public static void repeat(int a) {
        int b = CacheLoadTask.add(LoopState.offset, a);
        b = b % 8;
        int i = 0;
        while (i < b) {
            StepRunner.step(a);
            i = CacheLoadTask.add(i, 4);
        }
    }
}

/*
 * Wraps one animation in an AnimationSet and holds back the end of the parent's view transition
 * for the target view until the animation has finished and another frame is about to draw. The
 * constructor posts this object to the parent. While frames keep arriving, run re-posts itself
 * once per frame. Once getTransformation sees the animation finish, a one-shot pre-draw listener
 * makes run call endViewTransition. The flags needsPost, started and ended are shared without
 * locking between both getTransformation overloads and run.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.core.view.OneShotPreDrawListener;

/**
 * Animation set that ends the view transition of the target view once the animation has
 * finished and the next frame is drawn.
 */
@KeepMarker4
public class DeferredAnimationSet extends AnimationSet implements Runnable {
  public final ViewGroup parentGroup;
  public final View targetView;
  /**
   * Set by every getTransformation call and cleared by run when it re-posts, so a posted run that
   * finds no frame since the last post ends the transition even if the animation never finished.
   */
  public boolean needsPost = true;
  /**
   * Set once the wrapped set reports no further steps; after that super.getTransformation is no
   * longer called.
   */
  public boolean started;
  /**
   * Set by run right after endViewTransition, and read by later getTransformation calls.
   */
  public boolean ended;

  public DeferredAnimationSet(
      @KeepMarker4 @NonNull Animation animation,
      @KeepMarker4 @NonNull ViewGroup parentGroup,
      @KeepMarker4 @NonNull View targetView) {
    super(false);
    this.parentGroup = parentGroup;
    this.targetView = targetView;
    addAnimation(animation);
    // Posting here starts run's per-frame check before the first draw happens.
    parentGroup.post(this);
  }

  private Object dispatchPrivate(int __id, Object... __args) {
    switch (__id % (0x4f9f5f50 ^ KeyState.key())) {
      case 3: {
        // getTransformation(long, Transformation)
        needsPost = true;
        if (started) {
          return (Boolean)(Object) CircularArrayQueueFactory.xor((Boolean) ended, true);
        }
        // When the wrapped animation reports it is done, the transition is ended from a pre-draw
        // listener just before the next frame, not straight away.
        if (!super.getTransformation((Long) __args[0], (Transformation) __args[1])) {
          started = true;
          OneShotPreDrawListener.add(parentGroup, this);
        }
        return true;
      }
      case 3173: {
        // run()
        if (!started && needsPost) {
          needsPost = false;
          parentGroup.post(this);
          return null;
        }
        parentGroup.endViewTransition(targetView);
        ended = true;
        break;
      }
      case 4: {
        // getTransformation(long, Transformation, float)
        needsPost = true;
        if (started) {
          return (Boolean)(Object) CircularArrayQueueFactory.xor((Boolean) ended, true);
        }
        if (!super.getTransformation((Long) __args[0], (Transformation) __args[1], (Float) __args[2])) {
          started = true;
          OneShotPreDrawListener.add(parentGroup, this);
        }
        return true;
      }
    }
    return null;
  }
  public static Object dispatchStatic(int __id, Object... __args) {
    switch (__id % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        ItemListSource.dispatchValue((Integer) 199526, (BitMatrix2) __args[0], null, (TaskSource2) __args[1]);
      }
    }
    return null;
  }

public Object dispatch(int __id, Object... __args) {return dispatchPrivate(__id, __args);

}

  @Override
  public boolean getTransformation(
      long currentTime, @KeepMarker4 @NonNull Transformation outTransformation) {
    return (Boolean)(Object) dispatchPrivate(7677,currentTime,outTransformation);
  }

  @Override
  public boolean getTransformation(
      long currentTime, @KeepMarker4 @NonNull Transformation outTransformation, float scale) {
    return (Boolean)(Object) dispatchPrivate(322312,currentTime,outTransformation,scale);
  }

  @Override
  public void run() {
    dispatchPrivate(45380);
  }
}

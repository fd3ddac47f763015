/*
 * Launches a host activity for a given class, then moves it through lifecycle changes from test
 * code. Each public factory forwards to staticDispatch. There, some cases fill in defaults and
 * call another factory. The case that reads five arguments builds a main-activity intent for
 * TestActivity carrying the theme, wraps it in a LockedHolder and hands that holder a
 * FragmentLauncher. Instance operations go through dispatch to applyLifecycle. That method reads
 * and updates the shared stateHolder, and each operation returns this so calls can be chained.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.lifecycle.Lifecycle;

@KeepMarker4
public final class ActivityScenario<F extends ActivityHost> {

  /**
   * Set once by the static block below from a seed-derived shift.
   */
  private static final String tag;

  static {
    // Each code point of the literal is mapped to a value. The value is reduced by Sums.sum(shift,
    // shift) plus its index and mapped back. For example, at index 2 with a sum of 10, a value of
    // 50 becomes 38. count serves as both the index and the final length.
    int seed = RandomSeeds.nextSeed();
    short shift = (short) (seed ^ 0x548a);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int value = mapper.toValue(codePoint);
      codes[count] = mapper.fromValue(value - (Sums.sum(shift, shift) + count));
      count++;
    }
    tag = new String(codes, 0, count);
  }

  /**
   * The class passed to the factory; the launch case hands it to FragmentLauncher.
   */
  @KeepMarker4 public final Class<F> activityClass;

  /**
   * Shared state that every lifecycle operation reads and changes through dispatch; the launch
   * case builds it from the initial intent.
   */
  @KeepMarker4
  public final LockedHolder<TestActivity> stateHolder;

  @KeepMarker4
  private ActivityScenario(
      @KeepMarker4 @NonNull Class<F> activityClass,
      @KeepMarker4 @NonNull LockedHolder<TestActivity> stateHolder) {
    this.activityClass = activityClass;
    this.stateHolder = stateHolder;
  }

  /**
   * Forwards the four arguments unchanged to staticDispatch and casts whatever it returns to a
   * scenario.
   */
  @KeepMarker4
  @NonNull
  public static <F extends ActivityHost> ActivityScenario<F> createWithBundle(
      @KeepMarker4 @NonNull Class<F> fragmentClass,
      @KeepMarker4 @Nullable Bundle arguments,
      @KeepMarker4 @StyleRes int themeResId,
      @KeepMarker4 @Nullable BaseClassLoader classLoader) {
    return (ActivityScenario<F>)
        staticDispatch(280109, fragmentClass, arguments, themeResId, classLoader);
  }

  @KeepMarker4
  @NonNull
  public static <F extends ActivityHost> ActivityScenario<F> createWithStyle(
          @KeepMarker4 @NonNull Class<F> fragmentClass,
          @KeepMarker4 @Nullable Bundle factory,
          @KeepMarker4 @StyleRes int themeResId,
          @KeepMarker4 @Nullable BaseClassLoader classLoader) {
    final ActivityScenario scenario = (ActivityScenario) staticDispatch(364525, fragmentClass, factory, themeResId, classLoader);
    return scenario;
  }

  /**
   * Passes only the class, so the case it reaches must supply the bundle, theme and class loader
   * itself.
   */
  @KeepMarker4
  @NonNull
  public static <F extends ActivityHost> ActivityScenario<F> createFor(
          @KeepMarker4 @NonNull Class<F> fragmentClass) {
    final ActivityScenario aScenario =  (ActivityScenario) staticDispatch(165000, fragmentClass);
    return aScenario;
  }

  @KeepMarker4
  @NonNull
  public static <F extends ActivityHost> ActivityScenario<F> createForClass(
      @KeepMarker4 @NonNull Class<F> fragmentClass) {
    final ActivityScenario scenario = (ActivityScenario) staticDispatch(115117, fragmentClass);
    return scenario;
  }

  /**
   * Private entry that also takes a container view id; the dispatch cases shown pass
   * android.R.id.content or 0.
   */
  @KeepMarker4
  @SuppressLint("RestrictedApi")
  @NonNull
  private static <F extends ActivityHost> ActivityScenario<F> createWithContainer(
      @KeepMarker4 @NonNull Class<F> fragmentClass,
      @KeepMarker4 @Nullable Bundle fragmentBundle,
      @KeepMarker4 @StyleRes int themeResId,
      @KeepMarker4 @Nullable BaseClassLoader classLoader,
      @KeepMarker4 @IdRes int contentId) {
        final ActivityScenario container = (ActivityScenario) staticDispatch(138138, fragmentClass, fragmentBundle, themeResId, classLoader, contentId);
        return container;
  }

  /**
   * The remainder of code against a key-derived divisor picks the operation, and args holds its
   * inputs by position. An unmatched code returns null.
   */
  private Object applyLifecycle(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        {
          // Recreation: captures the current activity and lifecycle, hands RESUMED to the holder
          // and passes the old activity to the holder's handle. It then waits for a different
          // instance to appear.
          final LockedHolder<TestActivity> hh = stateHolder;
          ServiceLocator3.dispatchStatic(299293);

          // Lets the main thread go idle before the context is read, so the captured activity is
          // the one currently shown.
          Instrumentation instrumentation = (Instrumentation) InstrumentationHolder2.dispatch(49885);
          instrumentation.waitForIdleSync();

          ActivityContext contextBefore = LockedHolder.contextOf(hh);
          // Both must be non-null, since the activity is compared after the wait and the lifecycle
          // is handed back at the end.
          ServiceLocator3.checkNotNull(contextBefore.activity);
          ServiceLocator3.checkNotNull(contextBefore.lifecycle);

          LockedHolder holder = (LockedHolder) hh.dispatch(268593, Lifecycle.State.RESUMED);
          hh.handle.dispatch(122554, contextBefore.activity);

          // The deadline is taken once, before the loop, so all waits share a single time budget.
          long deadline = SummaryViewModel.sum(System.currentTimeMillis(), 45000L);

          // Wait up to 45 seconds for a new activity instance to appear.
          ActivityContext contextAfter;
          do {
            LockedHolder.awaitStates(
                    199537,
                    hh,
                    new Lifecycle.State[] {Lifecycle.State.RESUMED});
            // Either condition ends the loop, and only the identity check after it decides whether
            // to fail. A new instance first seen after the deadline therefore still counts as
            // success.
            long timeBeforeWait = System.currentTimeMillis();

            contextAfter = LockedHolder.contextOf(hh);
            if (timeBeforeWait >= deadline
                    || contextAfter.activity != contextBefore.activity) {
              break;
            }

          } while (true);

          // The same instance after the loop means no recreation was seen, so the call fails with
          // IllegalStateException.
          if (contextAfter.activity == contextBefore.activity) {
            short first = (short) KeyMask.apply(KeyState.key(), 14332);
            int key = KeyState.key();
            throw new IllegalStateException(
                ProviderHolder9.decode(
                    "",
                    first,
                    (short) (key ^ 0x2e37)));
          }

          // Returns the lifecycle captured at the start to the holder once the new instance has
          // been waited for.
          holder = (LockedHolder) hh.dispatch(42210, contextBefore.lifecycle);

          return this;
        }
      case 1:
        {
                // The target state is read from args[0].
                final Lifecycle.State targetState = (Lifecycle.State) args[0];
                // Below API 24, STARTED is rejected with UnsupportedOperationException before the
                // holder is touched.
                if (Build.VERSION.SDK_INT < 24 && targetState == Lifecycle.State.STARTED) {
                  short shift = (short) KeyMask.apply(KeyState.key(), 29790);
                  int[] codes = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int count = 0;
                  while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each code point gains Sums.sum(shift, count) before being mapped back, and
                    // the result becomes the exception message.
                    codes[count] = mapper.fromValue(Sums.sum(shift, count) + value);
                    count++;
                  }
                  throw new UnsupportedOperationException(new String(codes, 0, count));
                }

                // DESTROYED goes through a LifecycleTask alone. Any other state first dispatches a
                // ViewFragmentBinder and then the state itself, in that order.
                if (targetState == Lifecycle.State.DESTROYED) {
                  LockedHolder holder = (LockedHolder) stateHolder.dispatch(191854, new LifecycleTask(this));
                } else {
                  LockedHolder holder = (LockedHolder) this.stateHolder.dispatch(364519, new ViewFragmentBinder(this));
                  holder = (LockedHolder) this.stateHolder.dispatch(337659, targetState);
                }
                return this;
              }
      case 2:
        {
          // Runs the caller's Performer by wrapping it, together with this scenario, in a
          // FragmentActionHandler dispatched to the holder.
          final Performer<F> action = (Performer<F>) args[0];
          final LockedHolder holder = (LockedHolder) this.stateHolder.dispatch(57559, new FragmentActionHandler(this, action));
          return this;
        }
      default:
        return null;
    }
  }

  /**
   * The remainder of code picks a factory case, and an unmatched code returns null. Arguments are
   * read by position and cast, so a missing or wrongly typed argument throws, and a null passed
   * for an int position throws NullPointerException on unboxing.
   */
  @SuppressWarnings("unchecked")
  public static Object staticDispatch(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 6:
        Class fragmentClass = (Class) args[0];
        Bundle fragmentBundle = (Bundle) args[1];
        int themeResId = (int) args[2];
        BaseClassLoader classLoader = (BaseClassLoader) args[3];
        int containerViewId = (int) args[4];

        // The intent targets TestActivity in the target application's context and carries
        // themeResId under a key produced by KeyedDecoder.
        Intent initialIntent =
                Intent.makeMainActivity(
                        new ComponentName(
                                ((Instrumentation) InstrumentationHolder2.dispatch(49885))
                                        .getTargetContext()
                                        .getApplicationContext(),
                                TestActivity.class))
                .putExtra(
                        KeyedDecoder.decode("", (short) (KeyState.key() ^ 0x7f51)),
                        themeResId);
        // The holder is built from the intent first, so the launcher is dispatched to the same
        // holder the scenario keeps.
        ActivityScenario scenario =
                new ActivityScenario<>(fragmentClass, LockedHolder.of(initialIntent));
        LockedHolder holder =
                (LockedHolder)
                        scenario.stateHolder.dispatch(
                                69070,
                                new FragmentLauncher(
                                        classLoader,
                                        fragmentClass,
                                        fragmentBundle,
                                        containerViewId));
        return scenario;
      // Supplies android.R.id.content as the container id and keeps the other four arguments.
      case 10:
        return createWithContainer(
                        (Class) args[0],
                        (Bundle) args[1],
                        (int) args[2],
                        (BaseClassLoader) args[3],
                        android.R.id.content);
      // Reads only the class; the bundle and class loader become null and the theme becomes
      // NotificationStyles5.FragmentTheme.
      case 9:
        return createWithStyle(
                        (Class) args[0],
                        /* factory= */ null,
                        NotificationStyles5.FragmentTheme,
                        /* classLoader= */ null);
      // Same as the content-id case, but with container id 0.
      case 8:
        return createWithContainer(
                        (Class) args[0],
                        (Bundle) args[1],
                        (int) args[2],
                        (BaseClassLoader) args[3],
                        0);
      // Applies the same defaults as the createWithStyle case, but through createWithBundle.
      case 7:
        return createWithBundle(
                        (Class) args[0],
                        /* arguments= */ null,
                        NotificationStyles5.FragmentTheme,
                        /* classLoader= */ null);
      default:
        return null;
    }
  }

  /**
   * Public entry for instance operations; code and args are passed on unchanged.
   */
  public Object dispatch(int code, Object... args) {
      return applyLifecycle(code, args);
  }
}

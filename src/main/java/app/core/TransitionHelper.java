/*
 * Builds, merges and retargets framework Transition objects for views that are shown or swapped
 * together. dispatchTransition reduces its code by a key-derived modulus and switches on the
 * result; unknown operations go to SharedElementHelper, and several branches call dispatch again
 * to walk nested TransitionSets or finish a step. Arguments come in as Object and are cast to
 * Transition or TransitionSet inside each branch, so a wrong type throws ClassCastException.
 * Listeners and epicenter callbacks are built with this helper and attached to the given
 * transitions; the branches that return a transition either build a new TransitionSet or hand back
 * one of their arguments.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Transition support for API level 21 and above.
 */
@KeepMarker4
@RequiresApi(21)
public class TransitionHelper extends SharedElementHelper {

    public static Object hasEmptyTargets(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 25:
                Transition transition = (Transition) args[0];
                // True when handleEvent reports false for any of the target id, name or type
                // lists; only when all three give true does this return false.
                return !(boolean) handleEvent(38400, transition.getTargetIds()) ||
                        !(boolean) handleEvent(38400, transition.getTargetNames()) ||
                        !(boolean) handleEvent(38400, transition.getTargetTypes());
            default:
                return null;
        }
    }

    private Object dispatchTransition(int code, Object... args) {
        int op = code % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1:
                Object targetObj = (Object) args[0];
                View target = (View) args[1];
                // A null transition is skipped, so callers may pass one that was never created.
                if (targetObj != null) {
                    ((Transition) targetObj).addTarget(target);
                }
                break;
            case 2:
                Object transitionObj = (Object) args[0];
                ArrayList duplicatedTargets = (ArrayList) args[1];
                final Transition transition = (Transition) transitionObj;
                // A null transition ends the branch without touching the list.
                if (transition == null) break;
                if (transition instanceof TransitionSet) {
                    TransitionSet set = (TransitionSet) transition;
                    final int count = set.getTransitionCount();
                    // Each child of a set is passed back through dispatch with the same list, so
                    // nested sets are walked to their leaf transitions.
                    for (int i = 0; i < count; i = (i & 1) + (i | 1)) {
                        dispatch(303125, set.getTransitionAt(i), duplicatedTargets);
                    }
                } else if (!(boolean) hasEmptyTargets(299311, transition) && (Boolean) handleEvent(38400, transition.getTargets())) {
                    final int count = duplicatedTargets.size();
                    for (int i = 0; i < count; ++i) {
                        transition.addTarget((View) duplicatedTargets.get(i));
                    }
                }
                break;
            case 3:
                ViewGroup finalSceneRoot = (ViewGroup) args[0];
                Transition transition1 = (Transition) args[1];
                // Delegates to the framework, which records the scene root's current state and
                // runs the transition on the next layout change.
                TransitionManager.beginDelayedTransition(finalSceneRoot, transition1);
                break;
            case 4:
                Object transitionObj1 = (Object) args[0];
                return transitionObj1 instanceof Transition;
            case 6:
                Object transitionObj2 = (Object) args[0];
                // Cloning lets the caller change targets without altering the original transition;
                // null stays null.
                return transitionObj2 != null ? ((Transition) transitionObj2).clone() : null;
            case 9:
                Object enterTransitionObj = (Object) args[0];
                Object sharedElementTransitionObj = (Object) args[1];
                Object exitTransitionObj = (Object) args[2];
                final Transition enterTransition = (Transition) enterTransitionObj;
                final Transition sharedElementTransition = (Transition) sharedElementTransitionObj;
                final Transition exitTransition = (Transition) exitTransitionObj;
                Transition transitionSet = null;
                // With both enter and shared-element transitions they run one after another; with
                // only one, that transition is used without a wrapping set.
                if (enterTransition != null && sharedElementTransition != null) {
                    transitionSet = new TransitionSet()
                            .addTransition(enterTransition)
                            .addTransition(sharedElementTransition)
                            .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
                } else if (enterTransition != null) {
                    transitionSet = enterTransition;
                } else if (sharedElementTransition != null) {
                    transitionSet = sharedElementTransition;
                }
                // An exit transition always gets a new outer set, which runs its children together
                // by default: enter alone plus exit gives a set of those two, and all three null
                // gives null.
                if (exitTransition != null) {
                    TransitionSet finalTransitionSet = new TransitionSet();
                    if (transitionSet != null) {
                        finalTransitionSet.addTransition(transitionSet);
                    }
                    finalTransitionSet.addTransition(exitTransition);
                    return finalTransitionSet;
                } else {
                    return transitionSet;
                }
            case 10:
                Object bgTransitionObj = (Object) args[0];
                Object contentTransitionObj = (Object) args[1];
                Object toolbarTransitionObj = (Object) args[2];
                // Every non-null input is added to one new set, so three nulls still give an empty
                // TransitionSet, never null.
                final TransitionSet set = new TransitionSet();
                if (bgTransitionObj != null) {
                    set.addTransition((Transition) bgTransitionObj);
                }
                if (contentTransitionObj != null) {
                    set.addTransition((Transition) contentTransitionObj);
                }
                if (toolbarTransitionObj != null) {
                    set.addTransition((Transition) toolbarTransitionObj);
                }
                return set;
            case 11:
                Object transitionObj3 = (Object) args[0];
                View view = (View) args[1];
                final Transition transition2 = (Transition) transitionObj3;
                if (transition2 != null) {
                    transition2.removeTarget(view);
                }
                break;
            case 12:
                Object transitionObj4 = (Object) args[0];
                ArrayList fromViews = (ArrayList) args[1];
                ArrayList toViews = (ArrayList) args[2];
                final Transition transition3 = (Transition) transitionObj4;
                // Sets are walked child by child through dispatch; a leaf is retargeted only when
                // hasEmptyTargets is false.
                if (transition3 instanceof TransitionSet) {
                    TransitionSet set1 = (TransitionSet) transition3;
                    int count = set1.getTransitionCount();
                    for (int i = 0; i < count; i = (i & 1) + (i | 1)) {
                        dispatch(99774, set1.getTransitionAt(i), fromViews, toViews);
                    }
                } else if (!(boolean) hasEmptyTargets(299311, transition3)) {
                    List<View> targets = transition3.getTargets();
                    // Targets are swapped only when the target list has the same size as fromViews
                    // and contains all of them: targets [A, B] with fromViews [B, A] and toViews
                    // [C] end as [C], while targets [A, B, D] are left alone.
                    if (targets != null && targets.size() == fromViews.size() &&
                            targets.containsAll(fromViews)) {
                        // The targets match the old views exactly: swap them for the new views.
                        final int targetCount = toViews == null ? 0 : toViews.size();
                        for (int i = 0; i < targetCount; i = CacheLoadTask.add(i, 1)) {
                            transition3.addTarget((View) toViews.get(i));
                        }
                        // New targets are added before the old ones are removed, and the old ones
                        // are removed from the end of the list backwards.
                        for (int i = fromViews.size() - 1; i >= 0; i = CacheLoadTask.add(i, -1)) {
                            transition3.removeTarget((View) fromViews.get(i));
                        }
                    }
                }
                break;
            case 13:
                Object transitionObj5 = (Object) args[0];
                View view1 = (View) args[1];
                ArrayList sharedElements = (ArrayList) args[2];
                ((Transition) transitionObj5).addListener(new TargetViewsListener(this, view1, sharedElements));
                break;
            case 15:
                Object transitionObj6 = (Object) args[0];
                Object enterViewsTransition = (Object) args[1];
                ArrayList fragmentViews = (ArrayList) args[2];
                Object exitViewsTransition = (Object) args[3];
                ArrayList enteringViews = (ArrayList) args[4];
                Object sharedElements1 = (Object) args[5];
                ArrayList sharedElementsIn = (ArrayList) args[6];
                ((Transition) transitionObj6).addListener(new ScheduledTargetsListener(this, enterViewsTransition,
                        fragmentViews, exitViewsTransition, enteringViews,
                        sharedElements1, sharedElementsIn));
                break;
            case 16:
                Object transitionObj7 = (Object) args[0];
                Rect epicenter = (Rect) args[1];
                // A null transition leaves nothing to attach, so the rect is dropped.
                if (transitionObj7 != null) {
                    ((Transition) transitionObj7).setEpicenterCallback(
                            new EpicenterRectCallback(this, epicenter));
                }
                break;
            case 17:
                Object transitionObj8 = (Object) args[0];
                View epicenterView = (View) args[1];
                // A null view skips the branch; the transition itself is not null-checked here.
                if (epicenterView != null) {
                    Transition transition4 = (Transition) transitionObj8;
                    final Rect epicenter1 = new Rect();
                    // The rect is filled through dispatch from the view before the callback
                    // captures it, so later changes to the view do not move the epicenter.
                    dispatch(61400, epicenterView, epicenter1);
                    transition4.setEpicenterCallback(new EpicenterProvider(this, epicenter1));
                }
                break;
            case 18:
                final ActivityHost activity = (ActivityHost) args[0];
                Object transition5 = (Object) args[1];
                ClickListener2 callback = (ClickListener2) args[2];
                Runnable finishCallback = (Runnable) args[3];
                ((Transition) transition5).addListener(
                        new TransitionEndRunner(this, finishCallback));
                break;
            case 21:
                Object setObj = (Object) args[0];
                View endTarget = (View) args[1];
                ArrayList allCurrentViews = (ArrayList) args[2];
                final TransitionSet set3 = (TransitionSet) setObj;
                // The list returned by getTargets is edited in place, so this relies on it being
                // the set's own target list.
                final List<View> targets = set3.getTargets();
                targets.clear();
                final int count = allCurrentViews.size();
                for (int i = 0; i < count; i = CacheLoadTask.add(i, 1)) {
                    // Each current view contributes its transitioning views through
                    // SharedElementHelper, after the old targets are cleared.
                    SharedElementHelper.addTransitioningViews(
                            targets, (View) allCurrentViews.get(i));
                }
                targets.add(endTarget);
                // endTarget is also appended to the caller's list, so the caller sees the list
                // grown by one after this call.
                allCurrentViews.add(endTarget);
                dispatch(234059, set3, allCurrentViews);
                break;
            case 22:
                Object setObj1 = (Object) args[0];
                ArrayList sceneRootViews = (ArrayList) args[1];
                ArrayList newViews = (ArrayList) args[2];
                final TransitionSet set2 = (TransitionSet) setObj1;
                // A null set leaves everything unchanged.
                if (set2 != null) {
                    set2.getTargets().clear();
                    // The set's targets become exactly newViews before the further dispatch with
                    // the scene root views and the new views.
                    set2.getTargets().addAll(newViews);
                    dispatch(268602, set2, sceneRootViews, newViews);
                }
                break;
            case 23:
                Object transition6 = (Object) args[0];
                // Wraps a single transition in a new set so later code can treat it as a
                // TransitionSet; null stays null.
                return transition6 == null ? null : new TransitionSet().addTransition((Transition) transition6);
            default:
                // Passes the already reduced op, not the original code, to the base class.
                return super.dispatch(op, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchTransition(code, args);
    }
}

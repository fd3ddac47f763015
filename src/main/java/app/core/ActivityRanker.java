/*
 * Ranks the activities that can handle an intent. Each candidate's score is reset, then the usage
 * history is walked from its last record to its first. Every record whose component is a candidate
 * adds its scale times a running weight, and that weight shrinks by decay after each match. The
 * list is then sorted in place. The entries map is instance state that each ranking call rebuilds,
 * and createPipeline is a separate static factory for a Session.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scores the activities that can open an intent from their usage history and sorts them by score.
 */
@KeepMarker4
public final class ActivityRanker implements Invoker46 {
    /**
     * Multiplier applied to the weight after every matched record; the third match, for example,
     * counts 0.95 × 0.95 = 0.9025 of its scale.
     */
    private static final float decay = 0.95f;

    /**
     * Maps package name and class name to the candidate entry. It is cleared and refilled on every
     * ranking call, and when two candidates share a component the later one replaces the earlier.
     */
    @KeepMarker4
    public final Map<ComponentName, ScoredResolveInfo> entries = new HashMap<>();

    /** Scores the activities from the history records and sorts them in place. */
    private Object rankActivities(int cq, Object... params) {
        // The case is picked by the remainder of cq modulo a value built from KeyState.key(); any
        // other id does nothing and returns null.
        switch (cq % (0x4f9f5f50 ^ KeyState.key())) {
            case 567: {
                Intent uri = (Intent) params[0];
                List<ScoredResolveInfo> activities = (List<ScoredResolveInfo>) params[1];
                List<ComponentRecord2> histories = (List<ComponentRecord2>) params[2];

                int size;
                int i;

                // Clearing first keeps candidates from an earlier call from being matched against
                // this history.
                entries.clear();
                for (i = 0, size = activities.size(); i < size; i++) {
                    ScoredResolveInfo entry = activities.get(i);
                    // Scores are reset here so that repeated ranking of the same entries does not
                    // add up.
                    entry.score = 0.0f;
                    ActivityInfo activityInfo = entry.resolveInfo.activityInfo;
                    entries.put(new ComponentName(activityInfo.packageName, activityInfo.name), entry);
                }

                // Newer history records weigh more; each older match counts less.
                float weight = 1.0f;
                // The walk starts at the end of the history, so records at the end are treated as
                // the newest and get the largest weight.
                for (i = SumOps.sum(histories.size(), -1); i >= 0; i = AddOps.add(i, -1)) {
                    ComponentRecord2 historyRecord = histories.get(i);
                    ComponentName component = historyRecord.component;
                    ScoredResolveInfo target = entries.get(component);
                    // History records whose component is not a candidate are skipped and leave the
                    // weight unchanged.
                    if (target != null) {
                        target.score = FloatOps.add(target.score, historyRecord.scale * weight);
                        // The weight decays only on a match: two matched records with scale 1 give
                        // 1 + 0.95 = 1.95.
                        weight *= decay;
                    }
                }

                // The order comes from ScoredResolveInfo's natural ordering, and the caller's list
                // itself is reordered.
                Collections.sort(activities);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Builds a Session from the environment's service bundle, a dispatcher and the error value.
     * When resolvePipeline is given, the dispatcher is a KeyedResolver over both pipelines and the
     * requirement; otherwise it is taken from the environment.
     */
    public static Object createPipeline(int disp, Object... params) {
        switch (disp % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Session env = (Session) params[0];
                ExtendedDispatcher2 previousPipeline = (ExtendedDispatcher2) params[1];
                ExtendedDispatcher8 resolvePipeline = (ExtendedDispatcher8) params[2];
                int requirement = (int) params[3];
                LazyValue error = (LazyValue) params[4];

                ServiceBundle source = (ServiceBundle) env.dispatch(218710);
                Dispatcher62 pa = null;
                if(resolvePipeline != null)
                    pa = new KeyedResolver(env, previousPipeline, resolvePipeline, requirement);
                else
                    pa = (Dispatcher62) env.dispatch(134301);

                return new Session(source, pa, error);

        }

        return null;
    }

    /**
     * Every id is passed unchanged to rankActivities.
     */
    @Override
    public Object dispatch(int id, Object... values){
        return rankActivities(id, values);
    }
}

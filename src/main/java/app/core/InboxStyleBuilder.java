/*
 * Collects inbox lines, a big content title and an optional summary; each value is first passed
 * through ViewIds14.invoke, and each setter returns this for chaining. The build case applies them
 * to a platform Notification.InboxStyle, only on API 16 and above. The static obtainHolder finds
 * or creates an ActivityCancelHandler for an Activity. It replaces the handler's future when the
 * previous task is finished.
 */
package app.core;

import android.app.Activity;
import android.app.Notification;
import android.os.Build;

import java.util.ArrayList;

@KeepMarker4
public class InboxStyleBuilder extends NotificationStyle {
    @KeepMarker4
    public ArrayList<CharSequence> lines = new ArrayList<>();

    public InboxStyleBuilder() {
    }

    public InboxStyleBuilder(BuilderSource builder) {
        // The builder goes through dispatch, so the case in buildStyle or NotificationStyle that
        // matches the reduced code decides what is done with it.
        dispatch(260936, builder);
    }

    private Object buildStyle(int code, Object... args) {
        int types = code % (0x4f9f5f50 ^ KeyState.key());
        switch (types) {
            case 1:
                CharSequence text = (CharSequence) args[0];
                this.lines.add((CharSequence) ViewIds14.invoke(191853, text));
                return this;
            case 2:
                CharSequence title = (CharSequence) args[0];
                this.contentTitle = (CharSequence) ViewIds14.invoke(191853, title);
                return this;
            case 3:
                CharSequence summary = (CharSequence) args[0];
                this.summaryText = (CharSequence) ViewIds14.invoke(191853, summary);
                // The flag records that a summary was set, so a summary set to a null result is
                // still applied, while one never set is skipped.
                this.hasSummary = true;
                return this;
            case 11:
                Invokable4 builder = (Invokable4) args[0];
                // Below API 16 nothing is applied and the call just returns null.
                if (Build.VERSION.SDK_INT >= 16) {
                    // The style is created on the Notification.Builder returned by the builder's
                    // dispatch; the content title is always set, even when null.
                    Notification.InboxStyle style = new Notification.InboxStyle((Notification.Builder) builder.dispatch(251985)).setBigContentTitle(this.contentTitle);
                    if (this.hasSummary) {
                        style.setSummaryText(this.summaryText);
                    }
                    for (CharSequence line : this.lines) {
                        style.addLine(line);
                    }
                }
                return null;
            default:
                // Unhandled codes go to NotificationStyle already reduced.
                return super.dispatch(types, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return buildStyle(code, args);
    }

    public static Object obtainHolder(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                // The controller for this Activity is used to look up an existing
                // ActivityCancelHandler by a decoded tag and its class.
                ActivityLauncher controller = (ActivityLauncher) DialogController.dispatchStatic(118950, (Activity) args[0]);
                ActivityCancelHandler holder = (ActivityCancelHandler) controller.dispatch(97166, StringDecoder.decode("", (short) IntOps2.xor(RandomSource.nextInt(), 30724)), ActivityCancelHandler.class);
                if (holder != null) {
                    boolean isDone = ((Boolean) holder.future.task.dispatch(61413)).booleanValue();
                    if (isDone) {
                        // A finished task's future is replaced with a fresh TaskSource2, so the
                        // reused holder does not expose the old completed result.
                        holder.future = new TaskSource2<>();
                    }
                } else {
                    // When no handler exists yet, a new one is created around the same controller.
                    holder = new ActivityCancelHandler(controller);
                }
                return holder;
            }
            default:
                return null;
        }
    }
}

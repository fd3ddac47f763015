/*
 * Callback contract for a settings request: it reports either completion with the resulting
 * UserSettings or failure with an integer failure type, and it adds a code-based invoke.
 */
package app.core;

@KeepMarker4
public interface NotificationSettingsRequesterListener {

    void notificationSettingsRequesterCompleted(
            NotificationSettingsRequester requester,
            UserSettings settings);

    void notificationSettingsRequesterFailed(
            NotificationSettingsRequester requester,
            int failureType);

    public Object invoke(int code, Object... args);
}

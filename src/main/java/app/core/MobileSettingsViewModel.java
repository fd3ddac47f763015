package app.core;

import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.fendaria.clarity.mobile.R;

/**
 * The base of the app's screen view models. It holds the application and the analytics dispatcher
 * it was started with ({@link #init}), and the events its fragment observes to act on the screen:
 * the loading indicator, a message dialog, a help dialog, a number picker, a link, a system
 * settings page, an activity to start, and going back.
 */
public class MobileSettingsViewModel extends ViewModel {

    private MainApplication app;

    private Dispatcher55 analyticsDelegate;

    private final MutableLiveData<LiveValue> loadingIndicator = new MutableLiveData<>();

    private final MutableLiveData<ConfigEntry> messageDialogArgs = new MutableLiveData<>();

    private final MutableLiveData<Integer> helpDialogId = new MutableLiveData<>();

    private final MutableLiveData<PermissionEntry> numberPickerArgs = new MutableLiveData<>();

    private final MutableLiveData<Uri> uri = new MutableLiveData<>();

    private final MutableLiveData<String> launchSystemSettings = new MutableLiveData<>();

    private final MutableLiveData<Intent> launchActivityIntent = new MutableLiveData<>();

    private final MutableLiveData<Integer> popBackStack = new MutableLiveData<>();

    /** Starts the view model with the application and the analytics dispatcher (the application's 3). */
    public void init(MainApplication app, Dispatcher55 analyticsDelegate) {
        this.app = app;
        this.analyticsDelegate = analyticsDelegate;
    }

    public Object dispatch(int i, Object... args) {
        return null;
    }

    public MainApplication getApp() {
        return app;
    }

    public void setApp(MainApplication app) {
        this.app = app;
    }

    public Dispatcher55 getAnalyticsDelegate() {
        return analyticsDelegate;
    }

    public MutableLiveData<LiveValue> getLoadingIndicator() {
        return loadingIndicator;
    }

    public MutableLiveData<ConfigEntry> getMessageDialogArgs() {
        return messageDialogArgs;
    }

    public MutableLiveData<Integer> getHelpDialogId() {
        return helpDialogId;
    }

    public MutableLiveData<PermissionEntry> getNumberPickerArgs() {
        return numberPickerArgs;
    }

    public MutableLiveData<Uri> getUri() {
        return uri;
    }

    public MutableLiveData<String> getLaunchSystemSettings() {
        return launchSystemSettings;
    }

    public MutableLiveData<Intent> getLaunchActivityIntent() {
        return launchActivityIntent;
    }

    public MutableLiveData<Integer> getPopBackStack() {
        return popBackStack;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Going back leaves the screen: the fragment pops one entry off its back stack. */
    public void onBackPressed() {
        popBackStack.postValue(1);
    }

    /** Shows a network error: the loading indicator goes, and a message dialog with an OK button comes. */
    public void showNetworkErrorDialog(String title, String message) {
        loadingIndicator.postValue(LiveValue.IDLE);
        String ok = app != null ? app.getString(R.string.buttons_ok) : "";
        messageDialogArgs.postValue(new ConfigEntry(title, message, ok, null, "", ""));
    }

    public void showNetworkErrorDialog(String message) {
        showNetworkErrorDialog("", message);
    }
}

package app.core;

import android.app.Activity;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ActivityBinder extends DelayedTask {
    public final LoaderState parent;
    public final Activity activity;
    public final String key;
    public final String tag;

    public ActivityBinder(LoaderState remoteModuleClient, Activity activity, String str, String str2) {
        super(remoteModuleClient);
        this.parent = remoteModuleClient;
        this.activity = activity;
        this.key = str;
        this.tag = str2;
    }

    public static Object applyIfEnabled(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                PlaceholderA2 function = (PlaceholderA2) objArr[0];
                Object value = objArr[1];
                return ((Boolean) objArr[2]).booleanValue() ? function.dispatch(227519, value) : value;
            }
            default:
                return null;
        }
    }

    private Object callHost(int i, Object... objArr) {
        int i1 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i1) {
            case 1:
                parent.remoteModule.dispatch(253611, (IObjectWrapper) SyncRequest.wrapValue(49899, activity), key, this.tag, super.delayMillis);
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return callHost(i, objArr);
    }

}

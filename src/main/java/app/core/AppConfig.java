/*
 * Holds the settings an app component starts with: the application context, an optional start
 * time, and fields copied from an InitParams when one is given. With a null InitParams the copied
 * fields keep their defaults. If the InitParams has an extras Bundle, debugEnabled is read from it
 * as a boolean flag, and otherwise it stays null.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;

@KeepMarker4
@VisibleForTesting
public final class AppConfig {
    public boolean measurementEnabled;
    public final Context appContext;
    public String appId;
    public String appName;
    public String appVersion;
    public Boolean debugEnabled;
    public long sessionDuration;
    public Long startTime;
    public InitParams sourceConfig;

    @KeepMarker4
    @VisibleForTesting
    public AppConfig(Context context, InitParams cfg, Long startTime) {
        // Set first, so a null InitParams leaves measurement on.
        this.measurementEnabled = true;
        AttrIds12.requireNonNull(38372, context);
        // The application context is stored instead of the passed one, and it gets its own null
        // check.
        Context appCtx = context.getApplicationContext();
        AttrIds12.requireNonNull(38372, appCtx);
        this.appContext = appCtx;
        this.startTime = startTime;
        if (cfg != null) {
            this.sourceConfig = cfg;
            this.appId = cfg.id;
            this.appVersion = cfg.version;
            this.appName = cfg.name;
            this.measurementEnabled = cfg.enabled;
            this.sessionDuration = cfg.duration;
            Bundle extras = cfg.extras;
            if (extras != null) {
                // decode the key of the extras flag
                int seed = RandomSource.nextInt();
                short key = (short) ((seed | 0x6d83) & (~seed | ~28035));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    int offset = IntMath.add(IntArith.add(key, key), key);
                    codes[n] = mapper.fromCode(code - (offset + n));
                    n = IntMath.add(n, 1);
                }
                // If the Bundle lacks that key, the default is true, so debug stays on unless the
                // extras set it to false.
                this.debugEnabled = extras.getBoolean(new String(codes, 0, n), true);
            }
        }
    }
}

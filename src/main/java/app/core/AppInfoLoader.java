/*
 * Gathers the host app's identity (install id, package name, version code and name, label, target
 * SDK) from Android's PackageManager and a ConfigSource, then uses it to create a SettingsLoader
 * and to build a ParamsRecord. Every entry point takes an integer op code that is reduced modulo a
 * key-derived value to pick a case. invoke forwards to dispatchTasks, and the static buildInfo
 * works the same way. Case 3 fills the instance fields, so it has to run before case 4 or
 * buildInfo, which read those fields and would otherwise see null.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Executor;

public class AppInfoLoader {

    /**
     * Supplies the pending result that case 1 chains onto, and is handed to every SettingsLoader
     * that case 4 creates.
     */
    public DataCollectionController clientProvider;

    /**
     * Queried for a ShareTarget whose name feeds the sync task in case 1.
     */
    public final Host config;

    /**
     * Gives the install id in case 3 and the id used by buildInfo, and is passed to each loader.
     */
    public ConfigSource settings;

    public static final String TAG = StringDecoder7.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 11987));

    public final Context context;

    public PackageManager packageManager;

    /**
     * One instance per loader owner, shared by every SettingsLoader created in case 4.
     */
    public final HiddenMethodInvoker callbacks = new HiddenMethodInvoker();

    public PackageInfo packageInfo;

    /**
     * This and the string fields below stay null until case 3 succeeds past the point where each
     * is assigned.
     */
    public String installId;

    public String packageName;

    public String versionCode;

    public String versionName;

    public String appLabel;

    public String targetSdkVersion;

    public AppInfoLoader(Host config, Context context, ConfigSource settings, DataCollectionController clientProvider) {

        this.config = config;

        this.context = context;

        this.settings = settings;

        this.clientProvider = clientProvider;
    }

    /**
     * Picks one task by the reduced op code; any unmatched code returns null.
     */
    private Object dispatchTasks(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                Executor executor = (Executor) args[0];

                SettingsLoader loader = (SettingsLoader) args[1];

                // Case 1 takes the client provider's pending result and attaches a
                // SettingsContinuation, then a SyncTask carrying this name. Both run on the given
                // executor, and the case returns null without waiting.
                String name = ((ShareTarget) config.invoke(287782)).name;

                ((PendingResult) ((PendingResult) clientProvider.dispatch(234060)).invoke(69090, executor, new SettingsContinuation(this, loader))).invoke(283962, executor, new SyncTask(this, name, loader, executor));
                return null;
            }
            // Case 2 builds a string one character at a time and returns DeviceUtils' String
            // result for it and the context.
            case 2: {
                short s = (short) ViewStyle.mix(RandomSource2.nextInt(), 28798);

                int[] array = new int["".length()];

                CharCursor decoder = new CharCursor("");
                int index = 0;
                while (decoder.hasNext()) {
                    int charNumber = decoder.nextChar();
                    CodePointCategory cu = CodePointCategory.of(charNumber);
                    array[index] = cu.toCodePoint(cu.byteLength(charNumber) - IntMath3.combine((s & s) + (s | s), index));
                    index++;
                }
                String str2 = new String(array, 0, index);
                return (String) DeviceUtils.dispatch(360703, context, str2);

            }
            case 3: {
                try {
                    // The install id is read before any PackageManager call, so it is set even
                    // when the package lookup fails.
                    this.installId = (String) settings.invoke(257080);

                    this.packageManager = context.getPackageManager();

                    this.packageName = context.getPackageName();

                    // getPackageInfo with flags 0 throws NameNotFoundException if the package
                    // can't be found. That skips every assignment below and leaves those fields as
                    // they were.
                    this.packageInfo = packageManager.getPackageInfo(packageName, 0);

                    // Uses the int versionCode as a decimal string, for example 42 becomes "42".
                    this.versionCode = Integer.toString(packageInfo.versionCode);

                    // versionName can be null on PackageInfo, so a fallback string is stored and
                    // this path never leaves the field null.
                    if (packageInfo.versionName != null) {
                        this.versionName = packageInfo.versionName;
                    } else {
                        int key = KeyState.key();
                        this.versionName = StringDecoder3.decode("", (short) (~22941 & key | ~key & 0x599d));
                    }

                    this.appLabel = packageManager.getApplicationLabel(context.getApplicationInfo())
                            .toString();

                    // Stored as a decimal string, for example a target SDK of 33 becomes "33".
                    this.targetSdkVersion = Integer.toString(context.getApplicationInfo().targetSdkVersion);
                    return true;
                } catch (PackageManager.NameNotFoundException notFound) {
                    // On lookup failure, the message and exception go to a Label2 instance and the
                    // case returns false.
                    Label2 dispatchStatic = (Label2) Label2.dispatchStatic(134307);
                    dispatchStatic.dispatch(268594, StringDecoder4.decode("", (short) (RandomSource3.nextInt() ^ 0xffffb809)), notFound);

                }
                return false;
            }
            case 4: {
                Context context = (Context) args[0];

                Host host = (Host) args[1];

                Executor executor2 = (Executor) args[2];

                // Case 4 takes a context, a host and an executor from args. The extra String
                // argument comes from this object's own invoke(249407), which goes back through
                // dispatchTasks.
                SettingsLoader loader = (SettingsLoader) SettingsLoader.dispatchStatic(65233, context, ((ShareTarget) host.invoke(207205)).name, settings, callbacks, versionCode, versionName, (String) invoke(249407), clientProvider);

                ((PendingResult) loader.invoke(234058, CacheBehavior.DEFAULT, executor2))
                        .invoke(84428, executor2, new ErrorHandler6(this));
                // The loader is returned at once. Its pending result finishes on executor2, and
                // failures go to ErrorHandler6.
                return loader;
            }
        }
        return null;
    }

    /**
     * Static builder. args are the loader, then two strings placed first and second in the record.
     */
    public static Object buildInfo(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 7: {
                AppInfoLoader appInfoLoader = (AppInfoLoader) args[0];

                String str = (String) args[1];

                String str2 = (String) args[2];

                // Passes DeviceUtils four strings in this order: a context-derived value, the
                // second string, versionName and versionCode.
                String str3 = (String) DeviceUtils.dispatch(268601, (Object) new String[]{(String) DeviceUtils.dispatch(260937, appInfoLoader.context), str2, appInfoLoader.versionName, appInfoLoader.versionCode});

                // The count comes from the InstallKind that InstallKind derives from the stored
                // install id.
                int count = ((InstallKind) InstallKind.dispatchStatic(180342, appInfoLoader.installId)).count;

                String settingsId = appInfoLoader.settings.id;

                return new ParamsRecord(str, str2, settingsId, appInfoLoader.versionName, appInfoLoader.versionCode, str3, appInfoLoader.appLabel, count, appInfoLoader.targetSdkVersion, StringDecoder6.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 26299)));
            }
        }
        return null;
    }

    /**
     * Public entry point. The raw op is reduced inside dispatchTasks, not here.
     */
    public Object invoke(int op, Object... args) {
        return dispatchTasks(op, args);
    }
}

/*
 * Decides whether analytics collection may run by combining a stored consent value with flags read
 * from the shared application provider. Every operation goes through one keyed dispatcher, which
 * reduces the key by a divisor computed at runtime before it picks a case. A one-time
 * initialization, guarded by this instance's monitor, reads the collection flag and the stored
 * consent. It registers an object with the component registry only when nothing is stored yet. The
 * consent query runs another action under the same lock first, then answers from the cached value
 * or from the defaults.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

@KeepMarker4
public class AnalyticsConsentManager {

    /**
     * Written by the initialization block while it holds this instance's lock, and false until
     * that block has run.
     */
    public boolean collectionEnabled;
    /**
     * Becomes true after the first initialization run, so later runs skip readStoredConsent and
     * the registration.
     */
    @KeepMarker4
    @GuardedBy("this")
    public boolean initialized;
    /**
     * Set only when initialization found no stored consent while collection was enabled; this same
     * object is handed to the component registry.
     */
    @KeepMarker4
    @Nullable
    @GuardedBy("this")
    public Dispatcher75<ByteUtils3> pendingRegistration;
    /**
     * Null means readStoredConsent found no value; when it is non-null, it overrides both flags in
     * the consent query.
     */
    @KeepMarker4
    @Nullable
    @GuardedBy("this")
    public Boolean cachedConsent;
    public final ContextHolder3 app;
    public final Dispatcher95 componentRegistry;

    public AnalyticsConsentManager(ContextHolder3 app, Dispatcher95 componentRegistry) {
        this.app = app;
        this.componentRegistry = componentRegistry;
    }

    private Object dispatchConsent(int iArg, Object... args) {
        // The case comes from the key's remainder after division by a runtime value, so the
        // literal keys used elsewhere do not name cases directly.
        switch (iArg % (0x4f9f5f50 ^ KeySource.key())) {
            case 1:
                // Java monitors are reentrant, so the nested dispatch and readStoredConsent can
                // run while this lock is held.
                synchronized (this) {
                    if (!this.initialized) {
                        this.collectionEnabled = (Boolean) dispatchConsent(103603);
                        this.cachedConsent = readStoredConsent();
                        // With a stored true or false, or with collection off, nothing is
                        // registered and pendingRegistration keeps its previous value.
                        if (this.cachedConsent == null && this.collectionEnabled) {
                            this.pendingRegistration = new ChildViewChecker(this);
                            this.componentRegistry.dispatch(108974, ByteUtils3.class, this.pendingRegistration);
                        }
                        this.initialized = true;
                    }
                }
                return null;
            case 2:
                synchronized (this) {
                    // Runs another action on this instance inside the same lock before the fields
                    // are read.
                    dispatch(184177);
                    if (this.cachedConsent != null) {
                        return this.cachedConsent;
                    }
                    // Without a cached value, both flags must be true: collectionEnabled true with
                    // a provider default of false gives false, and both true gives true.
                    return this.collectionEnabled && this.app.provider.isDataCollectionDefaultEnabled();
                }
            case 4: {
                // Stays true when the class loads; it turns false only when the class is missing
                // and the service lookup below also fails.
                boolean available = true;
                int state = KeyState.key();
                short shift = (short) ((state | 0x7d48) & (~state | ~32072));
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int base = category.byteLength(ch);
                    int sum = shift;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = category.toCodePoint(base - sum);
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                String className = new String(codePoints, 0, index);
                try {
                    Class.forName(className);
                } catch (ClassNotFoundException e) {
                    // When the class is absent, availability depends on whether an intent limited
                    // to this app's own package resolves to a service; a null result, or one
                    // without serviceInfo, means unavailable.
                    Context context = (Context) this.app.provider.dispatch(19190);
                    int seed = RandomSeeds.nextSeed();
                    Intent intent = new Intent(StringDecoder3.decode("", (short) (~30725 & seed | ~seed & 0x7805)));
                    intent.setPackage(context.getPackageName());
                    ResolveInfo resolveService = context.getPackageManager().resolveService(intent, 0);
                    if (resolveService == null || resolveService.serviceInfo == null) {
                        available = false;
                    }
                }
                return Boolean.valueOf(available);
            }
            case 5: {
                int firstSeed = RandomSource3.nextInt();
                int secondSeed = RandomSource3.nextInt();
                String metaDataKey = ProviderHolder9.decode("", (short) (~-13001 & firstSeed | ~firstSeed & ~0x32c8), (short) (~-24069 & secondSeed | ~secondSeed & ~0x5e04));
                Context context = (Context) this.app.provider.dispatch(126626);
                SharedPreferences sharedPreferences = context.getSharedPreferences(ClearFieldTask.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 19051), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 439)), 0);
                String preferenceKey = TextCodecKt.decodeString("", (short) BitOps.combine(KeySource.key(), 14291), (short) BitOps.combine(KeySource.key(), 30724));
                // A value in the private preferences file wins over the manifest: if the key is
                // present, its boolean is returned even when meta-data also holds one.
                if (sharedPreferences.contains(preferenceKey)) {
                    return Boolean.valueOf(sharedPreferences.getBoolean(preferenceKey, false));
                }
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager == null) {
                        return null;
                    }
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey(metaDataKey)) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean(metaDataKey));
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                // Reached when the package is not found or the meta-data lacks the key; null tells
                // the caller that nothing is stored.
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Returns the consent stored in {@link SharedPreferences} or the application meta-data, or null
     * if none has been set.
     */
    @KeepMarker4
    @Nullable
    private Boolean readStoredConsent() {
        return (Boolean) dispatchConsent(7679);
    }

    public Object dispatch(int option, Object... args) {
        return dispatchConsent(option, args);
    }
}

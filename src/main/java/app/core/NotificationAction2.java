/*
 * Describes a notification action: icon, title, PendingIntent, extras, two Configuration2 arrays,
 * and flags for authentication, semantic action and generated replies. The short constructor fills
 * in defaults through the full one, and getField serves selected fields by selector remainder. Two
 * static strings are computed once when the class loads.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@KeepMarker4
public class NotificationAction2 {

    public static final String tag;
    public static final String extraTag;

    public int icon;

    public CharSequence title;

    public PendingIntent actionIntent;

    public final Bundle extras;

    public final Configuration2[] actionItems;

    public final Configuration2[] remoteInputs;

    public boolean authenticationRequired;

    public final int semanticAction;

    public boolean allowGeneratedReplies = true;

    static {
        // Both static strings are derived at class load from seeds taken from RuntimeSeed and
        // KeyState, so those must be usable before this class is first touched.
        final short seed = (short) (RuntimeSeed.value() ^ 0x6e0);
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            final int c = reader.next();
            final CharCodec codec = CharCodec.forCode(c);
            final int decoded = codec.decode(c);
            final int doubled = seed + seed;
            codes[n] = codec.encode(IntOps.add((doubled & n) + (doubled | n), decoded));
            n++;
        }
        tag = new String(codes, 0, n);
        extraTag = StringDecoder.decode("",
                (short) SeedFolder.fold(KeyState.key(), 28907));
    }

    public NotificationAction2(int icon, CharSequence title, PendingIntent intent) {
        // Defaults are a new empty Bundle, no input arrays, authenticationRequired true,
        // SEMANTIC_ACTION_NONE, and generated replies allowed.
        this(icon, title, intent, new Bundle(), null, null, true, SEMANTIC_ACTION_NONE,
                true /* allowGeneratedReplies */);
    }

    public NotificationAction2(int icon, CharSequence title, PendingIntent intent, Bundle extras,
                               Configuration2[] remoteInputs, Configuration2[] dataOnlyRemoteInputs,
                               boolean authenticationRequired, int semanticAction, boolean allowGeneratedReplies) {
        this.icon = icon;
        // The title is stored as whatever ViewIds14.invoke returns for it, which need not be the
        // argument itself.
        this.title = (CharSequence) ViewIds14.invoke(191853, title);
        this.actionIntent = intent;
        this.extras = extras != null ? extras : new Bundle();
        // The names cross over: actionItems takes the remoteInputs argument and remoteInputs takes
        // dataOnlyRemoteInputs. Either may be null.
        this.actionItems = remoteInputs;
        this.remoteInputs = dataOnlyRemoteInputs;
        this.authenticationRequired = authenticationRequired;
        this.semanticAction = semanticAction;
        this.allowGeneratedReplies = allowGeneratedReplies;
    }

    /**
     * Semantic action codes run from 0, meaning none, to 10, and the constructor stores any int it
     * gets without checking the range.
     */
    public static final int SEMANTIC_ACTION_NONE = 0;

    public static final int SEMANTIC_ACTION_REPLY = 1;

    public static final int SEMANTIC_ACTION_MARK_AS_READ = 2;

    public static final int SEMANTIC_ACTION_THUMBS_UP = 3;

    public static final int SEMANTIC_ACTION_THUMBS_DOWN = 4;

    public static final int SEMANTIC_ACTION_CALL = 5;

    public static final int SEMANTIC_ACTION_UNMUTE = 6;

    public static final int SEMANTIC_ACTION_MUTE = 7;

    public static final int SEMANTIC_ACTION_ARCHIVE = 8;

    public static final int SEMANTIC_ACTION_DELETE = 9;

    public static final int SEMANTIC_ACTION_UNARCHIVE = 10;

    /**
     * Source retention means the compiler discards this annotation, so it only marks which ints
     * are meant as semantic actions.
     */
    @Retention(RetentionPolicy.SOURCE)
    @KeepMarker4
    public @interface SemanticAction {
    }

    private Object getField(int selector, Object... args) {
        // Remainders 1, 2 and 3 return the intent, the extras and the icon boxed as an Integer.
        // Other remainders return null.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return this.actionIntent;
            case 2:
                return this.extras;
            case 3:
                return this.icon;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return getField(selector, args);
    }
}

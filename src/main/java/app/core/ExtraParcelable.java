/*
 * Holds a media item's eight descriptive fields and carries them through a Parcel in one of two
 * layouts. On API 21 and up, writeToParcel hands off to a platform MediaDescription. toPlatform
 * builds that object on first use and caches it in platformDescription, or fromDescription stores
 * it directly. Older releases write each field in turn, and the Parcel constructor reads that
 * field-by-field layout back in the same order. execute with code 6 returns the identifier.
 */
package app.core;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A media item's description (the support library's MediaDescriptionCompat): id, title, subtitle,
 * description, icon, icon URI, extras and media URI. Since Lollipop it travels as the platform's
 * MediaDescription; before, field by field.
 */
@KeepMarker4
public final class ExtraParcelable implements Parcelable {
    public static final Parcelable.Creator<ExtraParcelable> CREATOR = new MediaDescriptionCreator();

    public final String identifier;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap icon;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    /**
     * Cached platform object. It is null until toPlatform builds it or fromDescription stores its
     * source, and once set it is kept for every later write.
     */
    public Object platformDescription;

    public ExtraParcelable(String identifier, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap icon, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.identifier = identifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    /**
     * Reads in exactly the order the pre-21 branch of writeToParcel writes: string, three char
     * sequences, icon, icon URI, bundle, media URI. Changing one side means changing the other.
     */
    public ExtraParcelable(Parcel in) {
        this.identifier = in.readString();
        this.title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.subtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        // This class's loader is passed so that the Bitmap, Uri and Bundle contents can be
        // unparcelled.
        ClassLoader loader = getClass().getClassLoader();
        this.icon = in.readParcelable(loader);
        this.iconUri = in.readParcelable(loader);
        this.extras = in.readBundle(loader);
        this.mediaUri = in.readParcelable(loader);
    }

    public static Object fromDescription(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 13: {
                Object source = args[0];
                // A null source, or a release before API 21 where MediaDescription does not exist,
                // gives null instead of a wrapper.
                if (source == null || Build.VERSION.SDK_INT < 21) {
                    return null;
                }
                MediaDescription platform = (MediaDescription) source;
                ExtraParcelable result = new ExtraParcelable(platform.getMediaId(), platform.getTitle(),
                        platform.getSubtitle(), platform.getDescription(), platform.getIconBitmap(),
                        platform.getIconUri(), platform.getExtras(), platform.getMediaUri());
                // Keeping the source means toPlatform later returns it as is instead of building a
                // new one from the copied fields.
                result.platformDescription = platform;
                return result;
            }
            default:
                return null;
        }
    }

    public Object execute(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                return identifier;
            default:
                return null;
        }
    }

    private MediaDescription toPlatform() {
        // Built only on first need and then reused; the fields it copies are final references.
        if (platformDescription == null) {
            platformDescription = new MediaDescription.Builder().setMediaId(identifier).setTitle(title)
                    .setSubtitle(subtitle).setDescription(description).setIconBitmap(icon).setIconUri(iconUri)
                    .setExtras(extras).setMediaUri(mediaUri).build();
        }
        return (MediaDescription) platformDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // On API 21 and up the platform object writes itself, and the field list below is skipped.
        if (Build.VERSION.SDK_INT >= 21) {
            toPlatform().writeToParcel(dest, flags);
            return;
        }
        dest.writeString(identifier);
        TextUtils.writeToParcel(title, dest, flags);
        TextUtils.writeToParcel(subtitle, dest, flags);
        TextUtils.writeToParcel(description, dest, flags);
        dest.writeParcelable(icon, flags);
        dest.writeParcelable(iconUri, flags);
        // writeBundle takes no flags; it pairs with readBundle in the Parcel constructor.
        dest.writeBundle(extras);
        dest.writeParcelable(mediaUri, flags);
    }
}

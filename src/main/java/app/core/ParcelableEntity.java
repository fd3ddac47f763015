/*
 * Adds no members of its own to Parcelable, so implementers still have to supply every Parcelable
 * method.
 */
package app.core;

import android.os.Parcelable;

public interface ParcelableEntity extends Parcelable {
}

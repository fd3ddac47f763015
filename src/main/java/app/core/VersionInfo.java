/*
 * Holds mutable static version code and name fields, which are zero and null until assigned.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public class VersionInfo {

	public static int versionCode;

	public static String versionName;

	private VersionInfo() {
	}
}

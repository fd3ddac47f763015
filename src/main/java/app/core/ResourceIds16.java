/*
 * Holds three fixed resource id constants and cannot be instantiated.
 */
package app.core;

@KeepMarker4
public final class ResourceIds16 {

    public static final int idOne = 2131034114;
    public static final int idTwo = 2131034113;
    public static final int idThree = 2131034112;

    private ResourceIds16() {
    }
}

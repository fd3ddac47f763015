/*
 * Abstract AutoValue-annotated base declaring only selector-based dispatch and no value
 * properties.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class Dispatchable132 {

    public abstract Object dispatch(int id, Object... args);
}

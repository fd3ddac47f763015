/*
 * Abstract base that declares only a code-driven dispatch method for subclasses to implement.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
public abstract class PackageSource {
    public PackageSource() {
    }

    public abstract Object dispatch(int code, Object... args);
}

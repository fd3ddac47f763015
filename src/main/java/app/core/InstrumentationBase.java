/*
 * Abstract, member-free base that extends Android's Instrumentation for subclasses to build on.
 */
package app.core;

import android.app.Instrumentation;

public abstract class InstrumentationBase extends Instrumentation {
}

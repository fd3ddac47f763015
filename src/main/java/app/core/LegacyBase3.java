/*
 * Deprecated abstract base that implements Dispatchable and declares no members of its own.
 */
package app.core;

@Deprecated
@Keep2
public abstract class LegacyBase3 implements Dispatchable {
}

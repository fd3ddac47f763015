/*
 * Final class with only a private constructor, so outside code can't create or extend it.
 */
package app.core;

public final class Holder7 {
    private Holder7() {
    }
}

/*
 * Non-instantiable class whose only member is a private constructor.
 */
package app.core;

public final class DragUtils
{
    private DragUtils() {
    }
}

package app.core;

/**
 * Final class with no fields or methods beyond the implicit constructor.
 */
public final class EmptyHolderOne {
}

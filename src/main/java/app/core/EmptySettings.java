/*
 * Holds one shared immutable settings value, EMPTY, whose flags are all false and whose label,
 * hint and bounds are all null. The private constructor discards its arguments, so every instance
 * has that same content.
 */
package app.core;

@KeepMarker4
public final class EmptySettings implements CompositeListener3 {
  public static final EmptySettings EMPTY;

  public final boolean autoSelect;

  public final boolean allowMultiple;

  public final String label;

  public final boolean enabled;

  public final boolean visible;
  public final String hint;

  public final Long minValue;
  public final Long maxValue;

  static {
    // The ValueLookup is built before EMPTY and the object is not kept, so only its construction
    // has any effect.
    new ValueLookup();
    EMPTY = new EmptySettings(false, false, null, false, null, false, null, null);
  }

  // The arguments are ignored; every instance holds the empty values.
  private EmptySettings(final boolean autoSelect, final boolean allowMultiple, final String label, final boolean enabled, final String hint, final boolean visible, final Long minValue, final Long maxValue) {
    this.autoSelect = false;
    this.allowMultiple = false;
    this.label = null;
    this.enabled = false;
    this.visible = false;
    this.hint = null;
    this.minValue = null;
    this.maxValue = null;
  }
}

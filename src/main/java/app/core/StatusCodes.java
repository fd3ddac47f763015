/*
 * Status constants counting up from 1000: previous is 1001, latest 1002.
 */
package app.core;

public final class StatusCodes extends ResultCodes {
  public static final int STATUS_BASE = 1000;

  public static final int STATUS_PREVIOUS = STATUS_BASE + 1;

  public static final int STATUS_LATEST = STATUS_BASE + 2;

  private StatusCodes() { }
}

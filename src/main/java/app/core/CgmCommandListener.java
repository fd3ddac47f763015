package app.core;

/** What a {@link CgmHost} hands out to take CGM commands; its callers use no member of it. */
public interface CgmCommandListener {
}

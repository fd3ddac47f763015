/*
 * Declares typed configuration lookups by string key, each given a default of the same type, plus
 * a generic selector-based invoke.
 */
package app.core;

@KeepMarker4
public interface ConfigReader {
    Object invoke(int selector, Object... args);

    Long getLong(String key, Long defaultValue);

    String getString(String key, String defaultValue);

    Boolean getBoolean(String key, Boolean defaultValue);

    Float getFloat(String key, Float defaultValue);

    Integer getInteger(String key, Integer defaultValue);
}

/*
 * Plain holder exposing one mutable public string field.
 */
package app.core;

public class TextHolder {

    private static final String EMPTY_VALUE = "";

    public String value;
}

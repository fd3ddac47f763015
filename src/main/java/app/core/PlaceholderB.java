package app.core;

public final class PlaceholderB {

}

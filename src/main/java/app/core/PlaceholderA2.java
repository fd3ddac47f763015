package app.core;

public final class PlaceholderA2 {

}

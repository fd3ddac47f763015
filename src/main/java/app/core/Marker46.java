package app.core;

public interface Marker46 {
}

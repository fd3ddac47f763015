package app.core;

/** Marker of the dispatch interfaces and sources that extend it; it declares nothing. */
public interface Marker6 {
}

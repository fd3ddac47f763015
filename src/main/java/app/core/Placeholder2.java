/*
 * Empty class holding no state, with only a no-argument constructor.
 */
package app.core;

public class Placeholder2 {
    
    public Placeholder2() {
    }
}

/*
 * Abstract record holding a label, a priority and nullable timing and progress fields; subclasses
 * supply the opcode-based dispatch.
 */
package app.core;

public abstract class EntryBase {
    public Long start;
    public Long finished;
    public Boolean started;
    public Boolean completed;
    public String label;
    public int priority;

    public EntryBase(String message, int priority) {
        this.label = message;
        this.priority = priority;
    }

    public abstract Object dispatch(int i, Object... args);
}

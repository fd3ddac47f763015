package app.core;

public class Placeholder47 {
}

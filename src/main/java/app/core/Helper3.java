package app.core;

public class Helper3 {

  private Helper3() {
    // Prevent instantiation
  }
}

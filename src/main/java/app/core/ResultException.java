package app.core;

public final class ResultException extends RuntimeException {
}

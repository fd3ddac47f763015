package app.core;

public final class Helpers5 {

    /**
     * Для того, чтобы сделать класс неинстанцируемым.
     */
    private Helpers5() {
    }

}

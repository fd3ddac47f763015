package app.core;

public interface LayerSource extends Initializable {}

package app.core;

public interface SettingSource {

  Object dispatch(int key, Object... args);
}

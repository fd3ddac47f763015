package app.core;

@Deprecated
@Keep2
public interface NavigationListener {
   public boolean onNavigationItemSelected(int position, long id);

   public Object dispatch(int _what, Object... _arguments);
}

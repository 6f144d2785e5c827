/*
 * Declares a generic callback that tests one item together with an int argument and returns a
 * boolean.
 */
package app.ui.widget.callback;

public interface ItemMatcher<T> {
    boolean matches(T t, int i);
}

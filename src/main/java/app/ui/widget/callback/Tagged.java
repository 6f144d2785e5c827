/*
 * Declares an empty generic marker interface with no methods.
 */
package app.ui.widget.callback;

public interface Tagged<T> {
}

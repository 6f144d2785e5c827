/*
 * Declares a listener with two no-argument notifications, onLoadStart and onRefresh.
 */
package app.ui.widget.callback;

public interface RefreshListener {
    void onLoadStart();

    void onRefresh();
}

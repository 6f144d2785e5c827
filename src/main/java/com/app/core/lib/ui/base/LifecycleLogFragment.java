/*
 * A Fragment that writes one debug log line for each of six lifecycle callbacks, tagged with the
 * runtime class's simple name, each after calling super.
 */
package com.app.core.lib.ui.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

/** A fragment that logs its lifecycle under its class name. */
public class LifecycleLogFragment extends Fragment {

    private void log(String event) {
        // getClass() yields the concrete subclass, so a subclass's lines carry its own name, not
        // LifecycleLogFragment.
        Log.d(getClass().getSimpleName(), event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("onCreate");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        log("onViewCreated");
    }

    @Override
    public void onResume() {
        super.onResume();
        log("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        log("onPause");
    }

    /**
     * AppBaseFragment2 overrides this, so its unbind runs after this log line.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        log("onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("onDestroy");
    }
}

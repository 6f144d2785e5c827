/*
 * An AppCompatActivity base whose finishKotlin just calls finish.
 */
package com.app.core.lib.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity. */
public abstract class AppBaseActivity extends AppCompatActivity {

    public void finishKotlin() {
        finish();
    }
}

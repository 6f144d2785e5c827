package com.common.lib.app.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity: calls {@link #onCreate()} once it is created. */
public abstract class AppBaseActivity extends AppCompatActivity {

    public abstract void onCreate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }
}

package app.base.core.common.di.component;

import android.app.Application;
import android.content.Context;
import app.debug.AppProxy;
import com.google.gson.Gson;

/**
 * The app-wide objects handed out through the component holder: the application and one Gson.
 */
public class BaseAppComponent {
    private final Application application;
    private final Gson gson = new Gson();

    public BaseAppComponent(Application application) {
        this.application = application;
    }

    public Application application() {
        return application;
    }

    public Application getApplication() {
        return application;
    }

    public Context context() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public Context appContext() {
        return application;
    }

    public Context provideContext() {
        return application;
    }

    /** The app's state: whether it is in the foreground. */
    public app.lifecycle4.ActivityTracker getAppStatus() {
        return app.lifecycle4.ActivityTracker.Companion.getInstance();
    }

    public Gson gson() {
        return gson;
    }

    public Gson getGson() {
        return gson;
    }

    public Gson provideGson() {
        return gson;
    }

    public Gson super_Gson() {
        return gson;
    }

    /** The app id the app is registered under. */
    public String config() {
        return AppProxy.INSTANCE.getAppId();
    }

    /** The launch number the app is registered under. */
    public String getLsn() {
        return AppProxy.INSTANCE.getLsn();
    }

    /** The application the components are built on. */
    public Object getBaseComponent() {
        return application;
    }
}

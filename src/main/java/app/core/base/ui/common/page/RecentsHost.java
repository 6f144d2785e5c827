package app.core.base.ui.common.page;

/** A host activity that a splash page can close. */
public interface RecentsHost {
    void finishSplash();
}

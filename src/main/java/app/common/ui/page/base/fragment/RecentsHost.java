package app.common.ui.page.base.fragment;

/** A host activity that a page can close. */
public interface RecentsHost {
    void finishHost();
}

package oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog;

/** Marks an Activity that shows itself as a dialog; such activities are kept when others are finished. */
public interface DialogComponent {
}

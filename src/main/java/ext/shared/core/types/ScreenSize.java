package ext.shared.core.types;

/** The size setting that a database wrapper is given (Sizes.standard); nothing reads it. */
public class ScreenSize {
}

package app.sqlite.db;

import ext.shared.core.types.Transform;

/** The defaults that a database wrapper is opened with (ItemRepository); its calls read none of them. */
public class DbDefaults {
    public static final Options options = new Options();
    public static final Transform<Object, Object> mapper = new Transform<Object, Object>() {};

    public static class Options {
    }
}

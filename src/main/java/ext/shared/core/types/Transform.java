package ext.shared.core.types;

/** A mapping that a database wrapper is given (DbDefaults.mapper); nothing calls it. */
public interface Transform<A, B> {
}

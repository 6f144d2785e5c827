/*
 * Function mapping one value to a result of another type.
 */
package app.ad.functional;

@FunctionalInterface
public interface TransformAction<T, R> {
    R apply(T data);
}

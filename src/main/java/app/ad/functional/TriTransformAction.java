/*
 * Function combining three values into one result of type R.
 */
package app.ad.functional;

@FunctionalInterface
public interface TriTransformAction<T, O, P, R> {
    R apply(T data, O data2, P data3);
}

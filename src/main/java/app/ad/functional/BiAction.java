/*
 * Callback taking two values and returning nothing, run for effects.
 */
package app.ad.functional;

@FunctionalInterface
public interface BiAction<T, O> {
    void run(T t, O o);
}

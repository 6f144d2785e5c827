/*
 * Callback taking three values and returning nothing, run for effects.
 */
package app.ad.functional;

@FunctionalInterface
public interface TriAction<T, O, P> {
    void run(T t, O o, P p);
}

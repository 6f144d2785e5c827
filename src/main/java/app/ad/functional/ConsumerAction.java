/*
 * Single-argument callback with no result; the ad actions here implement it.
 */
package app.ad.functional;

@FunctionalInterface
public interface ConsumerAction<T> {

    void accept(T data);
}

/*
 * A single-method contract for something that can be executed.
 */
package app.step.provider

public interface ConsoleFragment {
    public fun execute()
}

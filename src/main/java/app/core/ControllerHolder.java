/*
 * Wraps a DrinkRepository so it can be passed where a k4.a_2 is expected.
 */
package app.core;

public final class ControllerHolder implements k4.a_2 {

    public final DrinkRepository controller;

    public ControllerHolder(DrinkRepository controller) {
        this.controller = controller;
    }
}

/*
 * Continuation that re-enters DrinkRepository.refreshPresets with itself after a suspension, so
 * that method can resume from its saved state.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class CalculationContinuation extends q4.b_2 {

    public final DrinkRepository controller;
    public Iterator iterator;
    public DrinkRepository owner;
    public Object result;
    public int stateBits;
    public List items;

    public CalculationContinuation(DrinkRepository drinkRepository, q4.b_2 continuation) {
        super(continuation);
        this.controller = drinkRepository;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resumed before the call re-enters
        // refreshPresets.
        this.stateBits |= Integer.MIN_VALUE;
        return DrinkRepository.refreshPresets(this.controller, null, this);
    }
}

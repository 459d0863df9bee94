package app.alcohol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.drink.Drink;
import app.drink.DrinkSorter;

/**
 * Blood alcohol over time, from the drinks taken and the body model. Each drink is an alcohol mass
 * (mL × % / 100 × 0.789 g/mL). absorptionFraction is read as the fraction of an hour the food in
 * the stomach holds a drink back before its alcohol starts to pass into the blood, so the drink's
 * AbsorptionEvent starts that long after it was taken. From then on, every hour a share
 * absorptionRate of what is in the stomach passes into the body (first order). A fuller stomach
 * holds drinks back longer and lets them pass more slowly, so the peak comes later and is lower.
 * The body loses eliminationRate g/L × bodyWater every hour (zero order) until it is empty. The
 * concentration is the body's alcohol over bodyWater, in g/L like the laws' limits.
 */
public final class BloodAlcoholCurve {
    public static final double ETHANOL_DENSITY = 0.789;
    public static final long STEP_MS = 60000L;
    private static final double HOUR_MS = 3600000.0;
    private static final double EMPTY = 1e-9;

    public final BodyAlcoholModel body;
    public final DrinkSorter drinks;

    public BloodAlcoholCurve(BodyAlcoholModel body, DrinkSorter drinks) {
        this.body = body;
        this.drinks = drinks;
    }

    /**
     * One event a drink, the earliest first.
     */
    public List<AbsorptionEvent> events() {
        long holdMs = Math.round(body.foodState.absorptionFraction * HOUR_MS);
        List<AbsorptionEvent> events = new ArrayList<>();
        for (Object item : drinks.drinks) {
            Drink drink = (Drink) item;
            events.add(new AbsorptionEvent(drink.date.getTime() + holdMs, drink.volume * drink.degree / 100.0 * ETHANOL_DENSITY));
        }
        Collections.sort(events, (first, second) -> Long.compare(first.startMs, second.startMs));
        return events;
    }

    public CompartmentState stateAt(long timeMs) {
        List<AbsorptionEvent> events = events();
        CompartmentState empty = new CompartmentState(0.0, 0.0);
        if (events.isEmpty() || events.get(0).startMs > timeMs) {
            return empty;
        }
        return advance(empty, events.get(0).startMs - 1, timeMs, events);
    }

    public double concentrationAt(long timeMs) {
        return concentration(stateAt(timeMs));
    }

    public double concentration(CompartmentState state) {
        return state.bodyAlcohol / body.bodyWater;
    }

    /**
     * Moves state from fromMs to toMs, adding the events taken after fromMs as they come.
     */
    public CompartmentState advance(CompartmentState state, long fromMs, long toMs, List<AbsorptionEvent> events) {
        FoodState foodState = body.foodState;
        double stomach = state.stomachAlcohol;
        double bodyAlcohol = state.bodyAlcohol;
        int next = 0;
        while (next < events.size() && events.get(next).startMs <= fromMs) {
            next++;
        }
        long time = fromMs;
        while (time < toMs) {
            long nextEvent = next < events.size() ? events.get(next).startMs : Long.MAX_VALUE;
            if (stomach < EMPTY && bodyAlcohol <= 0.0) {
                // Nothing to absorb or eliminate until the next drink.
                time = Math.min(nextEvent, toMs);
            } else {
                long stepMs = Math.min(STEP_MS, Math.min(toMs, nextEvent) - time);
                double hours = stepMs / HOUR_MS;
                double absorbed = stomach * (1.0 - Math.exp(-foodState.absorptionRate * hours));
                stomach -= absorbed;
                bodyAlcohol += absorbed - body.eliminationRate * body.bodyWater * hours;
                bodyAlcohol = Math.max(0.0, bodyAlcohol);
                time += stepMs;
            }
            while (next < events.size() && events.get(next).startMs <= time) {
                stomach += events.get(next).mass;
                next++;
            }
        }
        return new CompartmentState(stomach, bodyAlcohol);
    }
}

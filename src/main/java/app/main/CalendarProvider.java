package app.main;

import java.util.Calendar;

import functions.ValueProvider;

public final class CalendarProvider implements ValueProvider {
    /**
     * Each call returns a new Calendar set to the current time.
     */
    @Override
    public final Object provide() {
        return Calendar.getInstance();
    }
}

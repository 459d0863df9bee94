/*
 * Supplies a new Calendar in the default time zone and locale on each call.
 */
package app.main;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;

public final class CalendarProvider implements Function0 {
    @Override
    public final Object invoke() {
        return Calendar.getInstance();
    }
}

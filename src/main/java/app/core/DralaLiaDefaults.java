/*
 * Holds the fallback DralaLia: zero base limit and no young or professional limit.
 */
package app.core;

import app.dralalia.DralaLia;

public abstract class DralaLiaDefaults {
	public static final DralaLia defaultLaw = new DralaLia ("", 0.0, null, null);
}

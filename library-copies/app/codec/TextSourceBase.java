/*
 * Abstract base type with no members of its own, extending UtilityBase.
 */
package app.codec;

import common.UtilityBase;

public abstract class TextSourceBase extends UtilityBase {}

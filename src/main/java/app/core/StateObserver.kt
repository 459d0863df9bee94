package app.core

import app.alcohol.BodyAlcoholModel

/**
 * The profile saver: it follows the state of the body model [store].
 */
class StateObserver(@JvmField val store: BodyAlcoholModel)

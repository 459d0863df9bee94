package app.drinks.dao

import androidx.room.CoroutinesRoom
import com.torlatra.drivesoberly.data.DrinkDatabase_Impl

/**
 * The preset DAO. Despite their names, ingestedDeleteAdapter deletes a preset by uid and
 * presetDeleteAdapter updates a preset.
 */
class DrinkDaoImpl(db: DrinkDatabase_Impl) {
  @JvmField val database: DrinkDatabase_Impl = db

  @JvmField val insertAdapter = DrinkInsertAdapter(db, 1)

  @JvmField val ingestedDeleteAdapter = DrinkDeleteUpdateAdapter(db, 1)

  @JvmField val presetDeleteAdapter = DrinkDeleteUpdateAdapter(db, 2)

  // Writes every column of the preset's row.
  suspend fun update(entity: DrinkEntity) {
    CoroutinesRoom.execute(database, true, DrinkDeleteCallable(this, entity, 1))
  }
}

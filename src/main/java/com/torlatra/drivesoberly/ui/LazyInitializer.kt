package com.torlatra.drivesoberly.ui

import app.core.DatabaseBuilder
import app.core.DrinkRepository
import com.torlatra.drivesoberly.ui.fragment.AddDrinkFragment
import com.torlatra.drivesoberly.ui.fragment.DrinkerFragment
import com.torlatra.drivesoberly.ui.fragment.DriveFragment
import com.torlatra.drivesoberly.ui.fragment.EditPresetFragment
import com.torlatra.drivesoberly.ui.fragment.SplashFragment
import org.koin.android.ext.android.get

/**
 * Shared initializer lambda; [kind] selects which value [invoke] produces from [owner].
 */
class LazyInitializer(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
) : () -> Any? {
    /**
     * Each kind expects owner to be a specific type. A mismatched owner throws ClassCastException
     * from the cast. A kind with no branch throws.
     */
    override fun invoke(): Any? {
        when (kind) {
            1 -> return owner
            5 -> return (owner as MainActivity).get<DrinkRepository>()
            7 -> return owner as AddDrinkFragment
            8 -> return owner as DrinkerFragment
            9 -> return owner as DriveFragment
            10 -> return owner as EditPresetFragment
            11 -> return (owner as SplashFragment).get<DatabaseBuilder>()
            else -> throw IllegalArgumentException("no initializer of kind $kind")
        }
    }
}

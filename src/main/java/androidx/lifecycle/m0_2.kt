package androidx.lifecycle

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.torlatra.drivesoberly.R
import com.torlatra.drivesoberly.ui.MainActivity
import com.torlatra.drivesoberly.ui.fragment.AddDrinkFragment
import com.torlatra.drivesoberly.ui.fragment.DrinkerFragment
import com.torlatra.drivesoberly.ui.fragment.DriveFragment
import com.torlatra.drivesoberly.ui.fragment.EditPresetFragment
import com.torlatra.drivesoberly.ui.fragment.SplashFragment
import app.core.DatabaseBuilder
import app.core.DrinkRepository
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda

/**
 * Shared initializer lambda; [b] selects which value [invoke] produces from [c].
 */
class m0_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each value of b expects c to be a specific type. A mismatched c throws ClassCastException
     * from the cast. A b with no branch throws.
     */
    override fun invoke(): Any? {
        when (b) {
            1 -> return c
            5 -> return o4.g_2.A(c as MainActivity).a(DrinkRepository::class, null)
            7 -> return c as AddDrinkFragment
            8 -> return c as DrinkerFragment
            9 -> return c as DriveFragment
            10 -> return c as EditPresetFragment
            11 -> return o4.g_2.A(c as SplashFragment).a(DatabaseBuilder::class, null)
            else -> throw IllegalArgumentException("no initializer of kind $b")
        }
    }

}

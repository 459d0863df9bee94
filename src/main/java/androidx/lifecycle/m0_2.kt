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
import core.AppConfiguration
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
     * from the cast. Any b outside 0 to 13 falls to the else branch.
     */
    override fun invoke(): Any? {
        when (b) {
            0 -> return l0_2.e(c as v0_2)
            1 -> return c
            2 -> {
                val entry = c as g1.h
                val app: Application?
                val context: Context = entry.a.getApplicationContext()
                // getApplicationContext may return a plain Context, so app is left null rather
                // than cast unchecked.
                if (context is Application) app = context
                else app = null
                val bundle = entry.b()
                return p0_2(app, entry, bundle)
            }
            3 -> {
                val host = c as g1.d0_2
                return g1.e0_2(host.a_3, host.u)
            }
            4 -> {
                val uriPattern = c as String
                return g1.v_2(uriPattern, null, null)
            }
            5 -> return o4.g_2.A(c as MainActivity).a(DrinkRepository::class, null)
            6 -> {
                val fragment = c as NavHostFragment
                val context: Context? = fragment.i()
                // The fragment must be attached, since its context is needed to build the
                // controller.
                if (context == null) throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val host = g1.d0_2(context)
                // Move the lifecycle listener off the previous owner before adding it to this
                // fragment, so it is never registered on two lifecycles.
                if (fragment != host.n) {
                    val host2 = host.n
                    val mLifecycleListener = host.r
                    if (host2 != null) {
                        val lifecycle2: u_2? = host2.e()
                        if (lifecycle2 != null) lifecycle2.f(mLifecycleListener)
                    }
                    host.n = fragment
                    fragment.O.a(mLifecycleListener)
                }
                val viewModelStore: u0_2 = fragment.d()
                if (host.o != a.c0_2.R(viewModelStore)) {
                    // The store can only change while host.g is empty. Once a graph has been set,
                    // a different store throws.
                    if (!host.g.isEmpty()) throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    host.o = a.c0_2.R(viewModelStore)
                }
                val requireContext: Context = fragment.M()
                val childFragmentManager: a1.q0_2 = fragment.h()
                val fragmentNavigator = i1.d(requireContext, childFragmentManager)
                val navigatorProvider = host.u
                navigatorProvider.a(fragmentNavigator)
                val requireContext2: Context = fragment.M()
                val childFragmentManager2: a1.q0_2 = fragment.h()
                val id = fragment.w
                // An id of 0 or -1 means the fragment has none, so the default container id is
                // used instead.
                val containerId = if ((id == 0 || id == -1))
                    R.id.nav_host_fragment_container else id
                navigatorProvider.a(i1.f_2(requireContext2, childFragmentManager2, containerId))
                var bundle: Bundle? = (fragment.R.c as n.t_2).c("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    // Set the class loader before reading parcelables, so app classes in the saved
                    // back stack can be unmarshalled.
                    bundle.setClassLoader(context.getClassLoader())
                    host.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    host.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackMap = host.m
                    backStackMap.clear()
                    val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two lists are paired by position. backStackIds must hold at least as
                    // many entries as backStackDestIds, or get throws.
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        for (backStackDestId in backStackDestIds) {
                            val id2 = backStackIds.get(index)
                            host.l.put(backStackDestId, id2)
                            ++index
                        }
                    }
                    // Each saved state name has its own array under a key suffixed with that name.
                    // Names with no array are skipped.
                    var backstackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backstackStates != null) {
                        for (s in backstackStates) {
                            val parcelableArray: Array<Parcelable>? = bundle.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$s")
                            if (parcelableArray != null) {
                                val deque: ArrayDeque<g1.i_2> = ArrayDeque(parcelableArray.size)
                                var index = 0
                                while (index < parcelableArray.size) {
                                    val parcelable: Parcelable
                                    try {
                                        parcelable = parcelableArray.get(index)
                                    } catch (exception: ArrayIndexOutOfBoundsException) {
                                        throw NoSuchElementException(exception.message)
                                    }
                                    deque.addLast(parcelable as g1.i_2)
                                    ++index
                                }
                                backStackMap.put(s, deque)
                            }
                        }
                    }
                    host.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                (fragment.R.c as n.t_2).f("android-support-nav:fragment:navControllerState", a1.f0_2(2, host))
                // A graph id restored from saved state takes precedence over the one in the
                // arguments.
                bundle = (fragment.R.c as n.t_2).c("android-support-nav:fragment:graphId")
                if (bundle != null) fragment.X = bundle.getInt("android-support-nav:fragment:graphId")
                (fragment.R.c as n.t_2).f("android-support-nav:fragment:graphId", a1.f0_2(3, fragment))
                val graphId = fragment.X
                val graphLazy = host.B
                // A graph id of 0 means none was set. If both sources give 0, no graph is
                // installed here.
                if (graphId != 0) {
                    host.u(graphLazy.value.b(graphId), null)
                } else {
                    var graphId = 0
                    val arguments: Bundle? = fragment.f
                    if (arguments != null) graphId = arguments.getInt("android-support-nav:fragment:graphId")
                    var startDestinationArgs: Bundle? = null
                    if (arguments != null) startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (graphId != 0) host.u(graphLazy.value.b(graphId), startDestinationArgs)
                }
                return host
            }
            7 -> return c as AddDrinkFragment
            8 -> return c as DrinkerFragment
            9 -> return c as DriveFragment
            10 -> return c as EditPresetFragment
            11 -> return o4.g_2.A(c as SplashFragment).a(AppConfiguration::class, null)
            12 -> return (c as p1.t_2).b()
            13 -> return c as u5.a_2
            else -> {
                // This branch covers every b not matched above and builds the database helper.
                // Write-ahead logging follows args2.e.
                val args2 = c as v1.h
                val context: Context = args2.a
                val dbName = args2.b
                val mCallback = v1.d()
                mCallback.a = null
                val person1 = args2.c
                val output: SQLiteOpenHelper = v1.g_2(context, dbName, mCallback, person1)
                output.setWriteAheadLoggingEnabled(args2.e)
                return output
            }
        }
    }

}

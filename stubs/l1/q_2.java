// Stand-in for androidx.preference.PreferenceFragmentCompat (minified name l1.q_2).
package l1;

import androidx.preference.PreferenceFragmentCompat;

public abstract class q_2 extends PreferenceFragmentCompat {
}

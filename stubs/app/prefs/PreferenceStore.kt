// Stand-in name for androidx.security.crypto.EncryptedSharedPreferences (invented name
// app.prefs.PreferenceStore): the same type as t1.b_2.
package app.prefs

typealias PreferenceStore = t1.b_2

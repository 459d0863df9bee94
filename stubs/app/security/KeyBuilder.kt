// Stand-in name for androidx.security.crypto.MasterKey.Builder (invented name
// app.security.KeyBuilder): the same type as g0.d.
package app.security

typealias KeyBuilder = g0.d

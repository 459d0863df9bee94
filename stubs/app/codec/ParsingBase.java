// Stand-in for a superclass of kotlin.text.StringsKt's multi-file facade (invented name
// app.codec.ParsingBase); it has no members the code uses.
package app.codec;

public abstract class ParsingBase {
}

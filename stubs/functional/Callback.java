// Stand-in for the kotlin.Function marker interface (invented name functional.Callback).
package functional;

public interface Callback extends kotlin.Function<Object> {
}

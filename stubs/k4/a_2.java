// Stand-in for the kotlin.Function marker interface (minified name k4.a_2).
package k4;

public interface a_2 extends kotlin.Function<Object> {
}

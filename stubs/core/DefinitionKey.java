// Stand-in for the kotlin.Function marker interface (invented name core.DefinitionKey).
package core;

public interface DefinitionKey extends kotlin.Function<Object> {
}

// Stand-in for an R8 string-concatenation outline (invented name common.MessageBuilder).
package common;

public final class MessageBuilder {
    private MessageBuilder() {}

    public static StringBuilder create(String first, String second, String third) { return new StringBuilder().append(first).append(second).append(third); }
}

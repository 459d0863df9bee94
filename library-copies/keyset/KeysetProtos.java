/*
 * Builds a KeysetInfoMessage that describes a KeysetMessage. It copies the primary key id, then
 * makes one KeyInfoMessage per key entry with its type URL, output option, status and key id. The
 * only thing read from each key's data is the type URL. Each child message is finished before it
 * is added to the parent, and the parent is finished last.
 */
package keyset;

import com.google.crypto.tink.shaded.protobuf.y_2;

import java.nio.charset.Charset;
import java.util.List;

import keyproto.KeyEntry;
import keyproto.KeyInfoMessage;
import keyproto.KeyOption;
import keyproto.KeyStatus;
import keyproto.KeysetInfoMessage;
import keyproto.KeysetMessage;

public abstract class KeysetProtos {
    public static final int DEFAULT_INDEX = 0;

    static {
        Charset.forName("UTF-8");
    }

    public static KeysetInfoMessage toProto(KeysetMessage setManager) {
        y_2 keysetSetBuilder = KeysetInfoMessage.newBuilder();
        int primaryKeyId = setManager.getPrimaryKeyId();
        keysetSetBuilder.e();
        KeysetInfoMessage.setPrimaryKeyId((KeysetInfoMessage) keysetSetBuilder.b, primaryKeyId);
        // Infos are added in the order getKeys returns the entries. An empty key list gives a
        // message that carries only the primary key id.
        for (KeyEntry keyManager : (List<KeyEntry>) setManager.getKeys()) {
            y_2 keyBuilder = KeyInfoMessage.newBuilder();
            String typeUrl = keyManager.getKeyData().getTypeUrl();
            // Every field write into a builder's b is preceded by an e() call on that same
            // builder. This method keeps that pairing for every field.
            keyBuilder.e();
            KeyInfoMessage.setTypeUrl((KeyInfoMessage) keyBuilder.b, typeUrl);
            KeyOption value = keyManager.getOption();
            keyBuilder.e();
            KeyInfoMessage.setOption((KeyInfoMessage) keyBuilder.b, value);
            KeyStatus status = keyManager.getStatus();
            keyBuilder.e();
            KeyInfoMessage.setStatus((KeyInfoMessage) keyBuilder.b, status);
            int keyId = keyManager.getKeyId();
            keyBuilder.e();
            KeyInfoMessage.setKeyId((KeyInfoMessage) keyBuilder.b, keyId);

            // The key info is built into its own message before addKeyInfo, so a fresh builder per
            // entry keeps entries from sharing fields.
            KeyInfoMessage protoKey = (KeyInfoMessage) keyBuilder.b();
            keysetSetBuilder.e();
            KeysetInfoMessage.addKeyInfo((KeysetInfoMessage) keysetSetBuilder.b, protoKey);
        }
        return (KeysetInfoMessage) keysetSetBuilder.b();
    }
}

/*
 * Keeps four untyped slots that unrelated tasks read through their own casts. build() reads them
 * as key size, tag size, hash type and variant, checks the sizes against per-hash tag limits and
 * only then creates an r3.j_2. topologicalSort reads tagSize as the dependency lookup and orders
 * nodes depth first. Callables in this package store the database, insert adapter, delete adapter
 * and delete-all query in the same four slots.
 */
package app.drinks.dao;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import q3.n_2;


/**
 * Untyped slots shared by several roles (DAO state, primitive set building,
 * parameter building and a dependency graph); each use casts them as needed.
 */
public final class PrimitiveSetBuilder {
    /**
     * This is an Integer for build(), while the DAO callables cast it to DrinkDatabase_Impl.
     */
    public Object keySize;
    /**
     * Holds an Integer tag size for build(), the dependency lookup for topologicalSort, or a
     * DrinkInsertAdapter for DrinkWriteCallable.
     */
    public Object tagSize;
    /**
     * Holds an r3.c_2 for build(), or a DrinkDeleteUpdateAdapter for DrinkWriteCallable's delete.
     */
    public Object hashType;
    /**
     * Holds an r3.c_2 for build(), or an IngestedDrinkDeleteAllQuery for
     * DeleteAllIngestedCallable.
     */
    public Object variant;

    /**
     * All four slots must be set before any size check runs, so a missing variant is reported even
     * when the key size is too small. Example: keySize 32, tagSize 16 and hashType r3.c_2.i pass
     * every check, while tagSize 24 with r3.c_2.g fails the SHA1 limit of 20.
     */
    public r3.j_2 build() throws GeneralSecurityException {
        Integer keySizeValue = (Integer) this.keySize;
        if (keySizeValue == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if ((Integer) this.tagSize == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        // A slot holding another type fails this cast with ClassCastException rather than
        // GeneralSecurityException.
        if ((r3.c_2) this.hashType == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if ((r3.c_2) this.variant == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        if (keySizeValue.intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.keySize));
        }
        Integer tagSizeValue = (Integer) this.tagSize;
        int tagBytes = tagSizeValue.intValue();
        r3.c_2 hash = (r3.c_2) this.hashType;
        // The lower bound of 10 applies to every hash, and only the upper bound depends on the
        // hash.
        if (tagBytes < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSizeValue));
        }
        if (hash == r3.c_2.g) {
            if (tagBytes > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSizeValue));
            }
        } else if (hash == r3.c_2.h) {
            if (tagBytes > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSizeValue));
            }
        } else if (hash == r3.c_2.i) {
            if (tagBytes > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSizeValue));
            }
        } else if (hash == r3.c_2.j) {
            if (tagBytes > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSizeValue));
            }
        } else {
            // Any hash other than the five compared constants ends here; null was already rejected
            // above.
            if (hash != r3.c_2.k) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            }
            if (tagBytes > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSizeValue));
            }
        }
        return new r3.j_2(((Integer) this.keySize).intValue(), ((Integer) this.tagSize).intValue(), (r3.c_2) this.variant, (r3.c_2) this.hashType);
    }

    /**
     * Depth-first post-order: each node is appended only after all its dependencies, so sorted
     * lists dependencies first. visiting holds the nodes on the current path, and meeting one of
     * them again means a cycle. Example: A needs B and B needs C gives sorted [C, B, A]; if C also
     * needs A, reaching A again throws.
     */
    public void topologicalSort(Object node, ArrayList sorted, HashSet visiting) {
        // A node that is already placed returns at once, so a shared dependency is added only
        // once.
        if (sorted.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList dependencies = (ArrayList) ((s.j_2) this.tagSize).get(node);
        // A null lookup result means the node has no dependencies and is added straight away.
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                topologicalSort(dependencies.get(i), sorted, visiting);
            }
        }
        // Dropping the node from visiting before sorted.add keeps visiting limited to the current
        // path, and later visits stop at the sorted check.
        visiting.remove(node);
        sorted.add(node);
    }
}

package q1;

import java.security.MessageDigest;

/**
 * Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer: v is its digest. Compile-level
 * only.
 */
public class f_2 {
    public MessageDigest v;
}

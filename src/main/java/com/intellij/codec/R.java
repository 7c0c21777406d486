package com.intellij.codec;

import com.intellij.ide.Q.V.ti;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class R {
    private static final long a;
    private static final String[] b;
    private static final String[] c;
    private static final Map d;

    static {
        a = ti.a(7004925673642752350L, 6433598316735558627L, null).a(124135321617043L);
        d = new HashMap(13);

        try {
            final long keySeed = a ^ 0x5fdf8097f91cL;

            String keywords[];
            {
                // DES key bytes: the 64-bit seed, most significant byte first
                final byte[] keyBytes = new byte[8];
                keyBytes[0] = (byte) (keySeed >>> 56);
                for (int i = 1; i < 8; ++i) {
                    keyBytes[i] = (byte) (keySeed << i * 8 >>> 56);
                }
                final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
                keywords = new String[9];
                int keywordIndex = 0;
                // encrypted chunks after the first are prefixed by their length as a char
                String key = "";
                int length = key.length();
                int chunkSize = ' ';
                int idx = -1;
                do {
                    idx++;
                    byte[] actual = cipher.doFinal(key.substring(idx, idx + chunkSize).getBytes("ISO-8859-1"));
                    keywords[keywordIndex++] = a(actual).intern();
                    idx += chunkSize;
                    chunkSize = idx < length ? key.charAt(idx) : '\u002D';
                } while (idx < length);
                {
                    String key2 = "";
                    int length2 = key2.length();
                    int chunkSize2 = ' ';
                    int idx2 = -1;
                    do {
                        idx2++;
                        byte[] actual = cipher.doFinal(key2.substring(idx2, idx2 + chunkSize2).getBytes("ISO-8859-1"));
                        keywords[keywordIndex++] = a(actual).intern();
                        idx2 += chunkSize2;
                        chunkSize2 = idx2 < length2 ? key2.charAt(idx2) : '\u002D';
                    } while (idx2 < length2);
                }
            }

            b = keywords;
            c = new String[b.length];
        } catch (final Throwable ex) {
            throw rethrow$(ex);
        }
    }

    public static String z(final int index, long seedKey, int platformId) {
        seedKey = (seedKey << 32 | ((long) platformId << 32) >>> 32) ^ a;
        try {
            switch (index) {
                case 0: return a(8851, 0x4fffc20decfe896cL ^ seedKey);
                case 1: return a(20833, 0x77a734a6e81d7a9dL ^ seedKey);
                case 2: return a(12287, 0x1477f5ff25d08404L ^ seedKey);
                case 3: return a(1338, 0x62d1361147c52ec4L ^ seedKey);
                case 4: return a(11009, 0x8444e37227380fbL ^ seedKey);
                case 5: return a(19319, 0x28df081ec384e08aL ^ seedKey);
                case 6: return a(22693, 0x2c5fe0c685f8735cL ^ seedKey);
                case 7: return a(15608, 0x7473954655909700L ^ seedKey);
                default: break;
            }
            throw new IllegalArgumentException(a(26148, 0x7befa9174a61cdd3L ^ seedKey) + index);
        } catch (final IllegalArgumentException ex) {
            throw a(ex);
        }
    }

    private static IllegalArgumentException a(final IllegalArgumentException t) {
        return t;
    }

    // decodes modified UTF-8 (one- to three-byte sequences)
    private static String a(final byte[] modifiedUtf8) {
        final char[] out = new char[modifiedUtf8.length];
        int count = 0;
        int i = 0;
        while (i < modifiedUtf8.length) {
            int lead = modifiedUtf8[i] & 0xff;
            if (lead < 192) {
                out[count++] = (char) lead;
            } else if (lead < 224) {
                final char maskedFirstByte = (char) ((lead & 0x1f) << 6);
                final byte secondByte = modifiedUtf8[++i];
                out[count++] = (char) (maskedFirstByte | (secondByte & 0x3f));
            } else if (i < modifiedUtf8.length - 2) {
                final char maskedFirstByte = (char) ((lead & 0xf) << 12);
                final byte secondByte = modifiedUtf8[++i];
                final byte thirdByte = modifiedUtf8[++i];
                out[count++] = (char) (maskedFirstByte | ((secondByte & 0x3f) << 6) | (thirdByte & 0x3f));
            }
            i++;
        }
        return new String(out, 0, count);
    }

    // decrypts the table entry selected by id and key once, then serves it from the cache
    private static String a(final int id, final long keyId) {
        try {
            final int index = id ^ (int) (keyId & 0x7fffL) ^ 0x5777;
            if (c[index] == null) {
                Object[] cipher;
                try {
                    Long currentThreadId = Thread.currentThread().getId();
                    cipher = (Object[]) d.get(currentThreadId);
                    if (cipher == null) {
                        cipher = new Object[]{
                                Cipher.getInstance("DES/CBC/PKCS5Padding"),
                                SecretKeyFactory.getInstance("DES"),
                                new IvParameterSpec(new byte[8])
                        };
                        d.put(currentThreadId, cipher);
                    }
                } catch (Exception ex) {
                    throw new RuntimeException("", ex);
                }
                byte[] keywords = new byte[8];
                keywords[0] = (byte) (keyId >>> 56);
                for (int i = 1; i < 8; ++i) {
                    keywords[i] = (byte) (keyId << i * 8 >>> 56);
                }
                DESKeySpec keySpec = new DESKeySpec(keywords);
                SecretKey key = ((SecretKeyFactory) cipher[1]).generateSecret(keySpec);
                ((Cipher) cipher[0]).init(javax.crypto.Cipher.DECRYPT_MODE, key, (IvParameterSpec) cipher[2]);
                final byte[] keyword = b[index].getBytes("ISO-8859-1");
                c[index] = a(((Cipher) cipher[0]).doFinal(keyword));
            }
            return c[index];
        } catch (final Throwable ex) {
            throw rethrow$(ex);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }
}

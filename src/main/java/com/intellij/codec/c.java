/*
 * Turns a Date into an int by formatting it with a pattern decrypted in the class initializer and
 * parsing the result as a decimal number. A static String array is shared through z(String[]) and
 * z(). The initializer sets it to null before anything else. After each successful format, it is
 * replaced when Z.z() returns null.
 */
package com.intellij.codec;

import app.reflect.FormatException;

import com.intellij.ide.Q.V.ti;
import com.jetbrains.Q.z.z.z.x.Z;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class c {
    /**
     * Static and unsynchronized, so all threads share it; it holds the caller's array reference,
     * not a copy.
     */
    private static String[] z;
    private static final long a;
    private static final String b;

    static {
        a = ti.a(1822147537068723203L, 9168460905792903086L, null).a(211748205798202L);

        try {
            // The key bytes are taken from this seed, most significant byte first, as in the other
            // initializers.
            final long keySeed = a ^ 0x59a710752694L;
            z(null);

            String key;
            {
                // DES key bytes: the 64-bit seed, most significant byte first
                final byte[] keyBytes = new byte[8];
                keyBytes[0] = (byte) (keySeed >>> 56);
                for (int i = 1; i < 8; ++i) {
                    keyBytes[i] = (byte) (keySeed << i * 8 >>> 56);
                }
                final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
                key = a(cipher.doFinal("".getBytes("ISO-8859-1"))).intern();
            }

            // Used as the SimpleDateFormat pattern in z(Date, long).
            b = key;
        } catch (final Throwable ex) {
            throw rethrow$(ex);
        }
    }

    public static int z(Date date, long seedKey) {
        seedKey = seedKey ^ a;
        z();
        try {
            // A new formatter is built on each call, since SimpleDateFormat is not thread-safe.
            // Integer.valueOf throws NumberFormatException if the output has non-digits or exceeds
            // int range. An output of "00042" becomes 42, so leading zeros are lost.
            int value = Integer.valueOf(new SimpleDateFormat(b, Locale.US).format(date));
            if (Z.z() == null) {
                // The new one-element array holds a single null slot.
                z(new String[1]);
            }
            return value;
        } catch (final FormatException ex) {
            // Passes the FormatException through a and rethrows it unchanged.
            throw a(ex);
        }
    }

    private static FormatException a(final FormatException t) {
        return t;
    }

    // decodes modified UTF-8 (one- to three-byte sequences)
    private static String a(final byte[] modifiedUtf8) {
        final char[] out = new char[modifiedUtf8.length];
        int count = 0;
        int i = 0;
        while (i < modifiedUtf8.length) {
            int lead = modifiedUtf8[i] & 0xff;
            // Bytes below 192, including stray continuation bytes, become one char each.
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
                // For example, 0xE2 0x82 0xAC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
                out[count++] = (char) (maskedFirstByte | ((secondByte & 0x3f) << 6) | (thirdByte & 0x3f));
            }
            i++;
        }
        return new String(out, 0, count);
    }

    public static void z(String[] args) {
        c.z = args;
    }

    public static String[] z() {
        return z;
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        // The cast to T is erased, so t is thrown as-is without wrapping; the return type lets
        // callers write throw.
        throw (T) t;
    }
}

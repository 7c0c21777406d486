/*
 * Builds java.util.Date values from year, month and day fields. The class initializer gets a long
 * from ti, XORs it with a constant to form a DES key, and decrypts a string that names the time
 * zone. The four-argument z makes a US-locale Calendar in that zone, then passes it to the
 * Calendar-based z, which does the field setting.
 */
package com.intellij.codec;

import com.intellij.ide.Q.V.ti;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Q_2 {
    /**
     * Read from ti once at class load; it seeds the DES key and is XORed into the key parameter of
     * z.
     */
    private static final long a;
    private static final String b;

    static {
        a = ti.a(4191667124166518831L, 7817515893577416653L, null).a(151079538541395L);

        try {
            final long keySeed = a ^ 0x7965f579eee0L;

            String key;
            {
                // DES key bytes: the 64-bit seed, most significant byte first
                final byte[] keyBytes = new byte[8];
                keyBytes[0] = (byte) (keySeed >>> 56);
                for (int i = 1; i < 8; ++i) {
                    // Shifting left by i bytes and then right by 56 isolates byte i; a seed of
                    // 0x0102030405060708 yields the bytes 01 through 08.
                    keyBytes[i] = (byte) (keySeed << i * 8 >>> 56);
                }
                final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
                // ISO-8859-1 maps each char to exactly one byte, so the ciphertext bytes reach the
                // cipher unchanged.
                key = a(cipher.doFinal("".getBytes("ISO-8859-1"))).intern();
            }

            b = key;
        } catch (final Throwable ex) {
            // Any failure here, checked or not, aborts class initialization.
            throw rethrow$(ex);
        }
    }

    public static Date z(int year, int month, long key, int day) {
        key = key ^ a;
        // A fresh Calendar per call; TimeZone.getTimeZone falls back to GMT for an unknown ID.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(b), Locale.US);
        return z(year, month, day, calendar);
    }

    public static Date z(int year, int month, int day, Calendar calendar) {
        // clear() also resets hour, minute, second and millisecond, so the result is midnight of
        // that day; otherwise the current time of day from getInstance would remain.
        calendar.clear();
        // Months are zero-based, so 0 means January; a lenient calendar rolls month 12 into the
        // next year.
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    // decodes modified UTF-8 (one- to three-byte sequences)
    private static String a(final byte[] modifiedUtf8) {
        final char[] out = new char[modifiedUtf8.length];
        int count = 0;
        int i = 0;
        while (i < modifiedUtf8.length) {
            int lead = modifiedUtf8[i] & 0xff;
            // Values below 192 include stray continuation bytes 0x80 to 0xBF, which are copied as
            // single chars.
            if (lead < 192) {
                out[count++] = (char) lead;
            } else if (lead < 224) {
                final char maskedFirstByte = (char) ((lead & 0x1f) << 6);
                final byte secondByte = modifiedUtf8[++i];
                // For example, 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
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

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }
}

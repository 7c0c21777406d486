/* Stand-in for the IDE platform's key derivation; it derives a value from its inputs and decodes nothing. */
package com.intellij.ide.Q.V;

public class ti {
    private final long seed;

    private ti(long seed) {
        this.seed = seed;
    }

    public static ti a(long first, long second, Object context) {
        return new ti(first ^ Long.rotateLeft(second, 17));
    }

    public long a(long value) {
        return value ^ seed;
    }
}

/* Stand-in for the IDE platform's application accessor; no IDE application runs here, so there is none. */
package com.jetbrains.Q.z.z.z.x;

public class Z {
    public static Object z() {
        return null;
    }
}

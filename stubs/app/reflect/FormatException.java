/* Stand-in for the IDE platform's format error. */
package app.reflect;

public class FormatException extends RuntimeException {
}

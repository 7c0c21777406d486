/* Stand-in for the graph-editor framework's route cost model; a caller hands in its implementation. */
package Q.x;

public interface tz {
    void attach(diagram.editor.ClassReferenceCache model);
}

package diagram.editor;

/**
 * The path calculator every router configuration starts with.
 */
class DefaultPathCalculator implements Q.x.RM {
}

package diagram.editor;

/**
 * The bend handler every router configuration starts with.
 */
class DefaultBendHandler implements Q.x.R {
}

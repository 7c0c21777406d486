package diagram.editor;

import Q.reflect.ModelElement;

/**
 * A diagram together with its router; the router is kept on the diagram's root element.
 */
class DiagramModel {
	/**
	 * The property key under which an element holds its router.
	 */
	static final Object routerKey = new Object();

	final Diagram diagram;

	private final Object router;

	DiagramModel( final Diagram diagram, final Object router ) {
		this.diagram = diagram;
		this.router = router;
		// The listener is registered at construction, so root changes reach it only from then on.
		diagram.addPropertyChangeListener( new ModelChangeListener( this ) );
	}

	static Object routerOf( final DiagramModel model ) {
		return model.router;
	}

	/**
	 * @return the router the element holds, or null.
	 */
	static Object findRouter( final ModelElement element ) {
		// Returns null when nothing is held, or when null was put under routerKey. Only code that
		// uses this same key object finds the router.
		return element.getProperty( routerKey );
	}
}

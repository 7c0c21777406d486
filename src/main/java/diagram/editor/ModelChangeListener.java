package diagram.editor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import Q.reflect.ModelElement;

/**
 * Listener utility class that respects the special property location of the
 * router instance associated with a diagram model.
 * 
 *  
 */
class ModelChangeListener implements PropertyChangeListener {
	private final DiagramModel diagramModel;

	/**
	 * Create a new listener that is tied to the given diagram model.
	 */
	ModelChangeListener( final DiagramModel diagramModel ) {
		this.diagramModel = diagramModel;
	}

	/**
	 * Handle a property change for the diagram model. Respects the special
	 * property key for the router instance: removes it from the old value if
	 * it still holds this model's router, and sets it on the diagram root
	 * element if the root element has no router.
	 * 
	 * @param evt the property change event.
	 */
	public void propertyChange( final PropertyChangeEvent evt ) {
		// The old value must be a ModelElement or null; any other type throws ClassCastException.
		final ModelElement oldVal = (ModelElement) evt.getOldValue();

		// An identity check, so a router placed there by another model is left alone.
		if( oldVal != null
				&& oldVal.getProperty( DiagramModel.routerKey ) == DiagramModel
						.routerOf( diagramModel ) ) {
			// the old value still carries our router
			oldVal.removeProperty( DiagramModel.routerKey );
		}

		// Runs on every event, whatever the old value was, so the root regains the router whenever
		// it lacks one.
		if( DiagramModel.findRouter( diagramModel.diagram.getRootElement() ) == null ) {
			// root element has no router
			diagramModel.diagram.getRootElement().put( DiagramModel.routerKey,
					DiagramModel.routerOf( diagramModel ) );
		}
	}
}

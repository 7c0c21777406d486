package diagram.editor;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import Q.reflect.ModelElement;

/**
 * Holds the root element of a diagram and tells its listeners when the root is replaced.
 */
class Diagram {
	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport( this );

	private ModelElement rootElement;

	ModelElement getRootElement() {
		return this.rootElement;
	}

	void setRootElement( final ModelElement rootElement ) {
		// The old root is kept so the event can report it.
		final ModelElement oldRoot = this.rootElement;
		this.rootElement = rootElement;
		// PropertyChangeSupport fires nothing when the old and new root are equal and non-null.
		changeSupport.firePropertyChange( "rootElement", oldRoot, rootElement );
	}

	void addPropertyChangeListener( final PropertyChangeListener listener ) {
		changeSupport.addPropertyChangeListener( listener );
	}
}

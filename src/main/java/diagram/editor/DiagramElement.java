package diagram.editor;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import Q.reflect.ModelElement;

/**
 * Base class of the diagram's elements: observable, and holding properties under keys.
 */
public class DiagramElement extends Observable implements ModelElement {
	/**
	 * Whether routing is enabled globally; applying a router configuration works either way.
	 */
	static boolean routingEnabled;

	/**
	 * A HashMap, so a null value reads back the same as having no value.
	 */
	private final Map properties = new HashMap();

	public Object getProperty( final Object key ) {
		return properties.get( key );
	}

	public void removeProperty( final Object key ) {
		properties.remove( key );
	}

	/**
	 * Replaces any earlier value held under the key.
	 */
	public void put( final Object key, final Object value ) {
		properties.put( key, value );
	}
}

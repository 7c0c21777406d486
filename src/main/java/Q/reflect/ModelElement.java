package Q.reflect;

/**
 * A model element that holds properties under keys.
 */
public interface ModelElement {

	/**
	 * @return the value held under the key, or null if there is none.
	 */
	Object getProperty( Object key );

	void removeProperty( Object key );

	/**
	 * Stores the value under the key, and getProperty returns it afterwards.
	 */
	void put( Object key, Object value );
}

package diagram.editor;

/**
 * A node whose look and behaviour come from a named configuration of the shared
 * {@link RealizerConfigurations}.
 */
public class GenericNode extends DiagramElement {
	/**
	 * Component classes, loaded by name on first use by RealizerConfigurations.
	 */
	static Class classT6;
	static Class classZD;
	static Class classH;
	static Class classZc;
	static Class classME;
	static Class classT8;
	static Class classCM;
	static Class classRl;
	static Class classElementVisitor;
	static Class classQA;
	static Class classGB;
	static Class classQS;
	static Class classXv;
	static Class classUa;
	static Class classElementConsumer;
	static Class classMM;
	static Class classXp;

	/**
	 * The registry is static, so every node shares it, and names registered anywhere apply to any
	 * node.
	 */
	private static final RealizerConfigurations configurations = new RealizerConfigurations();

	/**
	 * The configuration this node is realized with.
	 */
	RealizerConfiguration configuration = configurations.getDefault();

	/**
	 * @return the configurations shared by all generic nodes.
	 */
	public static RealizerConfigurations getConfigurations() {
		return configurations;
	}

	/**
	 * Marks the node as changed; observers hear of it on the next notifyChanged.
	 */
	void updateState() {
		setChanged();
	}

	void notifyChanged() {
		// This reaches the observers only if updateState set the flag since the last notify.
		// Observable clears the flag here.
		notifyObservers();
	}

	/**
	 * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError.
	 */
	static Class loadClass( final String className ) {
		try {
			// Class.forName initializes the class and uses this class's loader.
			return Class.forName( className );
		} catch( ClassNotFoundException classNotFoundException ) {
			// Only the message is carried over. The ClassNotFoundException is not attached as the
			// cause.
			throw new NoClassDefFoundError( classNotFoundException.getMessage() );
		}
	}
}

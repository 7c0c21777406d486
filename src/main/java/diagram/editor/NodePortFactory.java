package diagram.editor;

/**
 * Creates node ports with the configuration last applied through the shared
 * {@link NodePortConfigRegistry}.
 */
public class NodePortFactory {
	static Class settingsClass;
	static Class sideClass;
	static Class offsetClass;
	static Class anchorClass;
	static Class routerClass;
	static Class layoutClass;
	static Class metricsClass;

	/**
	 * The registry is static, so every factory shares it.
	 */
	private static final NodePortConfigRegistry configurations = new NodePortConfigRegistry();

	/**
	 * Starts on the default config. applyConfig changes only this field.
	 */
	NodePortConfig currentConfig = configurations.getDefaultConfig();

	/**
	 * @return the node port configurations shared by all factories.
	 */
	public static NodePortConfigRegistry getConfigurations() {
		return configurations;
	}

	/**
	 * A missing class surfaces as NoClassDefFoundError, via GenericNode.
	 */
	static Class loadClass( final String className ) {
		return GenericNode.loadClass( className );
	}
}

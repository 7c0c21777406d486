package diagram.editor;

/**
 * The edge model that router configurations of the shared {@link RouterConfigRegistry} apply to.
 * It also caches the component classes the registry looks up.
 */
public class ClassReferenceCache extends DiagramElement {
	static Class routeSettingsClass;
	static Class bendStrategyClass;
	static Class spacingPolicyClass;
	static Class costFunctionClass;
	static Class obstacleModelClass;
	static Class pathCalculatorClass;
	static Class gridModelClass;
	static Class zoneSettingsClass;
	static Class viewportHandlerClass;
	static Class graphBoundsClass;
	static Class bendHandlerClass;
	static Class nodeLabelClass;
	static Class edgeLabelClass;
	static Class routeCostModelClass;
	static Class routeObstacleClass;
	static Class routeListenerClass;

	/**
	 * The registry is static, so every model shares it. A configuration registered once can be
	 * applied to any model.
	 */
	private static final RouterConfigRegistry configurations = new RouterConfigRegistry();

	/**
	 * A new model starts on the registry's default config, and applyConfig replaces it.
	 */
	private RouterConfig routerConfig = configurations.getDefaultConfig();

	/**
	 * @return the router configurations shared by all models.
	 */
	public static RouterConfigRegistry getConfigurations() {
		return configurations;
	}

	/**
	 * This has no null check, so a null model throws NullPointerException.
	 */
	static RouterConfig getRouterConfig( final ClassReferenceCache model ) {
		return model.routerConfig;
	}

	static void setRouterConfig( final ClassReferenceCache model, final RouterConfig config ) {
		model.routerConfig = config;
	}

	/**
	 * Tells the observers that the model changed.
	 */
	void refresh() {
		// Observable.notifyObservers does nothing unless setChanged came first, and it clears the
		// flag again.
		setChanged();
		notifyObservers();
	}

	/**
	 * Delegates so that a missing class surfaces as NoClassDefFoundError, the same as in
	 * GenericNode.
	 */
	static Class loadClass( final String className ) {
		return GenericNode.loadClass( className );
	}
}

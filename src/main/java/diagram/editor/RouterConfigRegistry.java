/*
 * Keeps named RouterConfig objects, each holding sixteen components, and applies one of them to a
 * ClassReferenceCache model. A caller gets a component map from buildComponentMap, which already
 * holds a default bend handler and path calculator keyed by their Class, adds or replaces entries,
 * and passes it to registerConfig. registerConfig copies each entry into a config field and
 * rejects a config lacking either of those two components. applyConfig installs a registered
 * config on the model, attaches its route cost model if it has one, and refreshes the model;
 * getComponent reads single components back by Class. All Class keys are cached lazily in static
 * fields of ClassReferenceCache.
 */
package diagram.editor;

import Q.x.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Registry for named router configurations.
 * 
 *  
 */
public final class RouterConfigRegistry {
	/**
	 * Maps each registered name to its RouterConfig; the default config is kept apart and is not
	 * in this map.
	 */
	Map configsByName;
	Set configNames;
	private final RouterConfig defaultConfig;
	
	RouterConfigRegistry() {
		// Only bendHandler and pathCalculator are set on the default; all its other components
		// stay null.
		this.defaultConfig = new RouterConfig( "DEFAULT" );
		// install a default bend handler and path calculator
		defaultConfig.bendHandler = new DefaultBendHandler();
		defaultConfig.pathCalculator = new DefaultPathCalculator();
		
		configsByName = new HashMap();
		// Unmodifiable live view of the key set, so it follows later register and remove calls
		// while callers cannot change the map through it.
		this.configNames = Collections.unmodifiableSet(configsByName.keySet());
	}
	
	public Map buildComponentMap() {
		// Each call creates new default component instances, so maps built by separate calls do
		// not share them.
		Map componentMap = new HashMap();
		
		Class clazz = ClassReferenceCache.bendHandlerClass != null
				? ClassReferenceCache.bendHandlerClass
				: (ClassReferenceCache.bendHandlerClass = ClassReferenceCache
						.loadClass( "Q.x.R" ));
		// Prefilled with the two components registerConfig requires, so a caller that adds only
		// other components still passes its checks; putting another value under the same Class key
		// replaces the default.
		componentMap.put( clazz, new DefaultBendHandler() );
		clazz = ClassReferenceCache.pathCalculatorClass != null
				? ClassReferenceCache.pathCalculatorClass
				: (ClassReferenceCache.pathCalculatorClass = ClassReferenceCache
						.loadClass( "Q.x.RM" ));
		componentMap.put( clazz, new DefaultPathCalculator() );
		
		return componentMap;
	}

	public void registerConfig( final String configName, final Map componentMap ) {
		RouterConfig cfg = new RouterConfig( configName );
		
		// Each key comes from the ClassReferenceCache static cache, loaded and stored on first
		// use; an absent entry leaves the field null, and a value of the wrong type fails the cast
		// with ClassCastException.
		cfg.routeSettings = (z2) componentMap.get(
				ClassReferenceCache.routeSettingsClass != null
						? ClassReferenceCache.routeSettingsClass
						: (ClassReferenceCache.routeSettingsClass = ClassReferenceCache
								.loadClass( "Q.x.z2" ))
		);
		cfg.bendStrategy = (Ru) componentMap.get(
				ClassReferenceCache.bendStrategyClass != null
						? ClassReferenceCache.bendStrategyClass
						: (ClassReferenceCache.bendStrategyClass = ClassReferenceCache
								.loadClass( "Q.x.Ru" ))
		);
		cfg.spacingPolicy = (cU) componentMap.get(
				ClassReferenceCache.spacingPolicyClass != null
						? ClassReferenceCache.spacingPolicyClass
						: (ClassReferenceCache.spacingPolicyClass = ClassReferenceCache
								.loadClass( "Q.x.cU" ))
		);
		cfg.costFunction = (EB) componentMap.get(
				ClassReferenceCache.costFunctionClass != null
						? ClassReferenceCache.costFunctionClass
						: (ClassReferenceCache.costFunctionClass = ClassReferenceCache
								.loadClass( "Q.x.EB" ))
		);
		cfg.obstacleModel = (gf) componentMap.get(
				ClassReferenceCache.obstacleModelClass != null
						? ClassReferenceCache.obstacleModelClass
						: (ClassReferenceCache.obstacleModelClass = ClassReferenceCache
								.loadClass( "Q.x.gf" ))
		);
		cfg.pathCalculator = (RM) componentMap.get(
				ClassReferenceCache.pathCalculatorClass != null
						? ClassReferenceCache.pathCalculatorClass
						: (ClassReferenceCache.pathCalculatorClass = ClassReferenceCache
								.loadClass( "Q.x.RM" ))
		);
		cfg.gridModel = (g3) componentMap.get(
				ClassReferenceCache.gridModelClass != null
						? ClassReferenceCache.gridModelClass
						: (ClassReferenceCache.gridModelClass = ClassReferenceCache
								.loadClass( "Q.x.g3" ))
		);
		cfg.zoneSettings = (zl) componentMap.get(
				ClassReferenceCache.zoneSettingsClass != null
						? ClassReferenceCache.zoneSettingsClass
						: (ClassReferenceCache.zoneSettingsClass = ClassReferenceCache
								.loadClass( "Q.x.zl" ))
		);
		cfg.viewportHandler = (tl) componentMap.get(
				ClassReferenceCache.viewportHandlerClass != null
						? ClassReferenceCache.viewportHandlerClass
						: (ClassReferenceCache.viewportHandlerClass = ClassReferenceCache
								.loadClass( "Q.x.tl" ))
		);
		cfg.graphBounds = (GZ) componentMap.get(
				ClassReferenceCache.graphBoundsClass != null
						? ClassReferenceCache.graphBoundsClass
						: (ClassReferenceCache.graphBoundsClass = ClassReferenceCache
								.loadClass( "Q.x.GZ" ))
		);
		cfg.bendHandler = (R) componentMap.get(
				ClassReferenceCache.bendHandlerClass != null
						? ClassReferenceCache.bendHandlerClass
						: (ClassReferenceCache.bendHandlerClass = ClassReferenceCache
								.loadClass( "Q.x.R" ))
		);
		cfg.nodeLabel = (gi) componentMap.get(
				ClassReferenceCache.nodeLabelClass != null
						? ClassReferenceCache.nodeLabelClass
						: (ClassReferenceCache.nodeLabelClass = ClassReferenceCache
								.loadClass( "Q.x.gi" ))
		);
		cfg.edgeLabel = (tW) componentMap.get(
				ClassReferenceCache.edgeLabelClass != null
						? ClassReferenceCache.edgeLabelClass
						: (ClassReferenceCache.edgeLabelClass = ClassReferenceCache
								.loadClass( "Q.x.tW" ))
		);
		cfg.routeCostModel = (tz) componentMap.get(
				ClassReferenceCache.routeCostModelClass != null
						? ClassReferenceCache.routeCostModelClass
						: (ClassReferenceCache.routeCostModelClass = ClassReferenceCache
								.loadClass( "Q.x.tz" ))
		);
		cfg.routeObstacle = (zb) componentMap.get(
				ClassReferenceCache.routeObstacleClass != null
						? ClassReferenceCache.routeObstacleClass
						: (ClassReferenceCache.routeObstacleClass = ClassReferenceCache
								.loadClass( "Q.x.zb" ))
		);
		cfg.routeListener = (tC) componentMap.get(
				ClassReferenceCache.routeListenerClass != null
						? ClassReferenceCache.routeListenerClass
						: (ClassReferenceCache.routeListenerClass = ClassReferenceCache
								.loadClass( "Q.x.tC" ))
		);
		
		// These checks run only after all sixteen reads; when both components are absent the
		// PathCalculator message is the one thrown, and a failed call leaves the map unchanged.
		if( cfg.pathCalculator == null )
			throw new IllegalArgumentException( "Need PathCalculator instance!" );
		
		if( cfg.bendHandler == null )
			throw new IllegalArgumentException( "Need BendHandler instance!" );
		
		// Registering a name that already exists replaces the earlier config.
		configsByName.put( configName, cfg );	
	}
	
	/**
	 * Retrieves a component object from a registered router configuration by type.
	 * 
	 * @param configName Name of the configuration to get the component from.
	 * @param type Interface class type to retrieve.
	 * @return The component object for the specified type, or null if there is none.
	 */
	public Object getComponent( final String configName, final Class type ) {
		RouterConfig cfg = (RouterConfig) configsByName.get( configName );
		
		if( cfg == null )
			return null;
		
		// Types match by Class identity only, so a subclass, a supertype or any type outside the
		// sixteen checked here falls through to null.
		if( type == ( ClassReferenceCache.routeSettingsClass != null
				? ClassReferenceCache.routeSettingsClass
				: (ClassReferenceCache.routeSettingsClass = ClassReferenceCache
						.loadClass( "Q.x.z2" ))
			)
		) {
			return cfg.routeSettings;
		}
		if( type == ( ClassReferenceCache.bendStrategyClass != null
				? ClassReferenceCache.bendStrategyClass
				: (ClassReferenceCache.bendStrategyClass = ClassReferenceCache
						.loadClass( "Q.x.Ru" ))
		) ) {
			return cfg.bendStrategy;
		}
		if( type == ( ClassReferenceCache.spacingPolicyClass != null
				? ClassReferenceCache.spacingPolicyClass
				: (ClassReferenceCache.spacingPolicyClass = ClassReferenceCache
						.loadClass( "Q.x.cU" ))
		) ) {
			return cfg.spacingPolicy;
		}
		if( type == ( ClassReferenceCache.costFunctionClass != null
				? ClassReferenceCache.costFunctionClass
				: (ClassReferenceCache.costFunctionClass = ClassReferenceCache
						.loadClass( "Q.x.EB" ))
		) ) {
			return cfg.costFunction;
		}
		if( type == ( ClassReferenceCache.obstacleModelClass != null
				? ClassReferenceCache.obstacleModelClass
				: (ClassReferenceCache.obstacleModelClass = ClassReferenceCache
						.loadClass( "Q.x.gf" ))
		) ) {
			return cfg.obstacleModel;
		}
		if( type == ( ClassReferenceCache.pathCalculatorClass != null
				? ClassReferenceCache.pathCalculatorClass
				: (ClassReferenceCache.pathCalculatorClass = ClassReferenceCache
						.loadClass( "Q.x.RM" ))
		) ) {
			return cfg.pathCalculator;
		}
		if( type == ( ClassReferenceCache.gridModelClass != null
				? ClassReferenceCache.gridModelClass
				: (ClassReferenceCache.gridModelClass = ClassReferenceCache
						.loadClass( "Q.x.g3" ))
		) ) {
			return cfg.gridModel;
		}
		if( type == ( ClassReferenceCache.zoneSettingsClass != null
				? ClassReferenceCache.zoneSettingsClass
				: (ClassReferenceCache.zoneSettingsClass = ClassReferenceCache
						.loadClass( "Q.x.zl" ))
		) ) {
			return cfg.zoneSettings;
		}
		if( type == ( ClassReferenceCache.viewportHandlerClass != null
				? ClassReferenceCache.viewportHandlerClass
				: (ClassReferenceCache.viewportHandlerClass = ClassReferenceCache
						.loadClass( "Q.x.tl" ))
		) ) {
			return cfg.viewportHandler;
		}
		if( type == ( ClassReferenceCache.graphBoundsClass != null
				? ClassReferenceCache.graphBoundsClass
				: (ClassReferenceCache.graphBoundsClass = ClassReferenceCache
						.loadClass( "Q.x.GZ" ))
		) ) {
			return cfg.graphBounds;
		}
		if( type == ( ClassReferenceCache.bendHandlerClass != null
				? ClassReferenceCache.bendHandlerClass
				: (ClassReferenceCache.bendHandlerClass = ClassReferenceCache
						.loadClass( "Q.x.R" ))
		) ) {
			return cfg.bendHandler;
		}
		if( type == ( ClassReferenceCache.nodeLabelClass != null
				? ClassReferenceCache.nodeLabelClass
				: (ClassReferenceCache.nodeLabelClass = ClassReferenceCache
						.loadClass( "Q.x.gi" ))
		) ) {
			return cfg.nodeLabel;
		}
		if( type == ( ClassReferenceCache.edgeLabelClass != null
				? ClassReferenceCache.edgeLabelClass
				: (ClassReferenceCache.edgeLabelClass = ClassReferenceCache
						.loadClass( "Q.x.tW" ))
		) ) {
			return cfg.edgeLabel;
		}
		if( type == ( ClassReferenceCache.routeCostModelClass != null
				? ClassReferenceCache.routeCostModelClass
				: (ClassReferenceCache.routeCostModelClass = ClassReferenceCache
						.loadClass( "Q.x.tz" ))
		) ) {
			return cfg.routeCostModel;
		}
		if( type == ( ClassReferenceCache.routeObstacleClass != null
				? ClassReferenceCache.routeObstacleClass
				: (ClassReferenceCache.routeObstacleClass = ClassReferenceCache
						.loadClass( "Q.x.zb" ))
		) ) {
			return cfg.routeObstacle;
		}
		if( type == ( ClassReferenceCache.routeListenerClass != null
				? ClassReferenceCache.routeListenerClass
				: (ClassReferenceCache.routeListenerClass = ClassReferenceCache
						.loadClass( "Q.x.tC" ))
		) ) {
			return cfg.routeListener;
		}
		return null;
	}
	
	/**
	 * The default config is reachable only through this accessor, not through getConfigNames,
	 * getComponent or applyConfig.
	 */
	RouterConfig getDefaultConfig() {
		return this.defaultConfig;
	}
	
	public void applyConfig( final ClassReferenceCache model, final String configName ) {
		RouterConfig cfg = (RouterConfig) configsByName.get( configName );
		
		// Unlike the node port registry, this exception carries no message naming the config.
		if( cfg == null )
			throw new IllegalArgumentException();
		
		// Compared by identity: applying the config the model already holds does nothing, with no
		// attach and no refresh.
		if( ClassReferenceCache.getRouterConfig( model ) != cfg ) {
			ClassReferenceCache.setRouterConfig( model, cfg );
			
			// Runs after the new config is stored and reads it back through getRouterConfig; a
			// config without a routeCostModel goes straight to refresh.
			if( ClassReferenceCache.getRouterConfig( model ).routeCostModel != null )
				ClassReferenceCache.getRouterConfig( model ).routeCostModel.attach( model );
			
			// Called once for every actual change of config, after the optional attach.
			model.refresh();
		}
	}
	
	public Set getConfigNames() {
		return this.configNames;
	}
	
	public void removeConfig( final String configName ) {
		// Only the map changes: a model that already received this config through applyConfig
		// keeps its reference, while a later applyConfig with this name throws.
		configsByName.remove( configName );
	}
}

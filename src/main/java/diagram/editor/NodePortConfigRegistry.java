/*
 * Keeps named NodePortConfig objects in a HashMap and lets callers build, register, look up,
 * remove and apply them. A caller gets an empty map from createComponentMap, fills it with
 * component objects keyed by their Class, and passes it to registerConfig, which copies seven
 * entries into the new config's fields. applyConfig then hands a registered config to a
 * NodePortFactory, and getComponent reads single components back by Class. The Class keys are
 * loaded lazily and cached in static fields of NodePortFactory, shared by registration and lookup.
 */
package diagram.editor;

import Q.x.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Registry object for named NodePortConfig collections.
 * 
 *  
 */
public final class NodePortConfigRegistry {
	final Map configs = new HashMap();
	/**
	 * Unmodifiable live view of the map's key set: names registered or removed later show up in
	 * it, but callers cannot change the map through it.
	 */
	final Set configNames = Collections.unmodifiableSet(configs.keySet());
	/**
	 * Never put into configs, so applyConfig and getComponent do not find it under "DEFAULT"
	 * unless a config with that name is registered.
	 */
	final NodePortConfig defaultConfig = new NodePortConfig( "DEFAULT" );
	
	NodePortConfigRegistry() {
	}
	
	/**
	 * Returns a fresh empty map on each call; the caller fills it with Class keys and component
	 * values before passing it to registerConfig.
	 */
	public Map createComponentMap() {
		return new HashMap();
	}
	
	public void registerConfig( final String configName, final Map componentMap ) {
		NodePortConfig cfg = new NodePortConfig( configName );
		
		// Each key comes from the NodePortFactory static cache, loaded and stored on first use; an
		// absent entry leaves the field null, and a value of another type fails this cast with
		// ClassCastException.
		cfg.settings = (gI) componentMap.get(
				NodePortFactory.settingsClass != null
						? NodePortFactory.settingsClass
						: (NodePortFactory.settingsClass = NodePortFactory
								.loadClass( "Q.x.gI" ))
		);
		cfg.side = (Ry) componentMap.get(
				NodePortFactory.sideClass != null
						? NodePortFactory.sideClass
						: (NodePortFactory.sideClass = NodePortFactory
								.loadClass( "Q.x.Ry" ))
		);
		cfg.offset = (xd) componentMap.get(
				NodePortFactory.offsetClass != null
						? NodePortFactory.offsetClass
						: (NodePortFactory.offsetClass = NodePortFactory
								.loadClass( "Q.x.xd" ))
		);
		cfg.anchor = (g7) componentMap.get(
				NodePortFactory.anchorClass != null
						? NodePortFactory.anchorClass
						: (NodePortFactory.anchorClass = NodePortFactory
								.loadClass( "Q.x.g7" ))
		);
		cfg.router = (GA) componentMap.get(
				NodePortFactory.routerClass != null
						? NodePortFactory.routerClass
						: (NodePortFactory.routerClass = NodePortFactory
								.loadClass( "Q.x.GA" ))
		);
		cfg.layout = (uo) componentMap.get(
				NodePortFactory.layoutClass != null
						? NodePortFactory.layoutClass
						: (NodePortFactory.layoutClass = NodePortFactory
								.loadClass( "Q.x.uo" ))
		);
		cfg.metrics = (te) componentMap.get(
				NodePortFactory.metricsClass != null
						? NodePortFactory.metricsClass
						: (NodePortFactory.metricsClass = NodePortFactory
								.loadClass( "Q.x.te" ))
		);
		
		// No component is required here, and registering a name that already exists replaces the
		// earlier config.
		configs.put( configName, cfg );
	}
	
	public void removeConfig( final String configName ) {
		configs.remove( configName );
	}
	
	public Set getConfigNames() {
		return this.configNames;
	}
	
	public void applyConfig( final NodePortFactory nodePortFactory, final String configName ) {
		NodePortConfig cfg = (NodePortConfig) configs.get( configName );
		
		if( cfg == null )
			throw new IllegalArgumentException( "NodePort configuration does not exist: \"" + configName
					+ "\"" );
		
		// Compared by identity, so applying the config the factory already holds leaves it
		// untouched.
		if( nodePortFactory.currentConfig != cfg ) {
			nodePortFactory.currentConfig = cfg;
		}
	}
	
	/**
	 * Retrieves a component object from a registered configuration by type.
	 * 
	 * @param configName Name of the configuration to get the component from.
	 * @param type Interface class type to retrieve.
	 * @return The component object for the specified type, or null if there is none.
	 */
	public Object getComponent( final String configName, final Class type ) {
		NodePortConfig cfg = (NodePortConfig) configs.get( configName );
		
		if( cfg == null )
			return null;
		
		// Types match by Class identity only, so a subclass, a supertype or any type outside the
		// seven checked here falls through to null.
		if( type == ( NodePortFactory.settingsClass != null
				? NodePortFactory.settingsClass
				: (NodePortFactory.settingsClass = NodePortFactory
						.loadClass( "Q.x.gI" ))
		) ) {
			return cfg.settings;
		}
		if( type == ( NodePortFactory.sideClass != null
				? NodePortFactory.sideClass
				: (NodePortFactory.sideClass = NodePortFactory
						.loadClass( "Q.x.Ry" ))
		) ) {
			return cfg.side;
		}
		if( type == ( NodePortFactory.offsetClass != null
				? NodePortFactory.offsetClass
				: (NodePortFactory.offsetClass = NodePortFactory
						.loadClass( "Q.x.xd" ))
		) ) {
			return cfg.offset;
		}
		if( type == ( NodePortFactory.anchorClass != null
				? NodePortFactory.anchorClass
				: (NodePortFactory.anchorClass = NodePortFactory
						.loadClass( "Q.x.g7" ))
		) ) {
			return cfg.anchor;
		}
		if( type == ( NodePortFactory.routerClass != null
				? NodePortFactory.routerClass
				: (NodePortFactory.routerClass = NodePortFactory
						.loadClass( "Q.x.GA" ))
		) ) {
			return cfg.router;
		}
		if( type == ( NodePortFactory.layoutClass != null
				? NodePortFactory.layoutClass
				: (NodePortFactory.layoutClass = NodePortFactory
						.loadClass( "Q.x.uo" ))
		) ) {
			return cfg.layout;
		}
		if( type == ( NodePortFactory.metricsClass != null
				? NodePortFactory.metricsClass
				: (NodePortFactory.metricsClass = NodePortFactory
						.loadClass( "Q.x.te" ))
		) ) {
			return cfg.metrics;
		}
		return null;
	}
	
	NodePortConfig getDefaultConfig() {
		return this.defaultConfig;
	}
}

/*
 * Tests the three configuration registries reached through GenericNode, ClassReferenceCache and
 * NodePortFactory. Each registry is a static singleton, so every test uses its own configuration
 * names and removes what it registered, and the routing flag is restored in a finally block.
 * Covered are registration, lookup by exact class key, applying a configuration once, and the
 * errors for unknown names or incomplete router maps.
 */
package diagram.editor;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.junit.Test;

public class ConfigurationRegistriesTest {

	/**
	 * Counts observer updates, to show that applying a configuration notifies exactly once.
	 */
	static class Counter implements Observer {
		int count;

		public void update( Observable o, Object arg ) {
			count++;
		}
	}

	@Test
	public void nodeConfigurationIsAppliedOnceThroughGenericNode() {
		RealizerConfigurations registry = GenericNode.getConfigurations();
		// A one-element array is used because the anonymous initializer can change a captured
		// local only through a reference it does not reassign.
		final int[] configured = new int[1];
		Map map = registry.createMap();
		map.put( Q.x.ua.class, new Q.x.ua() {
			public void configure( GenericNode node ) {
				configured[0]++;
			}
		} );
		registry.addConfiguration( "node-plain", map );
		GenericNode node = new GenericNode();
		assertSame( registry.getDefault(), node.configuration );
		Counter observer = new Counter();
		node.addObserver( observer );

		// The first apply calls the ua initializer with the node and then notifies the node's
		// observers, once each.
		registry.applyConfiguration( node, "node-plain" );
		assertEquals( 1, configured[0] );
		assertEquals( 1, observer.count );
		assertTrue( registry.getConfigurationNames().contains( "node-plain" ) );

		// the same configuration again: no second realize
		registry.applyConfiguration( node, "node-plain" );
		assertEquals( 1, configured[0] );
		assertEquals( 1, observer.count );

		registry.removeConfiguration( "node-plain" );
		assertFalse( registry.getConfigurationNames().contains( "node-plain" ) );
	}

	@Test
	public void nodeConfigurationLooksUpByExactClassAndName() {
		RealizerConfigurations registry = GenericNode.getConfigurations();
		Map map = registry.createMap();
		Q.x.Q.P painter = new Q.x.Q.P();
		Q.x.zN visitor = new Q.x.zN() {
			public void accept( DiagramElement element ) {
			}
		};
		map.put( Q.x.t6.class, painter );
		map.put( Q.x.zN.class, visitor );
		registry.addConfiguration( "node-lookup", map );

		// Lookup uses the exact class the component was put under. The painter's own class finds
		// nothing, and an unknown configuration name gives null, not an exception.
		assertSame( painter, registry.getByClass( "node-lookup", Q.x.t6.class ) );
		assertSame( visitor, registry.getByClass( "node-lookup", Q.x.zN.class ) );
		assertNull( registry.getByClass( "node-lookup", Q.x.Q.P.class ) );
		assertNull( registry.getByClass( "node-lookup", Q.x.zD.class ) );
		assertNull( registry.getByClass( "node-missing", Q.x.t6.class ) );
	}

	@Test
	public void unknownNodeConfigurationThrows() {
		try {
			GenericNode.getConfigurations().applyConfiguration( new GenericNode(), "node-missing" );
			fail();
		} catch( IllegalArgumentException expected ) {
			// The message names the configuration that was not found.
			assertTrue( expected.getMessage().contains( "node-missing" ) );
		}
	}

	@Test
	public void routerConfigurationAttachesCostModelAndRefreshesOnce() {
		RouterConfigRegistry registry = ClassReferenceCache.getConfigurations();
		final ClassReferenceCache[] attached = new ClassReferenceCache[1];
		// The map comes pre-filled with defaults, and only the cost model is replaced here. The
		// checks below find the default bend handler and path calculator still in place.
		Map map = registry.buildComponentMap();
		map.put( Q.x.tz.class, new Q.x.tz() {
			public void attach( ClassReferenceCache model ) {
				attached[0] = model;
			}
		} );
		registry.registerConfig( "router-cost", map );
		ClassReferenceCache model = new ClassReferenceCache();
		assertSame( registry.getDefaultConfig(), ClassReferenceCache.getRouterConfig( model ) );
		Counter observer = new Counter();
		model.addObserver( observer );

		// Applying calls attach on the tz component with the model, switches the model's config
		// and notifies observers once. A second apply with the same name notifies nobody.
		registry.applyConfig( model, "router-cost" );
		assertSame( model, attached[0] );
		assertEquals( 1, observer.count );
		assertEquals( "router-cost", ClassReferenceCache.getRouterConfig( model ).name );
		assertTrue( registry.getConfigNames().contains( "router-cost" ) );

		registry.applyConfig( model, "router-cost" );
		assertEquals( 1, observer.count );

		assertTrue( registry.getComponent( "router-cost", Q.x.R.class ) instanceof DefaultBendHandler );
		assertTrue( registry.getComponent( "router-cost", Q.x.RM.class ) instanceof DefaultPathCalculator );
		assertNull( registry.getComponent( "router-cost", DefaultBendHandler.class ) );
		assertNull( registry.getComponent( "router-missing", Q.x.R.class ) );

		registry.removeConfig( "router-cost" );
		assertFalse( registry.getConfigNames().contains( "router-cost" ) );
	}

	@Test
	public void routerConfigurationNeedsPathCalculatorAndBendHandler() {
		RouterConfigRegistry registry = ClassReferenceCache.getConfigurations();
		Class[] required = { Q.x.RM.class, Q.x.R.class };
		for( int i = 0; i < required.length; i++ ) {
			// Each pass starts from a fresh pre-filled map, so only one required component is
			// missing at a time. Registration must throw and leave the name unregistered.
			Map map = registry.buildComponentMap();
			map.remove( required[i] );
			try {
				registry.registerConfig( "router-incomplete", map );
				fail();
			} catch( IllegalArgumentException expected ) {
				assertFalse( registry.getConfigNames().contains( "router-incomplete" ) );
			}
		}
	}

	@Test
	public void routerConfigurationAppliesWhileRoutingIsEnabled() {
		RouterConfigRegistry registry = ClassReferenceCache.getConfigurations();
		registry.registerConfig( "router-enabled", registry.buildComponentMap() );
		ClassReferenceCache model = new ClassReferenceCache();
		// Applying still works with routing enabled. The finally block resets the static flag and
		// removes the configuration, so later tests see neither.
		DiagramElement.routingEnabled = true;
		try {
			registry.applyConfig( model, "router-enabled" );
		} finally {
			DiagramElement.routingEnabled = false;
			registry.removeConfig( "router-enabled" );
		}
		assertEquals( "router-enabled", ClassReferenceCache.getRouterConfig( model ).name );
	}

	@Test( expected = IllegalArgumentException.class )
	public void unknownRouterConfigurationThrows() {
		ClassReferenceCache.getConfigurations().applyConfig( new ClassReferenceCache(), "router-missing" );
	}

	@Test
	public void nodePortConfigurationChangesOnlyCurrentConfig() {
		NodePortConfigRegistry registry = NodePortFactory.getConfigurations();
		Map map = registry.createComponentMap();
		Q.x.Ry side = new Q.x.Ry() {
		};
		map.put( Q.x.Ry.class, side );
		registry.registerConfig( "port-side", map );
		NodePortFactory factory = new NodePortFactory();
		assertSame( registry.getDefaultConfig(), factory.currentConfig );

		// Applying replaces the factory's currentConfig, and a NodePortFactory has no observers to
		// notify.
		registry.applyConfig( factory, "port-side" );
		assertEquals( "port-side", factory.currentConfig.name );
		assertSame( side, registry.getComponent( "port-side", Q.x.Ry.class ) );
		assertNull( registry.getComponent( "port-side", Q.x.gI.class ) );
		// This is again an exact-key lookup: the anonymous side's own class finds nothing, and the
		// unset gI slot gives null.
		assertNull( registry.getComponent( "port-side", side.getClass() ) );
		assertTrue( registry.getConfigNames().contains( "port-side" ) );

		registry.removeConfig( "port-side" );
		assertFalse( registry.getConfigNames().contains( "port-side" ) );
		try {
			registry.applyConfig( factory, "port-side" );
			fail();
		} catch( IllegalArgumentException expected ) {
			// After removal the name is unknown again, and the message quotes it.
			assertTrue( expected.getMessage().contains( "\"port-side\"" ) );
		}
	}
}

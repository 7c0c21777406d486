/*
 * Holds one router configuration: a name fixed at construction and one component slot per role.
 * Tests compare the name to see which configuration a model uses.
 */
package diagram.editor;

import Q.x.*;

/**
 * One named set of router components, built by RouterConfigRegistry.
 */
class RouterConfig {
	final String name;

	z2 routeSettings;
	Ru bendStrategy;
	cU spacingPolicy;
	EB costFunction;
	gf obstacleModel;
	RM pathCalculator;
	g3 gridModel;
	zl zoneSettings;
	tl viewportHandler;
	GZ graphBounds;
	R bendHandler;
	gi nodeLabel;
	tW edgeLabel;
	tz routeCostModel;
	zb routeObstacle;
	tC routeListener;

	RouterConfig( final String name ) {
		this.name = name;
	}
}

package diagram.editor;

import Q.x.*;

/**
 * One named set of node components, built by RealizerConfigurations.
 */
class RealizerConfiguration {
	final String name;

	t6 configT6;
	zD configZD;
	H configH;
	zc configZc;
	mE configME;
	t8 configT8;
	cM configCM;
	Rl configRl;
	zN elementVisitor;
	QA configQa;
	gB configGb;
	Q.x.Q.S configQs;
	xv configXv;
	ua configUa;
	zW elementConsumer;
	mM configMm;
	xp configXp;

	/**
	 * Only the name is set. All component fields stay null until assigned.
	 */
	RealizerConfiguration( final String name ) {
		this.name = name;
	}
}

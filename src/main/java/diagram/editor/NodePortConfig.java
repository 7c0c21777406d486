package diagram.editor;

import Q.x.*;

/**
 * One named set of node port components, built by NodePortConfigRegistry.
 */
class NodePortConfig {
	final String name;

	gI settings;
	Ry side;
	xd offset;
	g7 anchor;
	GA router;
	uo layout;
	te metrics;

	/**
	 * Only the name is set. Every component field stays null until assigned.
	 */
	NodePortConfig( final String name ) {
		this.name = name;
	}
}

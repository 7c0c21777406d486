/*
 * Keeps named sets of per-type configuration objects for GenericNode and applies them to nodes. A
 * caller fills a Map keyed by Class objects, registers it under a name with addConfiguration, and
 * createConfiguration copies each recognised entry into a field of a RealizerConfiguration.
 * applyConfiguration looks that name up, assigns the result to node.configuration and calls
 * realize, which runs the optional configurator, refreshes node state and notifies. getByClass
 * reads one field back by matching the requested Class. The Class keys are loaded lazily and
 * cached in static fields of GenericNode, shared by every lookup here.
 */
package diagram.editor;

import Q.x.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stores several named configurations for a {@link GenericNode}.
 * Each configuration is identified by its name and is created from a Map that maps
 * classes to a corresponding configuration instance
 * (e.g. an instance of {@link t6}).
 */
public final class RealizerConfigurations {

  /**
   * @return a new empty configuration map.
   */
  public Map createMap() {
    // The map is meant to be keyed by Class objects; only the classes that createConfiguration
    // reads are picked up, and any other keys are ignored.
    return new HashMap();
  }

  /**
   * Adds a new configurations mapping with the specified name.
   */
  public void addConfiguration(String name, Map map) {
    // The map is read once here, so later changes to it do not reach the stored configuration.
    RealizerConfiguration conf = createConfiguration(name, map);
    // A duplicate name replaces the earlier entry; nodes already holding the old instance keep it,
    // and applyConfiguration with that name will realize them again because the identity check no
    // longer matches.
    configurations.put(name, conf);
  }

  /**
	 * Returns the implementation registered for the given class in the named configuration if any, <code>null</code> otherwise.
	 * @param name The name of the configuration to retrieve.
	 */
	public Object getByClass(String name, Class type) {
		// An unknown name yields null here rather than the IllegalArgumentException thrown by
		// getConfiguration.
		RealizerConfiguration conf = (RealizerConfiguration) configurations.get(name);		
		if (conf == null) {
			return null;
		}
		// Each branch compares with ==, so only the exact cached Class object matches; a subclass
		// or an interface implemented by one of these types falls through to null. Each comparison
		// first loads and caches its class if this has not happened yet.
		if (type == (GenericNode.classT6 == null? 
			(GenericNode.classT6 = GenericNode.loadClass("Q.x.t6")) : GenericNode.classT6)
		) {
			return conf.configT6;
		} else if (type == 
				(GenericNode.classZD == null? (GenericNode.classZD = GenericNode.loadClass("Q.x.zD")) : GenericNode.classZD)
		) {
			return conf.configZD;
		} else if (type == 
				(GenericNode.classH == null? (GenericNode.classH = GenericNode.loadClass("Q.x.H")) : GenericNode.classH)
		) {
			return conf.configH;
		} else if (type == 
				(GenericNode.classZc == null? (GenericNode.classZc = GenericNode.loadClass("Q.x.zc")) : GenericNode.classZc)
		) {
			return conf.configZc;
		} else if (type == 
				(GenericNode.classME == null? (GenericNode.classME = GenericNode.loadClass("Q.x.mE")) : GenericNode.classME)
		) {
			return conf.configME;
		} else if (type == 
				(GenericNode.classT8 == null? (GenericNode.classT8 = GenericNode.loadClass("Q.x.t8")) : GenericNode.classT8)
		) {
			return conf.configT8;
		} else if (type == 
				(GenericNode.classCM == null? (GenericNode.classCM = GenericNode.loadClass("Q.x.cM")) : GenericNode.classCM)
		) {
			return conf.configCM;
		} else if (type == 
				(GenericNode.classRl == null? (GenericNode.classRl = GenericNode.loadClass("Q.x.Rl")) : GenericNode.classRl)
		) {
			return conf.configRl;
		} else if (type == 
				(GenericNode.classElementVisitor == null? (GenericNode.classElementVisitor = GenericNode.loadClass("Q.x.zN")) : GenericNode.classElementVisitor)
		) {
			return conf.elementVisitor;
		} else if (type == 
				(GenericNode.classQA == null? (GenericNode.classQA = GenericNode.loadClass("Q.x.QA")) : GenericNode.classQA)
		) {
			return conf.configQa;
		} else if (type == 
				(GenericNode.classGB == null? (GenericNode.classGB = GenericNode.loadClass("Q.x.gB")) : GenericNode.classGB)
		) {
			return conf.configGb;
		} else if (type == 
				(GenericNode.classQS == null? (GenericNode.classQS = GenericNode.loadClass("Q.x.Q.S")) : GenericNode.classQS)
		) {
			return conf.configQs;
		} else if (type == 
				(GenericNode.classXv == null? (GenericNode.classXv = GenericNode.loadClass("Q.x.xv")) : GenericNode.classXv)
		) {
			return conf.configXv;
		} else if (type == 
				(GenericNode.classUa == null? (GenericNode.classUa = GenericNode.loadClass("Q.x.ua")) : GenericNode.classUa)
		) {
			return conf.configUa;
		} else if (type == 
				(GenericNode.classElementConsumer == null? (GenericNode.classElementConsumer = GenericNode.loadClass("Q.x.zW")) : GenericNode.classElementConsumer)
		) {
			return conf.elementConsumer;
		} else if (type == 
				(GenericNode.classMM == null? (GenericNode.classMM = GenericNode.loadClass("Q.x.mM")) : GenericNode.classMM)
		) {
			return conf.configMm;
		} else if (type == 
				(GenericNode.classXp == null? (GenericNode.classXp = GenericNode.loadClass("Q.x.xp")) : GenericNode.classXp)
		) {
			return conf.configXp;
		}
		// Also reached when the type matches one of the classes but the configuration's field was
		// never set, since both cases return null.
		return null;
	}
  
  /**
   * This instance is never put into the configurations map, so getConfiguration("DEFAULT") throws
   * unless a configuration with that name was added.
   */
  private final RealizerConfiguration defaultConfiguration = new RealizerConfiguration("DEFAULT");
  
  Map configurations = new HashMap();
  
  /**
   * A live read-only view of the map's keys, so names added or removed later show up through
   * getConfigurationNames without rebuilding the set.
   */
  Set configurationNames = Collections.unmodifiableSet(configurations.keySet());
 
  RealizerConfigurations(){
  }
  
  /**
   * @return the default configuration.
   */
  RealizerConfiguration getDefault(){
    return defaultConfiguration;
  }
  
  /**
   * @return the configuration with the specified name.
   */
  RealizerConfiguration getConfiguration(String configurationName) {
    RealizerConfiguration conf = (RealizerConfiguration) configurations.get(configurationName);
    if (conf == null) {
      // The name is quoted in the message so that an empty or whitespace name is still visible.
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""+configurationName+"\"");
    }
    return conf;
  }
  
  /**
   * Applies the specified configuration to the node if it is not already applied.
   */
  public void applyConfiguration(GenericNode node, String name) {
    // An unknown name throws here, before the node is touched.
    RealizerConfiguration conf = getConfiguration(name);   
    // Reference comparison: reapplying the same instance is a no-op, and only a different instance
    // triggers realize and its change notification.
    if (node.configuration != conf) {
      node.configuration = conf; 
      realize(node);
    }
  }
  
  /**
   * @return an unmodifiable Set of all associated configuration names.
   */
  public Set getConfigurationNames() {
    return configurationNames;
  }
  
  /**
   * Removes a configuration.
   */
  public void removeConfiguration(String name) {
    // Nodes that already reference the removed configuration keep it; only later lookups by this
    // name fail.
    configurations.remove(name);
  }
  
  /**
   * Applies the node's current configuration to the node.
   */
  static void realize(GenericNode node) {
    // A configuration without an entry for the ua class skips this step but still updates state
    // and notifies.
    ua configurator = node.configuration.configUa;
    if (configurator != null) {
      configurator.configure(node);
    }
    //update node state
    node.updateState();
    
    // Notification comes last, after the configurator and the state update have run.
    node.notifyChanged();
  }
  
  /**
   * Creates a configuration from the given map, assigns it to the node
   * and applies it.
   */
  static void realizeWith(GenericNode node, String configurationName, Map configurationMap) {        
    // The created configuration is not registered, so it is absent from getConfigurationNames, and
    // realize runs without any identity check.
    node.configuration = createConfiguration(configurationName, configurationMap);
    //realize node immediately
    realize(node);
  }
  
  /**
   * Each key is looked up by its cached Class; a missing key leaves the field null, and a value of
   * the wrong type makes the cast throw ClassCastException.
   */
  private static RealizerConfiguration createConfiguration(String name, Map map) {
    RealizerConfiguration conf = new RealizerConfiguration(name);
    if (GenericNode.classT6 == null) {
      GenericNode.classT6 = GenericNode.loadClass("Q.x.t6");
    }
    conf.configT6 = (t6) map.get(GenericNode.classT6);
    if (GenericNode.classZD == null) {
      GenericNode.classZD = GenericNode.loadClass("Q.x.zD");
    }
    conf.configZD = (zD) map.get(GenericNode.classZD);
    if (GenericNode.classH == null) {
      GenericNode.classH = GenericNode.loadClass("Q.x.H");
    }
    conf.configH = (H) map.get(GenericNode.classH);
    if (GenericNode.classZc == null) {
      GenericNode.classZc = GenericNode.loadClass("Q.x.zc");
    }
    conf.configZc = (zc) map.get(GenericNode.classZc);
    if (GenericNode.classME == null) {
      GenericNode.classME = GenericNode.loadClass("Q.x.mE");
    }
    conf.configME = (mE) map.get(GenericNode.classME);
    if (GenericNode.classT8 == null) {
      GenericNode.classT8 = GenericNode.loadClass("Q.x.t8");
    }
    conf.configT8 = (t8) map.get(GenericNode.classT8);
    if (GenericNode.classCM == null) {
      GenericNode.classCM = GenericNode.loadClass("Q.x.cM");
    }
    conf.configCM = (cM) map.get(GenericNode.classCM);
    if (GenericNode.classRl == null) {
      GenericNode.classRl = GenericNode.loadClass("Q.x.Rl");
    }
    conf.configRl = (Rl) map.get(GenericNode.classRl);
    if (GenericNode.classElementVisitor == null) {
      GenericNode.classElementVisitor = GenericNode.loadClass("Q.x.zN");
    }
    conf.elementVisitor = (zN) map.get(GenericNode.classElementVisitor);
    if (GenericNode.classQA == null) {
      GenericNode.classQA = GenericNode.loadClass("Q.x.QA");
    }
    conf.configQa = (QA) map.get(GenericNode.classQA);
    if (GenericNode.classGB == null) {
      GenericNode.classGB = GenericNode.loadClass("Q.x.gB");
    }
    conf.configGb = (gB) map.get(GenericNode.classGB);
    if (GenericNode.classQS == null) {
      GenericNode.classQS = GenericNode.loadClass("Q.x.Q.S");
    }
    // The cast uses the fully qualified type name here, unlike its neighbours.
    conf.configQs = (Q.x.Q.S) map.get(GenericNode.classQS);
    if (GenericNode.classXv == null) {
      GenericNode.classXv = GenericNode.loadClass("Q.x.xv");
    }
    conf.configXv = (xv) map.get(GenericNode.classXv);
    if (GenericNode.classUa == null) {
      GenericNode.classUa = GenericNode.loadClass("Q.x.ua");
    }
    conf.configUa = (ua) map.get(GenericNode.classUa);
    if (GenericNode.classElementConsumer == null) {
      GenericNode.classElementConsumer = GenericNode.loadClass("Q.x.zW");
    }
    conf.elementConsumer = (zW) map.get(GenericNode.classElementConsumer);
    if (GenericNode.classMM == null) {
      GenericNode.classMM = GenericNode.loadClass("Q.x.mM");
    }
    conf.configMm = (mM) map.get(GenericNode.classMM);
    if (GenericNode.classXp == null) {
      GenericNode.classXp = GenericNode.loadClass("Q.x.xp");
    }
    conf.configXp = (xp) map.get(GenericNode.classXp);
  
    return conf;
  }
}

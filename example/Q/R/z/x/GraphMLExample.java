/*
 * Runs the library end to end and prints what it builds. The serializer's read and write hooks
 * fill two framework contexts for a view graph. A NodeLabel element is then parsed through the
 * serializer's own read handlers. Node, router and node port configurations are registered in the
 * registries behind the static getters and applied to fresh objects, and they stay registered for
 * the rest of the run.
 */
package Q.R.z.x;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import Q.x.RZ;
import diagram.editor.ClassReferenceCache;
import diagram.editor.GenericNode;
import diagram.editor.NodePortFactory;

/**
 * Example of the library: plays the GraphML framework's part for GraphMLSerializer and
 * NodeLabelParser, and the caller's part for the configuration registries and the date helper.
 */
public class GraphMLExample {

    public static void main(String[] args) throws Exception {
        // What the GraphML framework asks the serializer to register for a view graph.
        GraphMLSerializer serializer = new GraphMLSerializer();
        Q.x.xG graph = new Q.x.xG();
        Q.R.z.R.k read = new Q.R.z.R.k();
        // The hooks run in the same order as the read helper in GraphMLSerializerTest. Each one
        // adds to the context k and returns nothing, so the counts printed below are what the five
        // calls left there.
        serializer.addReadHandlers(graph, read);
        serializer.addReadDependencies(graph, read);
        serializer.addReadMappings(graph, read);
        serializer.addReadDecorators(graph, read);
        serializer.addReadMappingsProperties(graph, read);
        Q.R.z.Q.c write = new Q.R.z.Q.c();
        serializer.addWriteDependencies(graph, write);
        serializer.addWriteHandlers(graph, write);
        serializer.addWriteSerializers(graph, write);
        serializer.addWriteDecorators(graph, write);
        serializer.addWriteProperties(graph, write);
        System.out.println("read: " + read.handlers.size() + " handlers, " + read.dependencies.size()
                + " dependencies, " + read.mappings.size() + " mappings, properties " + read.properties.keySet());
        System.out.println("write: " + write.handlers.size() + " handlers, " + write.serializers.size()
                + " serializers, " + write.mappings.size() + " mappings, properties " + write.properties.keySet());
        // This graph has no Q.x.Q.D set up on it, and for such a view graph GraphMLSerializerTest
        // expects a QL handler.
        System.out.println("label handler: " + serializer.createLabelHandler(read, graph).getClass().getSimpleName());

        // A NodeLabel element read as the framework offers it to its element handlers.
        String xml = "<y:NodeLabel xmlns:y='http://www.yworks.com/xml/graphml' modelName='free'"
                + " modelPosition='se' borderDistance='2.5'/>";
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required because the parser answers only a NodeLabel in the y
        // namespace. A parse that is not namespace aware leaves the local name and namespace of
        // elements unset.
        factory.setNamespaceAware(true);
        Element element = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        // The state offers the element to the serializer's read handlers, and NodeLabelParser is
        // one of them. The empty map supplies no owner, so the label that comes back is not tied
        // to any node.
        Q.R.z.R.z_2 state = new Q.R.z.R.z_2(graph, null, Collections.emptyMap(), serializer.readHandlers);
        RZ label = (RZ) state.z(element);
        System.out.println("label: model " + label.u_3() + ", position " + label.position + ", border distance " + label.distance);

        // A node configuration: its initializer runs, then the node's observers hear of it.
        Map nodeMap = GenericNode.getConfigurations().createMap();
        nodeMap.put(Q.x.ua.class, new Q.x.ua() {
            public void configure(GenericNode node) {
                System.out.println("node configured");
            }
        });
        GenericNode.getConfigurations().addConfiguration("plain", nodeMap);
        GenericNode node = new GenericNode();
        node.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                System.out.println("node observers told");
            }
        });
        // Applying runs the ua initializer and then notifies the observer, once each. Applying the
        // same name a second time would do neither.
        GenericNode.getConfigurations().applyConfiguration(node, "plain");
        System.out.println("node configurations: " + GenericNode.getConfigurations().getConfigurationNames());

        // A router configuration with the default bend handler and path calculator.
        Map routerMap = ClassReferenceCache.getConfigurations().buildComponentMap();
        ClassReferenceCache.getConfigurations().registerConfig("orthogonal", routerMap);
        ClassReferenceCache edges = new ClassReferenceCache();
        ClassReferenceCache.getConfigurations().applyConfig(edges, "orthogonal");
        System.out.println("router configurations: " + ClassReferenceCache.getConfigurations().getConfigNames()
                + ", bend handler " + ClassReferenceCache.getConfigurations().getComponent("orthogonal", Q.x.R.class).getClass().getSimpleName());

        // A node port configuration.
        Map portMap = NodePortFactory.getConfigurations().createComponentMap();
        // The map from createComponentMap has no side set, so an Ry must be put for getComponent
        // to return non-null. Lookup uses the exact key, not the instance's own class.
        portMap.put(Q.x.Ry.class, new Q.x.Ry() {
        });
        NodePortFactory.getConfigurations().registerConfig("sides", portMap);
        NodePortFactory.getConfigurations().applyConfig(new NodePortFactory(), "sides");
        System.out.println("node port configurations: " + NodePortFactory.getConfigurations().getConfigNames()
                + ", side set " + (NodePortFactory.getConfigurations().getComponent("sides", Q.x.Ry.class) != null));

        // The US locale and the GMT zone keep the printed text the same on any machine. Q_2Test
        // shows that the month argument counts from zero, so 11 means December.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        System.out.println("Q_2.z(2026, 11, key, 12): " + format.format(com.intellij.codec.Q_2.z(2026, 11, 0L, 12)));
    }
}

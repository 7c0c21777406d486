/*
 * Tests what GraphMLSerializer registers: the handler and serializer lists its constructor builds,
 * adding and removing serializers, and what its hooks put into read and write contexts for a view
 * graph and a plain graph. The read and write helpers call the hooks in one fixed order. classes
 * turns a list into its runtime classes, so the array comparisons check both type and position.
 */
package Q.R.z.x;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class GraphMLSerializerTest {

    /**
     * Iteration order is kept here, so any reordering of handlers fails the comparisons below.
     */
    private static Class[] classes(Iterable objects) {
        java.util.List result = new java.util.ArrayList();
        for (Object o : objects) {
            result.add(o.getClass());
        }
        return (Class[]) result.toArray(new Class[0]);
    }

    private static void read(GraphMLSerializer serializer, Q.E.n graph, Q.R.z.R.k context) {
        serializer.addReadHandlers(graph, context);
        serializer.addReadDependencies(graph, context);
        serializer.addReadMappings(graph, context);
        serializer.addReadDecorators(graph, context);
        serializer.addReadMappingsProperties(graph, context);
    }

    private static void write(GraphMLSerializer serializer, Q.E.n graph, Q.R.z.Q.c context) {
        serializer.addWriteDependencies(graph, context);
        serializer.addWriteHandlers(graph, context);
        serializer.addWriteSerializers(graph, context);
        serializer.addWriteDecorators(graph, context);
        serializer.addWriteProperties(graph, context);
    }

    /**
     * The constructor fills 15 read handlers, 15 write handlers and 14 primary serializers. Q3, QK
     * and gj appear in both handler lists, and NodeLabelParser is second among the read handlers.
     */
    @Test
    public void constructorRegistersItsHandlersInOrder() {
        GraphMLSerializer serializer = new GraphMLSerializer();
        assertArrayEquals(new Class[] {Q.x.Q3.class, NodeLabelParser.class, zF.class, X.class, QE.class, L.class, p.class,
                z0.class, Q.x.z.r.class, Q.x.QK.class, Q.x.gj.class, N.class, Q9.class, zR.class, za.class},
                classes(serializer.readHandlers));
        assertArrayEquals(new Class[] {Q.x.Q3.class, zx.class, z9.class, P.class, i.class, Q_.class, m.class, D.class,
                Q.x.z.zr.class, Q.x.QK.class, Q.x.gj.class, Y.class, c.class, Qr.class, j.class},
                classes(serializer.writeHandlers));
        assertArrayEquals(new Class[] {z_.class, zc.class, zd.class, zW.class, z7.class, zs.class, B.class, U.class,
                A.class, M.class, o.class, Z.class, l.class, f.class},
                classes(GraphMLSerializer.getPrimarySerializers(serializer)));
    }

    @Test
    public void serializersAreAddedInFrontAndRemoved() {
        GraphMLSerializer serializer = new GraphMLSerializer();
        // A K goes to index 0 of the primary list, ahead of the 14 built-in serializers. A QG goes
        // to the secondary list, which starts empty.
        K first = new K() {
        };
        QG second = new QG() {
        };
        serializer.addSerializer(first);
        serializer.addSerializer(second);
        assertSame(first, GraphMLSerializer.getPrimarySerializers(serializer).get(0));
        assertEquals(Arrays.asList(second), GraphMLSerializer.getSecondarySerializers(serializer));
        serializer.removeSerializer(first);
        serializer.removeSerializer(second);
        assertFalse(GraphMLSerializer.getPrimarySerializers(serializer).contains(first));
        assertTrue(GraphMLSerializer.getSecondarySerializers(serializer).isEmpty());
        // The casts select the addSerializer overload. A null of either type is refused with
        // IllegalArgumentException instead of being added.
        try {
            serializer.addSerializer((K) null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            serializer.addSerializer((QG) null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void hooksRegisterViewGraphHandlersWithPortData() throws Exception {
        GraphMLSerializer serializer = new GraphMLSerializer();
        Q.x.xG graph = new Q.x.xG();
        // A Q.x.Q.D is constructed on the graph before the hooks run. The Q7 label handler
        // expected below appears only with it, and a bare xG gives QL.
        new Q.x.Q.D(graph);
        Q.R.z.R.k readContext = new Q.R.z.R.k();
        Q.R.z.Q.c writeContext = new Q.R.z.Q.c();
        read(serializer, graph, readContext);
        write(serializer, graph, writeContext);

        assertArrayEquals(new Class[] {zi.class, e.class, v.class, w.class, Qc.class}, classes(readContext.handlers));
        // The last of the twelve dependencies is a ze. The mapping keys are compared as a list, so
        // their order is checked too.
        assertEquals(12, readContext.dependencies.size());
        assertTrue(readContext.dependencies.get(11) instanceof ze);
        assertEquals(Arrays.asList(Class.forName("Q.R.z.x.z4"), Class.forName("Q.R.z.x.R"), Class.forName("Q.R.z.x.C"),
                Class.forName("Q.R.z.x.zj"), Class.forName("Q.R.z.x.x"), Class.forName("Q.R.z.x.q"),
                Class.forName("Q.R.z.m")), Arrays.asList(readContext.mappings.keySet().toArray()));
        // There are three read properties, and the one that ignores resource errors must be TRUE.
        assertEquals(3, readContext.properties.size());
        assertEquals(Boolean.TRUE, readContext.properties.get("y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS"));

        assertTrue(writeContext.mappings.get(Q.R.z.Q.N.class) instanceof h);
        assertTrue(writeContext.mappings.get(Class.forName("Q.R.z.x.zU")) instanceof z6);
        assertTrue(writeContext.mappings.get(Class.forName("Q.R.z.Q.G")) instanceof zM);
        assertArrayEquals(new Class[] {zm.class, g.class, zK.class, T.class, r.class}, classes(writeContext.handlers));
        // Eleven write serializers are expected, and the write side sets the flag that ignores
        // unknown realizers to TRUE.
        assertEquals(11, writeContext.serializers.size());
        assertEquals(Boolean.TRUE, writeContext.properties.get("y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS"));

        assertTrue(serializer.createLabelHandler(readContext, graph) instanceof Q7);
        assertTrue(serializer.createLabelHandler(readContext, new Q.x.xG()) instanceof QL);
    }

    @Test
    public void hooksOnPlainGraphAddOnlyTheFallbacks() {
        GraphMLSerializer serializer = new GraphMLSerializer();
        Q.E.n graph = new Q.E.n();
        Q.R.z.R.k readContext = new Q.R.z.R.k();
        Q.R.z.Q.c writeContext = new Q.R.z.Q.c();
        read(serializer, graph, readContext);
        write(serializer, graph, writeContext);

        // A plain Q.E.n gets only Qc on the read side and T and r on the write side. These are the
        // same classes that end the view graph's handler lists.
        assertArrayEquals(new Class[] {Qc.class}, classes(readContext.handlers));
        assertArrayEquals(new Class[] {T.class, r.class}, classes(writeContext.handlers));
        assertFalse(writeContext.mappings.containsKey(Q.R.z.Q.N.class));
        // A plain graph still gets a label handler, but it is neither of the two kinds used for
        // view graphs.
        Q.R.z.R.B handler = serializer.createLabelHandler(readContext, graph);
        assertNotNull(handler);
        assertFalse(handler instanceof Q7 || handler instanceof QL);
    }
}

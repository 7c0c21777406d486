/*
 * Sets up a GraphML handler for view graphs. The constructor first fills two serializer lists and
 * two factory registries. The framework hook methods then add handlers, dependencies, serializers,
 * decorators and properties to each read or write context. Node, edge, port and group handlers are
 * added only when the graph is an xG, while the fallback handlers are added for every graph.
 * Lookup classes are loaded on first use into static caches through loadClass. Package code
 * reaches the serializer lists through the static getters.
 */
package Q.R.z.x;

import Q.x.gj;
import Q.x.xG;

import java.util.LinkedList;
import java.util.List;

/**
 * GraphML handler that registers the readers, writers and serializers used for view graphs.
 */
public class GraphMLSerializer extends Q.R.z.l {
    /**
     * Filled by addSerializer(K), which inserts at index 0, so the newest serializer comes first;
     * getPrimarySerializers returns this list itself, not a copy.
     */
    private List primarySerializers;
    private List secondarySerializers;
    /**
     * Each Class cache starts null and is filled by loadClass the first time its ternary runs,
     * then reused; modelClass is shared by the read mappings and the write dependencies.
     */
    static Class writerClass;
    static Class dataHandlerClass;
    static Class modelClass;
    static Class nodeDataClass;
    static Class edgeClass;
    static Class nodeReaderClass;
    static Class labelReaderClass;
    static Class portClass;
    static Class groupClass;
    static Class subgraphClass;
    static Class dataClass;
    static Class groupWriterClass;
    static Class fallbackClass;

    protected void addWriteDependencies(Q.E.n graph, Q.R.z.Q.c writeContext) {
        super.addWriteDependencies(graph, writeContext);
        // Null means the graph is not an xG or has no D data; in that case no port-data dependency
        // is registered for this write.
        Q.R.z.Q.N portDataWriter = createPortDataWriter(graph, writeContext);
        if (portDataWriter != null) {
            writeContext.z(writerClass == null ? writerClass = loadClass("Q.R.z.Q.N") : writerClass, portDataWriter);
        }
        // These two dependencies are registered for every graph, unlike the port-data writer
        // above.
        writeContext.z(dataHandlerClass == null ? dataHandlerClass = loadClass("Q.R.z.x.zU") : dataHandlerClass, new z6(null));
        writeContext.z(modelClass == null ? modelClass = loadClass("Q.R.z.m") : modelClass, new I(null));
    }

    protected Q.R.z.Q.N createPortDataWriter(Q.E.n graph, Q.R.z.Q.c writeContext) {
        // Both checks must pass for a writer to be built, so an override that returns null turns
        // the port-data dependency off.
        if (graph instanceof xG) {
            Q.x.Q.D graphData = Q.x.Q.D.z(graph);
            if (graphData != null) {
                return new h(graphData, graph);
            }
        }
        return null;
    }

    public GraphMLSerializer() {
        // The lists must exist before registerReaderFactories runs, because it calls
        // addSerializer. If a subclass overrides that method, the override runs during this
        // constructor, before the subclass's own field initializers.
        this.primarySerializers = new LinkedList();
        this.secondarySerializers = new LinkedList();
        registerReaderFactories();
        registerWriterFactories();
        registerRealizers();
    }

    protected void addReadHandlers(Q.E.n graph, Q.R.z.R.k readContext) {
        super.addReadHandlers(graph, readContext);
        // Element readers are added only for xG graphs; the fallback reader is added for every
        // graph, after any element readers.
        if (graph instanceof xG) {
            readContext.Q(createNodeReader());
            readContext.Q(createEdgeReader());
            readContext.Q(createPortReader());
            readContext.Q(createGroupReader());
        }
        readContext.Q(createFallbackReader());
    }

    protected Q.R.z.R.o createGroupReader() {
        return new w(this);
    }

    protected Q.R.z.R.o createNodeReader() {
        return new zi(this);
    }

    protected Q.R.z.R.o createEdgeReader() {
        return new e(this);
    }

    protected Q.R.z.R.o createPortReader() {
        return new v(this);
    }

    protected Q.R.z.R.o createFallbackReader() {
        return new Qc(this);
    }

    protected void addWriteHandlers(Q.E.n graph, Q.R.z.Q.c writeContext) {
        super.addWriteHandlers(graph, writeContext);
        // Writers go in the order group, node, edge, which differs from the reader order, and
        // there is no port writer on this side.
        if (graph instanceof xG) {
            writeContext.z(createGroupWriter());
            writeContext.z(createNodeWriter());
            writeContext.z(createEdgeWriter());
        }
        writeContext.z(createFallbackWriter());
    }

    protected Q.R.z.Q.j createFallbackWriter() {
        return new T(this);
    }

    protected Q.R.z.Q.j createEdgeWriter() {
        return new zK(this);
    }

    protected Q.R.z.Q.j createNodeWriter() {
        return new g(this);
    }

    protected Q.R.z.Q.j createGroupWriter() {
        return new zm(this);
    }

    /**
     * The same eleven serializer types are created here and in addReadDependencies; adding a type
     * to only one of the two methods makes it writable but not readable, or the reverse.
     */
    protected void addWriteSerializers(Q.E.n graph, Q.R.z.Q.c writeContext) {
        super.addWriteSerializers(graph, writeContext);
        writeContext.Q(new z_2());
        writeContext.Q(new zH());
        writeContext.Q(new zZ());
        writeContext.Q(new QA());
        writeContext.Q(new QV());
        writeContext.Q(new QF());
        writeContext.Q(new Qh());
        writeContext.Q(new Qm());
        writeContext.Q(new Qe());
        writeContext.Q(new QK());
        writeContext.Q(new Qn());
    }

    protected void addReadDependencies(Q.E.n graph, Q.R.z.R.k readContext) {
        super.addReadDependencies(graph, readContext);
        readContext.z(new z_2());
        readContext.z(new zH());
        readContext.z(new zZ());
        readContext.z(new QA());
        readContext.z(new QV());
        readContext.z(new QF());
        readContext.z(new Qh());
        readContext.z(new Qm());
        readContext.z(new Qe());
        readContext.z(new QK());
        readContext.z(new Qn());
    }

    /**
     * The casts on Q3, QK and gj choose the super.z overload; the same three classes also appear
     * in registerWriterFactories, cast there for the write-side registry.
     */
    private void registerRealizers() {
        super.z((Q.R.z.R.q)new Q.x.Q3());
        super.z(new NodeLabelParser());
        super.z(new zF());
        super.z(new X());
        super.z(new QE());
        super.z(new L());
        super.z(new p());
        super.z(new z0());
        super.z(new Q.x.z.r());
        super.z((Q.R.z.R.q)new Q.x.QK());
        super.z((Q.R.z.R.q)new gj());
        super.z(new N(this));
        super.z(new Q9(this));
        super.z(new zR(this));
        super.z(new za(this));
    }

    private void registerWriterFactories() {
        // This is the write-side counterpart of registerRealizers; the last four factories are
        // given this handler.
        super.Q((Q.R.z.Q.t)new Q.x.Q3());
        super.Q(new zx());
        super.Q(new z9());
        super.Q(new P());
        super.Q(new i());
        super.Q(new Q_());
        super.Q(new m());
        super.Q(new D());
        super.Q(new Q.x.z.zr());
        super.Q((Q.R.z.Q.t)new Q.x.QK());
        super.Q((Q.R.z.Q.t)new gj());
        super.Q(new Y(this));
        super.Q(new c(this));
        super.Q(new Qr(this));
        super.Q(new j(this));
    }

    /**
     * Model handler m is registered last, and is the same mapping
     * addWriteDependencies uses on the write side.
     */
    protected void addReadMappings(Q.E.n graph, Q.R.z.R.k readContext) {
        super.addReadMappings(graph, readContext);
        readContext.z(nodeReaderClass == null ? nodeReaderClass = loadClass("Q.R.z.x.z4") : nodeReaderClass, new zh(null));
        readContext.z(labelReaderClass == null ? labelReaderClass = loadClass("Q.R.z.x.R") : labelReaderClass, new zq(this));
        readContext.z(portClass == null ? portClass = loadClass("Q.R.z.x.C") : portClass, new zO(this));
        readContext.z(groupClass == null ? groupClass = loadClass("Q.R.z.x.zj") : groupClass, new H(this));
        readContext.z(subgraphClass == null ? subgraphClass = loadClass("Q.R.z.x.x") : subgraphClass, new E(this));
        readContext.z(dataClass == null ? dataClass = loadClass("Q.R.z.x.q") : dataClass, new O(this));
        readContext.z(modelClass == null ? modelClass = loadClass("Q.R.z.m") : modelClass, new I(null));
    }

    protected void addWriteDecorators(Q.E.n graph, Q.R.z.Q.c writeContext) {
        super.addWriteDecorators(graph, writeContext);
        // This decorator goes into the collection returned by z_7(), while zM is keyed by a class
        // on the context itself.
        writeContext.z_7().z(new r(this));
        writeContext.z(groupWriterClass == null ? groupWriterClass = loadClass("Q.R.z.Q.G") : groupWriterClass, new zM());
    }

    protected void addReadDecorators(Q.E.n graph, Q.R.z.R.k readContext) {
        super.addReadDecorators(graph, readContext);
        readContext.z_6().z(new ze(this));
    }

    protected Q.R.z.R.B createLabelHandler(Q.R.z.R.k readContext, Q.E.n graph) {
        // There are three cases: an xG with D data gets Q7, an xG without D data gets QL, and any
        // other graph gets the superclass handler.
        if (graph instanceof xG && Q.x.Q.D.z(graph) != null) {
            return new Q7();
        }
        return !(graph instanceof xG) ? super.createLabelHandler(readContext, graph) : new QL();
    }

    /**
     * Because every call inserts at the front of its list, later registrations come first. For
     * example, z_ ends up ahead of f if both go to the same list. An override replaces these
     * defaults and runs during construction.
     */
    protected void registerReaderFactories() {
        addSerializer(new f());
        addSerializer(new l());
        addSerializer(new Z());
        addSerializer(new o());
        addSerializer(new M());
        addSerializer(new A());
        addSerializer(new U());
        addSerializer(new B());
        addSerializer(new zs());
        addSerializer(new z7());
        addSerializer(new zW());
        addSerializer(new zd());
        addSerializer(new zc());
        addSerializer(new z_());
    }

    protected void addWriteProperties(Q.E.n graph, Q.R.z.Q.c writeContext) {
        super.addWriteProperties(graph, writeContext);
        // The tolerance flag is set on every write, whatever the graph type.
        writeContext.z("y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
    }

    protected void addReadMappingsProperties(Q.E.n graph, Q.R.z.R.k readContext) {
        super.addReadMappingsProperties(graph, readContext);
        // All three tolerance flags are set to TRUE on every read.
        readContext.z("y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
        readContext.z("y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS", Boolean.TRUE);
        readContext.z("y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS", Boolean.TRUE);
    }

    public void addSerializer(K serializer) {
        // Null is rejected here so the lists never hold null; duplicates are accepted, and a later
        // removeSerializer drops only the first match.
        if (serializer == null) {
            throw new IllegalArgumentException("serializer may not be null");
        }
        this.primarySerializers.add(0, serializer);
    }

    public void addSerializer(QG serializer) {
        if (serializer == null) {
            throw new IllegalArgumentException("serializer may not be null");
        }
        this.secondarySerializers.add(0, serializer);
    }

    public void removeSerializer(K serializer) {
        // Removing a serializer that is not in the list does nothing; the boolean result of
        // List.remove is ignored.
        this.primarySerializers.remove(serializer);
    }

    public void removeSerializer(QG serializer) {
        this.secondarySerializers.remove(serializer);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            // The checked exception is rethrown as an unchecked NoClassDefFoundError with the same
            // message, which lets the caches call this inside a ternary.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    static List getPrimarySerializers(GraphMLSerializer handler) {
        // Returns the live list, so changes made by the caller affect this handler.
        return handler.primarySerializers;
    }

    static List getSecondarySerializers(GraphMLSerializer handler) {
        return handler.secondarySerializers;
    }
}

/* Stand-in for the GraphML framework's serializer type that GraphMLSerializer.addSerializer(QG) takes. */
package Q.R.z.x;

public interface QG {
}

/* Stand-in for the GraphML framework's serializer type that GraphMLSerializer.addSerializer(K) takes. */
package Q.R.z.x;

public interface K {
}

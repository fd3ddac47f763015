/*
 * Directed graph that maps each vertex to its list of outgoing edges, with a static depth-first
 * helper for topological sorting. Vertices are added through one dispatch case. Other cases return
 * the vertex count, a vertex's edge list, or whether any vertex has an edge to a given object. The
 * depth-first visit fills a caller-supplied sorted list so that each node comes after every node
 * it has edges to. It uses a separate set of nodes on the current path to detect cycles.
 */
package app.core;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@KeepMarker4
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DependencyGraph<T> {

    /**
     * A BoundedStack of edge lists, constructed with a bound of 10.
     */
    @KeepMarker4
    public final Invoker28<ArrayList<T>> pool = new BoundedStack<>(10);

    /**
     * Tracks all vertices and directional edges between the vertices.
     *
     * <p>{@link #graph} maps a vertex V to edges outgoing from V.
     */
    @KeepMarker4
    public final CallbackMap<T, ArrayList<T>> graph = new CallbackMap<>();

    @KeepMarker4
    public final ArrayList<T> list = new ArrayList<>();

    @KeepMarker4
    public final HashSet<T> visited = new HashSet<>();

    /**
     * Helper method to visit the nodes in topological order.
     *
     * @param node    The current node to iterate.
     * @param sorted  The results list that is sorted in topological order.
     * @param visited The data structure that keeps track of visited nodes.
     */
    @KeepMarker4
    public static void visit(
            DependencyGraph graph, Object node, ArrayList sorted, HashSet visited) {
        depthFirstVisit(180345, graph, node, sorted, visited);
    }

    /**
     * The sort case recurses through visit. For a node, it first visits each target of its
     * outgoing edges, then appends the node itself.
     */
    public static Object depthFirstVisit(int tag, Object... a) {
        switch (tag % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                DependencyGraph graph = (DependencyGraph) a[0];
                Object node = a[1];

                ArrayList sorted = (ArrayList) a[2];
                HashSet visited = (HashSet) a[3];

                // A node already in sorted is finished, so a node shared by several others, as in
                // a diamond, is emitted once.
                if (sorted.contains(node)) {
                    return null;
                }

                // Finding the node in visited means it is already on the current recursion path,
                // which is a cycle. For A to B to A, the second visit of A throws before anything
                // is appended.
                if (visited.contains(node)) {
                    short key = (short) MixOps.mix(SeedState.key(), 8242);
                    int[] codes = new int[""
                            .length()];
                    CodeCursor cursor = new CodeCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        GlyphMap map = GlyphMap.forCode(code);
                        int value = map.toValue(code);
                        int doubled = AddOps.add(key, key);
                        codes[count] = map.fromValue(
                                AddOps.add(SumOps.add((doubled & key) + (doubled | key), count), value));
                        count = AddOps.add(count, 1);
                    }
                    String message = new String(codes, 0, count);
                    throw new RuntimeException(message);
                }
                // visited is marked before recursing so that a path leading back to this node is
                // caught as a cycle.
                visited.add(node);
                // A vertex added with no edges maps to null and is treated as having no outgoing
                // edges.
                final ArrayList dependencies = (ArrayList) graph.graph.get(node);
                if (dependencies != null) {
                    for (int i = 0, size = dependencies.size(); i < size; i++) {
                        visit(graph, dependencies.get(i), sorted, visited);
                    }
                }

                // Removing the node after its children keeps visited limited to the current path.
                // A later path that reaches the node again sees it in sorted instead of reporting
                // a false cycle.
                visited.remove(node);
                // Appending after the children gives dependency order. If A has an edge to B,
                // sorted ends as [B, A].
                sorted.add(node);

                return null;
            }
        }

        return null;
    }

    private Object dispatchGraph(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                // Returns the number of vertices, including those whose edge list is null.
                return graph.size();
            }

            case 3: {
                // Scans every vertex's edge list by position and returns true as soon as one
                // contains obj. Lists that are null are skipped.
                final Object obj = (Object) args[0];
                int n = graph.size();
                for (int index = 0; index < n; index++) {
                    final ArrayList edges = (ArrayList) graph.dispatch(376037, index);
                    if (edges == null) {
                        continue;
                    }

                    if (edges.contains(obj)) {
                        return true;
                    }
                }

                return false;
            }

            case 2: {
                final T node = (T) args[0];
                // Returns the stored edge list, which is null for a vertex added without edges or
                // for an unknown vertex.
                return (List<T>) graph.get(node);
            }

            case 1: {
                final T node = (T) args[0];
                // The vertex is added only if absent, so an existing edge list is never replaced
                // with null.
                if (!graph.containsKey(node)) {
                    graph.put(node, null);
                }
                return null;
            }
        }

        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchGraph(i, args);
    }
}

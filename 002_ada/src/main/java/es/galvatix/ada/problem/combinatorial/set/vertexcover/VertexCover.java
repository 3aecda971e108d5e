/*
 * Checks vertex covers of a graph. One method gives the successors of a vertex whose edges a
 * partial cover leaves uncovered. The other tests whether every edge out of every vertex has an
 * endpoint in a candidate cover.
 */
package es.galvatix.ada.problem.combinatorial.set.vertexcover;

import es.galvatix.ada.datastructures.graph.Graph;

import java.util.HashSet;
import java.util.Set;

public class VertexCover {
    public static <V> Set<V> uncoveredEdges(Graph<V> graph, V v, Set<V> partialSolution) {
        Set<V> suc;
        // A vertex already in the partial solution covers all its edges, so an empty set is
        // returned.
        if (partialSolution.contains(v)) {
            suc = new HashSet<>();
        } else {
            // Get uncovered edges: successors of the given vertex that are not included in the cover
            suc = graph.getSuccessors(v);
            suc.removeAll(partialSolution);
        }
        return suc;
    }

    public static <V> boolean isSolution(Graph<V> graph, Set<V> cover) {
        Set<V> vertices = graph.getVertices();
        for(V v : vertices) {
            // Only vertices outside the cover are checked; any successor left after removal marks
            // an edge with neither end covered.
            if(!cover.contains(v)) {
                Set<V> suc = graph.getSuccessors(v);
                suc.removeAll(cover);
                if(suc.size() > 0) return false;
            }
        }
        return true;
    }
}

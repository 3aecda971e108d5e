/*
 * Base for vertex cover algorithms that times each run by recording nanoTime before and after the
 * subclass's _run.
 */
package es.galvatix.ada.problem.combinatorial.set.vertexcover;

import es.galvatix.ada.Algorithm;
import es.galvatix.ada.datastructures.graph.Graph;

import java.util.Set;

public abstract class VertexCoverAlgorithm extends Algorithm {

    public <V> Set<V> run(Graph<V> g) {
        // With no bound given, k defaults to the vertex count, for example 5 for a 5-vertex graph.
        return run(g, g.getVertices().size());
    }

    public <V> Set<V> run(Graph<V> g, int k) {
        tic = System.nanoTime();
        // run the algorithm
        Set<V> solution = _run(g, k);
        toc = System.nanoTime();

        return solution;
    }

    protected abstract <V> Set<V> _run(Graph<V> g, int k);
}

package es.galvatix.ada.datastructures.graph;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Generic class to provide common utilities for the graphs used.
 * 
 */
public class GraphUtil {
	
	/**
	 * Checks whether two graphs are equal (same vertices and same successors for each vertex)
	 * 
	 * @param g1 : first graph to compare
	 * @param g2 : second graph to compare
	 * 
	 * @return true if g1 is equal to g2
	 */
	public static <V> boolean areEqual(Graph<V> g1, Graph<V> g2) {
		Set<V> v1 = g1.getVertices();
		Set<V> v2 = g2.getVertices();
		
		// Equal sizes plus every v1 vertex being in v2 prove the two vertex sets are equal.
		if( v1.size() != v2.size() ) return false;
		
		for(V v: v1) {
			if( !v2.contains(v) ) return false;
			
			Set<V> suc1 = g1.getSuccessors(v);
			Set<V> suc2 = g2.getSuccessors(v);
			suc1.removeAll(suc2);
			// suc1 has already been reduced, so the second removal needs a fresh successor set
			// from g1. The result is the symmetric difference of the two sets.
			suc2.removeAll(g1.getSuccessors(v));
			if( suc1.size() > 0 || suc2.size() > 0 ) return false;
		}

		return true;
	}
	
	/**
	 * Translates the original graph creating a new one using the isomorphic names of the vertices
	 * @param g : Original graph
	 * @param isomorphism : Renaming map of the vertices
	 * @return Graph renamed by the isomorphism map
	 */
	public static <V, W> Graph<W> buildIsomorphicGraph(Graph<V> g, Map<V, W> isomorphism) {
		Set<V> vertices = g.getVertices();
		Graph<W> gi = new SparseGraph<W>();
		
		for(V v: vertices) {
			// Every vertex and successor needs a map entry. A missing key yields null, which the
			// TreeSet-backed SparseGraph cannot store.
			W w = isomorphism.get(v);
			// The vertex is added before its edges so that isolated vertices are kept.
			gi.addVertex(w);
			Set<V> suc = g.getSuccessors(v);
			for(V u: suc)
				gi.addDiEdge(w, isomorphism.get(u));
		}
		
		return gi;
	}

	/**
	 * Translates the original graph creating a new one using integers as names of the vertices
	 * @param g : Original graph
	 * @param inverseIsomorphism : Map filled with the original vertices (saves the inverse isomorphism)
	 * @return Graph with integers as names of the vertices
	 */
	public static <V> Graph<Integer> integerIsomorphicGraph(Graph<V> g, Map<Integer, V> inverseIsomorphism) {
		HashMap<V, Integer> mapID = new HashMap<>();
		int id = 0;
		
		Set<V> vertices = g.getVertices();
		for(V v: vertices) {
			mapID.put(v, id);
			// Existing entries for ids 0..n-1 are overwritten. Any other entries already in the
			// map are kept.
			inverseIsomorphism.put(id, v);
			id++;
		}

		return buildIsomorphicGraph(g, mapID);
	}
	
	public static void main(String[] args) {
		Graph<Integer> g = GraphGenerator.barabasiAlbert(20, 2);
		System.out.println("Original graph: "+g);
		
		HashMap<Integer, Integer> map = new HashMap<>();
		Graph<Integer> gi = GraphUtil.integerIsomorphicGraph(g, map);
		System.out.println("Isomorphic graph: "+gi);
		System.out.println("Isomorphism: "+map);
		// The comparison uses vertex values. The vertices 0..19 iterate in sorted order, so each
		// gets its own value as id and this prints true.
		System.out.println(GraphUtil.areEqual(g, gi));
		
		Graph<Integer> gb = GraphUtil.buildIsomorphicGraph(gi, map);
		System.out.println("Restored graph: "+gb);
		System.out.println(GraphUtil.areEqual(gb, g));
		
		HashMap<Integer, String> newmap = new HashMap<>();
		for(int i: g.getVertices())
			newmap.put(i, "V"+i);
		
		Graph<String> gs = GraphUtil.buildIsomorphicGraph(gi, newmap);
		System.out.println("Isomorphic graph: "+gs);
		System.out.println("Isomorphism: "+newmap);
	}
}

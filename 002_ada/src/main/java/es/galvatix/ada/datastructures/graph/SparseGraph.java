package es.galvatix.ada.datastructures.graph;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

/**
 * Implementation of a sparse graph using an adjacency list for each vertex.
 * 
 */
public class SparseGraph<V> implements Graph<V> {

	/** List of vertices of the graph */
	protected Set<V> vertices;
	
	/** List of successors of each vertex of the graph */
	protected HashMap<V, Set<V>> successors;
	
	/**
	 * Empty constructor
	 */
	public SparseGraph() {
		// TreeSet keeps vertices sorted and rejects null. V must be Comparable, or the first
		// insert fails with ClassCastException.
		vertices = new TreeSet<>();
		successors = new HashMap<>();
	}
	
	@Override
	public boolean addVertex(V v) {
		if( !vertices.contains(v) ) {
			vertices.add(v);
			// Every known vertex gets an empty successor set at once, so successors.get never
			// returns null for it.
			successors.put(v, new TreeSet<>());
			
			return true;
		} else 
			return false;
	}

	@Override
	public boolean deleteVertex(V v) {
		if( vertices.remove(v) ) {
			successors.remove(v);
			//Delete references from other vertices
			for(V w: successors.keySet())
				deleteDiEdge(w, v);
			
			return true;
		} else 
			return false;
	}

	@Override
	public void addEdge(V u, V v) {
		//This is an undirected edge => 2 directed edges
		addDiEdge(u, v);
		addDiEdge(v, u);
	}
	
	@Override
	public void deleteEdge(V u, V v) {
		deleteDiEdge(u, v);
		deleteDiEdge(v, u);
	}

	@Override
	public int numVertices() {
		return vertices.size();
	}

	@Override
	public Set<V> getVertices() {
		return new TreeSet<V>(vertices);
	}

	@Override
	public Set<V> getSuccessors(V v) {
		// Returns a copy, so callers may modify it. For an unknown vertex, get returns null and
		// the TreeSet constructor throws.
		Set<V> succ = new TreeSet<V>(successors.get(v));
		return succ;
	}

	@Override
	public int numEdges() {
		// Counts directed entries, so each undirected edge counts twice: a triangle gives 6.
		int num = 0;
		for(V v: successors.keySet()) {
			Set<V> succ = getSuccessors(v);
			num += succ.size();
		}
		
		return num;
	}

	@Override
	public void addDiEdge(V u, V v) {
		if( !vertices.contains(u) )
			addVertex(u);
		if( !vertices.contains(v) )
			addVertex(v);
		Set<V> succ = successors.get(u);
		succ.add(v);
	}

	@Override
	public void deleteDiEdge(V u, V v) {
		// For an unknown u, succ is null and there is nothing to delete.
		Set<V> succ = successors.get(u);
		if( succ != null )
			succ.remove(v);
	}
	
	/** 
	 * Prints the adjacency list
	 */
	@Override
	public String toString() {
		String cad = "";
		
		cad += vertices.size();
		for(V v: vertices) {
			Set<V> succ = successors.get(v);
			
			cad += "\n"+v+"\t"+succ.size();
			for(V w: succ)
				cad += "\t"+w;
		}
		
		cad += "\n";
		
		return cad;
	}
	
	/** 
	 * Returns a copy of the current graph (except for the equality of the objects)
	 */
	@Override
	public SparseGraph<V> clone() {
		SparseGraph<V> g = new SparseGraph<V>();
		
		for(V v: successors.keySet()) {
			g.addVertex(v);
			Set<V> succ = successors.get(v);
			for(V w: succ)
				g.addDiEdge(v, w);
		}
		
		return g;
	}
	
}

package es.galvatix.ada.backtracking;

import es.galvatix.ada.Algorithm;

public abstract class Backtracking extends Algorithm {
	protected int nodes = 0; /* Number of nodes explored */
	protected boolean solvable = false;
	
	public int getNodes() { return nodes; }
	public boolean hasSol() { return solvable; }
	
	/* Solve a puzzle using backtracking */
	public void solve() {
		// Reset on every call so getNodes reports only the nodes of this run.
		nodes = 0;
		/* Start timer */
		tic = System.nanoTime();
		// The initial state is built inside the timed span, so its cost counts toward getTime.
		Object state = initialState();
		solvable = backtracking(state); /* classic recursive backtracking instance */
		toc = System.nanoTime();
	}
	
	/* Initialize the state to run the algorithm*/
	protected abstract Object initialState();
	/* Recursive backtracking */
	protected abstract boolean backtracking(Object state);
}

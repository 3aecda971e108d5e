/*
 * Template for triple finders: run records nanoTime before and after the subclass's _run, then
 * sorts the list by PythagoreanTriple's order outside the timed span.
 */
package es.galvatix.ada.problem.algebra.diophantine.pythagorean;

import es.galvatix.ada.Algorithm;

import java.util.Collections;
import java.util.List;

public abstract class PythagoreanTripleFinder extends Algorithm {
    public List<PythagoreanTriple> run(long l) {
        tic = System.nanoTime();
        List<PythagoreanTriple> lp = _run(l);
        toc = System.nanoTime();

        // Sorts in place, so _run must return a modifiable list.
        Collections.sort(lp);
        return lp;
    }

    protected abstract List<PythagoreanTriple> _run(long l);
}

/*
 * Searches for primitive Pythagorean triples with hypotenuse at most l by trying every pair of
 * legs a < b; the base class's run times this search and sorts its list.
 */
import es.galvatix.ada.problem.algebra.diophantine.DiophantineUtil;
import es.galvatix.ada.problem.algebra.diophantine.pythagorean.PythagoreanTriple;
import es.galvatix.ada.problem.algebra.diophantine.pythagorean.PythagoreanTripleFinder;

import java.util.LinkedList;
import java.util.List;

public class NaivePythagoreanTripleFinder extends PythagoreanTripleFinder {

    @Override
    protected List<PythagoreanTriple> _run(long l) {
        LinkedList<PythagoreanTriple> lp = new LinkedList<>();

        long lm2 = l - 2;
        long l2 = l*l;

        for(long a = 1; a < lm2; a++) {
            long a2 = a*a;
            // lim bounds b so that a² + b² ≤ l², which keeps c ≤ l.
            long lim = (int)(Math.sqrt(l2-a2));
            for(long b = a+1; b <= lim; b++) {
                long b2 = b*b;
                long c2 = a2+b2;
                long c = (int)(Math.sqrt(c2));
                // Squaring the truncated root back tests for a perfect square; for example, a = 3,
                // b = 4 gives c2 = 25 and c = 5.
                if (c*c == c2 && DiophantineUtil.gcd(a, b) == 1)
                    lp.add(new PythagoreanTriple(a,b,c));
            }
        }
        return lp;
    }

    @Override
    public String getName() { return "NaivePythagoreanTripleFinder"; }
}

/*
 * Brute-force finder that loops over legs a < b and keeps coprime pairs whose a² + b² is a perfect
 * square no larger than l²; run in the base class times the call and sorts the result.
 */
package es.galvatix.ada.problem.algebra.diophantine.pythagorean;

import es.galvatix.ada.problem.algebra.diophantine.DiophantineUtil;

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
            // Largest b allowed for this a, so the hypotenuse never exceeds l.
            long lim = (int)(Math.sqrt(l2-a2));
            for(long b = a+1; b <= lim; b++) {
                long b2 = b*b;
                long c2 = a2+b2;
                long c = (int)(Math.sqrt(c2));
                // gcd(a, b) == 1 keeps only primitive triples.
                if (c*c == c2 && DiophantineUtil.gcd(a, b) == 1)
                    lp.add(new PythagoreanTriple(a,b,c));
            }
        }
        return lp;
    }

    @Override
    public String getName() { return "NaivePythagoreanTripleFinder"; }
}

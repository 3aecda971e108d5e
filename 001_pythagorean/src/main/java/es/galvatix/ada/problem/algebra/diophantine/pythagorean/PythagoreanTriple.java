/*
 * Holds one Pythagorean triple with its sides sorted ascending, so c is the largest; the
 * constructor rejects any three numbers that fail a² + b² = c², and triples are ordered by their
 * two smaller sides.
 */
package es.galvatix.ada.problem.algebra.diophantine.pythagorean;

import es.galvatix.ada.problem.algebra.diophantine.DiophantineUtil;

import java.util.ArrayList;
import java.util.Collections;

public class PythagoreanTriple implements Comparable<PythagoreanTriple> {
    private long a, b, c;

    public PythagoreanTriple(long a, long b, long c) {
        ArrayList<Long> l = new ArrayList<>(3);
        l.add(a); l.add(b); l.add(c);
        // Sorting first lets callers pass the sides in any order; (5, 3, 4) is stored as (3, 4,
        // 5).
        Collections.sort(l);
        this.a = l.get(0);
        this.b = l.get(1);
        this.c = l.get(2);

        if (!isValid()) {
            // The message uses the constructor parameters, which shadow the fields, so it shows
            // the sides in the order they were passed.
            throw new IllegalArgumentException(
                    "Parameters " + a + ", " + b + ", and " + c +
                            " do not form a Pythagorean triple.");
        }
    }

    private boolean isValid() {
        if (a*a + b*b == c*c) return true;

        return false;
    }

    public boolean isPrimitive() {
        if (DiophantineUtil.gcd(a, DiophantineUtil.gcd(b, c)) == 1)
            return true;

        return false;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ", " + c + ")";
    }

    @Override
    public int compareTo(PythagoreanTriple o) {
        int cmp = Long.compare(this.a, o.a);
        if (cmp == 0) return Long.compare(this.b, o.b);

        return cmp;
    }
}

package es.galvatix.ada.problem.algebra.diophantine;

public class DiophantineUtil {
    /**
     * Greatest common divisor by Euclid's algorithm; gcd(a, b) = 1 means a and b are coprime.
     */
    public static long gcd(long a, long b) {
        while (b != 0) {
            long r = a % b;
            a = b;
            b = r;
        }
        return a;
    }
}

/*
 * Runs MTDRcalculator.main with System.out redirected into a buffer, then splits the captured text
 * to check one ORF-and-score line per input, in input order.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class MTDRcalculatorTest {

    @Test
    void printsOneScorePerOrfInInputOrder() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            MTDRcalculator.main(new String[] {"E. coli", "AAAAAC", "AAAA", "AAA"});
        } finally {
            // Restoring in finally keeps System.out redirected for no later test if main throws.
            System.setOut(stdout);
        }
        // \R matches any line break, so the split works whatever line separator println uses.
        String[] lines = out.toString().split("\\R");
        assertEquals(3, lines.length);
        String[] first = lines[0].split("\t");
        String[] third = lines[2].split("\t");
        // E. coli: AAA has mu 0.013 and AAC 0.01326
        assertEquals("AAAAAC", first[0]);
        // Two codons, AAA and AAC, give 1/sqrt(0.013*0.01326), about 76.17.
        assertEquals(1 / Math.sqrt(0.013 * 0.01326), Double.parseDouble(first[1]), 1e-9);
        // The test expects a length-4 ORF to get a null score, which string concatenation prints
        // as "null".
        assertEquals("AAAA\tnull", lines[1]);
        assertEquals("AAA", third[0]);
        // A single codon gives 1/rate, here 1/0.013, about 76.92.
        assertEquals(1 / 0.013, Double.parseDouble(third[1]), 1e-9);
    }
}

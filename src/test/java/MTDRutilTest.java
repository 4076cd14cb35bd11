/*
 * Unit tests for MTDRutil.calculateMTDR fixing its scoring: the reciprocal of the geometric mean
 * of per-codon rates for the organism, with stop codons skipped, RNA and lower case read as
 * upper-case DNA, unknown codons turning the score negative, and a null list for an unrecognised
 * name.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

// E. coli rates used below: AAA 0.013, AAC 0.01326, ACT 0.01531, TGT 0.01871
public class MTDRutilTest {

    @Test
    void geometricMeanOverCountedCodonsSkipsStopCodons() {
        // TGA is skipped as a stop codon, so the first ORF counts only AAA and AAC.
        List<Double> mtdr = MTDRutil.calculateMTDR(List.of("AAATGAAAC", "TAATAGTGA", ""), "E. coli");
        assertEquals(1 / Math.sqrt(0.013 * 0.01326), mtdr.get(0), 1e-9);
        // no codon counted: 0.0 with no exp applied
        assertEquals(0.0, mtdr.get(1));
        // An empty ORF likewise counts no codon and scores 0.0.
        assertEquals(0.0, mtdr.get(2));
    }

    @Test
    void rnaAndLowerCaseScoreAsUpperCaseDna() {
        List<Double> mtdr = MTDRutil.calculateMTDR(List.of("ACTTGT", "ACUUGU", "acttgt", "acuugu"), "E. coli");
        assertEquals(1 / Math.sqrt(0.01531 * 0.01871), mtdr.get(0), 1e-9);
        // U is read as T and case is ignored, so all four spellings give the same score.
        assertEquals(mtdr.get(0), mtdr.get(1));
        assertEquals(mtdr.get(0), mtdr.get(2));
        assertEquals(mtdr.get(0), mtdr.get(3));
    }

    @Test
    void unknownBasesGiveNegativeScoreOverCountedCodons() {
        List<Double> mtdr = MTDRutil.calculateMTDR(List.of("AAANNNAAC"), "E. coli");
        // NNN is not counted, so the magnitude comes from AAA and AAC alone, and the sign becomes
        // negative.
        assertEquals(-1 / Math.sqrt(0.013 * 0.01326), mtdr.get(0), 1e-9);
    }

    @Test
    void unknownOrganismNameGivesNullList() {
        // The name lookup is case-sensitive: "e. coli" does not match "E. coli".
        assertNull(MTDRutil.calculateMTDR(List.of("AAA"), "e. coli"));
    }

    @Test
    void organismNameReachesItsOwnTable() {
        // Names with a suffix select their own tables; with the single codon AAA the score is
        // 1/rate, for example 1/0.27770, about 3.601.
        assertEquals(1 / 0.27770, MTDRutil.calculateMTDR(List.of("AAA"), "M. musculus-ECS").get(0), 1e-9);
        assertEquals(1 / 0.26032, MTDRutil.calculateMTDR(List.of("AAA"), "S. cerevisiae-Spores").get(0), 1e-9);
    }
}

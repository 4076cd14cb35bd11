/*
 * Scores each open reading frame (ORF) string against a chosen organism's per-codon mutation-rate
 * table. The static initializer runs once at class load and builds the shared, static nucleotide
 * lookup maps and the rate tables; nothing in the class changes them afterwards. calculateMTDR is
 * the only non-private entry point: it hands each ORF to StringToCodonIndex through ORFcodonsList
 * to get 0–63 codon indexes, then localCalculateMTDR resolves the organism name with
 * getOrganismIndex and turns each codon list into one score. Results use sentinels: null for the
 * whole list when the organism is unknown, null for an ORF whose length is not a multiple of 3,
 * and a negated score for an ORF containing unrecognised bases.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 *
 * MTDRutil class
 * holds the mutation frequencies data for the different organisms
 * and calculates MTDR scores for given ORFs
 */
public class MTDRutil {

    /**
     * Maps a base letter of either case to a 1-based weight (A=1, C=2, G=3, T/U=4);
     * StringToCodonIndex subtracts 1 from each weight to get base-4 digits, and any character
     * missing here, such as 'N', makes get return null.
     */
    private static HashMap<Character, Integer> nucleotideToIndex = new HashMap<>();
    /**
     * Reverse of the upper-case map; since U and T share weight 4, index 4 maps back only to 'T'.
     */
    private static HashMap<Integer, Character> indexToNucleotide;
    /**
     * Each of these lists holds one rate table; position i is the rate for codon index i as
     * produced by StringToCodonIndex.
     */
    private static ArrayList<Double> EcoliMuValsList;
    private static ArrayList<Double> BsubtilisMuValsList;
    private static ArrayList<Double> CelegnasL4MuValsList;
    private static ArrayList<Double> CelegnasL2MuValsList;
    private static ArrayList<Double> CelegnasL1MuValsList;
    private static ArrayList<Double> MmusculusESCMuValsList;
    private static ArrayList<Double> MmusculusNeutrophilsMuValsList;
    private static ArrayList<Double> MmusculusEmbryoFibroMuValsList;
    private static ArrayList<Double> HsapiensHEK293MuValsList;
    private static ArrayList<Double> ScerevisiaeExpIngMuValsList;
    private static ArrayList<Double> ScerevisiaeExpgb15MuValsList;
    private static ArrayList<Double> ScerevisiaeExpA14201MuValsList;
    private static ArrayList<Double> ScerevisiaeDNArepMuValsList;
    private static ArrayList<Double> ScerevisiaeRecombMuValsList;
    private static ArrayList<Double> ScerevisiaeMetaphase1MuValsList;
    private static ArrayList<Double> ScerevisiaeMetaphase2MuValsList;
    private static ArrayList<Double> ScerevisiaeAnaphaseMuValsList;
    private static ArrayList<Double> ScerevisiaeSporePackMuValsList;
    private static ArrayList<Double> ScerevisiaeSporesMuValsList;
    /**
     * The add order in the static block must match the case numbers in getOrganismIndex, or a name
     * would silently select another organism's table.
     */
    private static List<ArrayList<Double>> organismsMuList;  ///Indexed by the value returned from getOrganismIndex.

    static {
        // Both cases are entered so input need not be upper-cased first.
        nucleotideToIndex.put('A', 1);
        nucleotideToIndex.put('C', 2);
        nucleotideToIndex.put('G', 3);
        nucleotideToIndex.put('T', 4);
        // U gets the same weight as T, so an RNA string and its DNA equivalent yield identical
        // codon indexes.
        nucleotideToIndex.put('U', 4);
        nucleotideToIndex.put('a', 1);
        nucleotideToIndex.put('c', 2);
        nucleotideToIndex.put('g', 3);
        nucleotideToIndex.put('t', 4);
        nucleotideToIndex.put('u', 4);

        // Only upper-case DNA letters are entered, so this map has four entries.
        indexToNucleotide = new HashMap<>();
        indexToNucleotide.put(1, 'A');
        indexToNucleotide.put(2, 'C');
        indexToNucleotide.put(3, 'G');
        indexToNucleotide.put(4, 'T');

        //mu values given in the same order as the 64 codon indexes, with the last position changing first
        // 0: AAA 1: AAC 2: AAG 3: AAT 4: ACA…
        //(AAA 0.013   AAC 0.01326   AAG 0.01307  AAT 0.01529   ACA 0.02404  ...)
        Double[] EcoliMuValsArr = {0.013, 0.01326, 0.01307, 0.01529, 0.02404, 0.01914, 0.01940, 0.01531, 0.03089, 0.01627, 0.02889, 0.01843, 0.01793, 0.01591, 0.01798, 0.01553, 0.01792, 0.01413, 0.01693, 0.01534, 0.01929, 0.02652, 0.01551, 0.01858, 0.02292, 0.01653, 0.03036, 0.01173, 0.03195, 0.02510, 0.01649, 0.02145, 0.01390, 0.01303, 0.01436, 0.01568, 0.01338, 0.02041, 0.01348, 0.01852, 0.01938, 0.01575, 0.01792, 0.01221, 0.01778, 0.01700, 0.01728, 0.01493, 0.0, 0.01983, 0.0, 0.01681, 0.01213, 0.01415, 0.01604, 0.01525, 0.0, 0.01958, 0.02147, 0.01871, 0.02154, 0.01557, 0.02046, 0.01748};
        // Arrays.asList gives a fixed-size view over the array; copying it into an ArrayList gives
        // the field a plain growable list. Index 48 (TAA), 50 (TAG) and 56 (TGA) hold 0.0 here,
        // and localCalculateMTDR skips codons whose rate is not above zero.
        EcoliMuValsList = new ArrayList<Double>(Arrays.asList(EcoliMuValsArr));
        
        // Same 64-position codon order as the table above; every table must keep that order,
        // because the codon index is used directly as the list position.
        Double[] BsubtilisMuValsArr = {0.00313, 0.00457, 0.00829, 0.00490, 0.00384, 0.01384, 0.00804, 0.00412, 0.00804, 0.01006, 0.01832, 0.01148, 0.01165, 0.00492, 0.00476, 0.00485, 0.00372, 0.00587, 0.00918, 0.00529, 0.00539, 0.02078, 0.01012, 0.00540, 0.01086, 0.00607, 0.01921, 0.00269, 0.00285, 0.01056, 0.00930, 0.00519, 0.00432, 0.00548, 0.00814, 0.00580, 0.00427, 0.01188, 0.00948, 0.00597, 0.00644, 0.00833, 0.01634, 0.00354, 0.00335, 0.00651, 0.00728, 0.00350, 0.0, 0.00474, 0.0, 0.00651, 0.00443, 0.01027, 0.01079, 0.00339, 0.0, 0.01044, 0.00909, 0.00669, 0.00416, 0.00337, 0.00927, 0.00688};
        BsubtilisMuValsList = new ArrayList<Double>(Arrays.asList(BsubtilisMuValsArr));
        
        Double[] CelegnasL4MuValsArr = {0.09245, 0.07610, 0.07463, 0.09727, 0.09095, 0.06413, 0.09429, 0.07927, 0.08928, 0.08341, 0.10009, 0.10009, 0.11454, 0.07593, 0.09813, 0.09626, 0.07701, 0.07035, 0.07912, 0.09261, 0.06719, 0.08764, 0.08923, 0.08643, 0.09620, 0.06068, 0.08887, 0.07632, 0.09070, 0.06021, 0.08462, 0.07414, 0.09827, 0.08617, 0.09215, 0.10252, 0.08473, 0.05647, 0.08434, 0.06959, 0.07993, 0.07242, 0.09326, 0.07772, 0.09365, 0.06321, 0.08622, 0.08001, 0.0, 0.07972, 0.0, 0.10227, 0.08773, 0.06120, 0.08659, 0.07857, 0.0, 0.07084, 0.08482, 0.09591, 0.10484, 0.08152, 0.09314, 0.09644};
        CelegnasL4MuValsList = new ArrayList<Double>(Arrays.asList(CelegnasL4MuValsArr));
        
        Double[] CelegnasL2MuValsArr = {0.22429, 0.19341, 0.16948, 0.25872, 0.21920, 0.17497, 0.23046, 0.23580, 0.21260, 0.19028, 0.24027, 0.24035, 0.30035, 0.21307, 0.25344, 0.25706, 0.20230, 0.18796, 0.19252, 0.25016, 0.21224, 0.23721, 0.24578, 0.25087, 0.22654, 0.16068, 0.24589, 0.18766, 0.24600, 0.18088, 0.22761, 0.20737, 0.23151, 0.22595, 0.23283, 0.28571, 0.22544, 0.16115, 0.21433, 0.22045, 0.20554, 0.18075, 0.23400, 0.19882, 0.23532, 0.17296, 0.20985, 0.22284, 0.0, 0.23707, 0.0, 0.30409, 0.23437, 0.19255, 0.21952, 0.22325, 0.0, 0.19295, 0.22133, 0.24538, 0.28296, 0.22286, 0.22972, 0.26361};
        CelegnasL2MuValsList = new ArrayList<Double>(Arrays.asList(CelegnasL2MuValsArr));
        
        Double[] CelegnasL1MuValsArr = {0.07418, 0.06524, 0.06151, 0.08098, 0.07702, 0.05488, 0.08125, 0.06946, 0.07618, 0.06496, 0.08274, 0.07806, 0.08908, 0.06714, 0.07982, 0.07744, 0.06814, 0.06501, 0.06826, 0.07400, 0.06591, 0.06596, 0.08271, 0.07136, 0.08299, 0.06229, 0.07815, 0.07014, 0.08198, 0.05535, 0.07237, 0.06473, 0.08472, 0.07680, 0.08636, 0.09196, 0.07400, 0.05248, 0.07610, 0.05708, 0.07988, 0.06282, 0.07458, 0.07296, 0.08082, 0.05912, 0.07606, 0.06897, 0.0, 0.07807, 0.0, 0.08760, 0.07241, 0.05523, 0.07373, 0.06385, 0.0, 0.06877, 0.07477, 0.08611, 0.08532, 0.06956, 0.07546, 0.08505};
        CelegnasL1MuValsList = new ArrayList<Double>(Arrays.asList(CelegnasL1MuValsArr));
        
        Double[] MmusculusESCMuValsArr = {0.27770, 0.28590, 0.29370, 0.27740, 0.26970, 0.24060, 0.25830, 0.26300, 0.25520, 0.26870, 0.29550, 0.28860, 0.29900, 0.26180, 0.26730, 0.26650, 0.26420, 0.26990, 0.27260, 0.27500, 0.24780, 0.21670, 0.21360, 0.23700, 0.27370, 0.22050, 0.25170, 0.25540, 0.25310, 0.21920, 0.24590, 0.23950, 0.31240, 0.32570, 0.29950, 0.34660, 0.26210, 0.23490, 0.23800, 0.24640, 0.31030, 0.24110, 0.24890, 0.26140, 0.26240, 0.24420, 0.24920, 0.25670, 0.0, 0.28210, 0.0, 0.28150, 0.27680, 0.24970, 0.26110, 0.26470, 0.0, 0.25410, 0.28070, 0.25760, 0.27310, 0.24560, 0.25660, 0.26490};
        MmusculusESCMuValsList = new ArrayList<Double>(Arrays.asList(MmusculusESCMuValsArr));
        
        Double[] MmusculusNeutrophilsMuValsArr = {0.15340, 0.15458, 0.14941, 0.16517, 0.16845, 0.14359, 0.16684, 0.16636, 0.15946, 0.15214, 0.16701, 0.15860, 0.16039, 0.14096, 0.15593, 0.14599, 0.16609, 0.15147, 0.16067, 0.16662, 0.15596, 0.13420, 0.13893, 0.14127, 0.16009, 0.13452, 0.15022, 0.13682, 0.14943, 0.13708, 0.14247, 0.14364, 0.16967, 0.17882, 0.16017, 0.18201, 0.16215, 0.13403, 0.13703, 0.15054, 0.17744, 0.13436, 0.15828, 0.13091, 0.16136, 0.14320, 0.14378, 0.15056, 0.0, 0.14719, 0.0, 0.13922, 0.17148, 0.14528, 0.15894, 0.16077, 0.0, 0.14930, 0.18153, 0.15000, 0.17082, 0.13383, 0.14970, 0.14616};
        MmusculusNeutrophilsMuValsList = new ArrayList<Double>(Arrays.asList(MmusculusNeutrophilsMuValsArr));
        
        // Table values are read as-is; localCalculateMTDR only tests them for being above zero and
        // uses their logarithm.
        Double[] MmusculusEmbryoFibroMuValsArr = {0.12253, 0.12729, 0.12000, 0.15045, 0.13445, 0.12000, 0.12473, 0.13527, 0.12000, 0.13953, 0.13129, 0.13928, 0.15142, 0.12000, 0.12508, 0.13242, 0.17195, 0.12452, 0.13973, 0.15352, 0.14265, 0.12000, 0.12000, 0.12537, 0.13558, 0.12000, 0.12000, 0.12000, 0.13895, 0.12000, 0.12000, 0.14901, 0.14767, 0.15747, 0.13570, 0.15971, 0.13949, 0.12000, 0.12000, 0.12108, 0.14716, 0.12000, 0.12270, 0.12000, 0.14379, 0.12080, 0.12000, 0.12112, 0.0, 0.12390, 0.0, 0.14366, 0.14464, 0.14758, 0.14345, 0.12697, 0.0, 0.14018, 0.14890, 0.14858, 0.13965, 0.13622, 0.13381, 0.13796};
        MmusculusEmbryoFibroMuValsList = new ArrayList<Double>(Arrays.asList(MmusculusEmbryoFibroMuValsArr));
        
        Double[] HsapiensHEK293MuValsArr = {0.14788, 0.14034, 0.12458, 0.15498, 0.15344, 0.12808, 0.13043, 0.15349, 0.14815, 0.13401, 0.14382, 0.15579, 0.16686, 0.12393, 0.14733, 0.13501, 0.17789, 0.14571, 0.13826, 0.16813, 0.15097, 0.11139, 0.10966, 0.14516, 0.15941, 0.08957, 0.10514, 0.12995, 0.15401, 0.13435, 0.13518, 0.16164, 0.16382, 0.14829, 0.13094, 0.16581, 0.15615, 0.10450, 0.08279, 0.13372, 0.15957, 0.09991, 0.11195, 0.12311, 0.14702, 0.13617, 0.12615, 0.14843, 0.0, 0.15038, 0.0, 0.15317, 0.16693, 0.13484, 0.12220, 0.15756, 0.0, 0.13681, 0.15278, 0.16268, 0.17189, 0.14625, 0.16597, 0.15944};
        HsapiensHEK293MuValsList = new ArrayList<Double>(Arrays.asList(HsapiensHEK293MuValsArr));
        
        Double[] ScerevisiaeExpIngMuValsArr = {0.23777, 0.17145, 0.16835, 0.23380, 0.22216, 0.12148, 0.24905, 0.14241, 0.14998, 0.22846, 0.24990, 0.23479, 0.26622, 0.16898, 0.20091, 0.19358, 0.15484, 0.11064, 0.24467, 0.18971, 0.14722, 0.22600, 0.24471, 0.19451, 0.20826, 0.21686, 0.26635, 0.15256, 0.20528, 0.23873, 0.24117, 0.23748, 0.20657, 0.17001, 0.24102, 0.20492, 0.21086, 0.13465, 0.22954, 0.12147, 0.23535, 0.20453, 0.23586, 0.13583, 0.25564, 0.12125, 0.22609, 0.15375, 0.0, 0.17983, 0.0, 0.22923, 0.21841, 0.14663, 0.24846, 0.16142, 0.0, 0.20337, 0.16667, 0.17474, 0.21889, 0.16125, 0.18871, 0.21313};
        ScerevisiaeExpIngMuValsList = new ArrayList<Double>(Arrays.asList(ScerevisiaeExpIngMuValsArr));
        
        Double[] ScerevisiaeExpgb15MuValsArr = {0.18508, 0.16424, 0.16055, 0.18375, 0.15609, 0.12246, 0.15737, 0.13594, 0.19284, 0.17144, 0.17280, 0.16849, 0.18021, 0.16519, 0.15122, 0.17851, 0.14425, 0.10673, 0.15938, 0.13371, 0.13361, 0.13157, 0.16215, 0.13218, 0.14816, 0.14611, 0.14828, 0.12121, 0.16623, 0.12631, 0.15645, 0.15184, 0.17012, 0.14501, 0.15911, 0.15939, 0.14332, 0.11123, 0.13257, 0.12007, 0.15978, 0.13934, 0.14738, 0.11428, 0.17007, 0.11771, 0.14047, 0.14518, 0.0, 0.18027, 0.0, 0.19101, 0.16150, 0.14382, 0.16150, 0.15390, 0.0, 0.15270, 0.12806, 0.13900, 0.16798, 0.16908, 0.14813, 0.17654};
        ScerevisiaeExpgb15MuValsList = new ArrayList<Double>(Arrays.asList(ScerevisiaeExpgb15MuValsArr));
        
        Double[] ScerevisiaeExpA14201MuValsArr = {0.26467, 0.23232, 0.23711, 0.24415, 0.22937, 0.20444, 0.21739, 0.21446, 0.24868, 0.24572, 0.26775, 0.24460, 0.24432, 0.24642, 0.23302, 0.26850, 0.21732, 0.16944, 0.23925, 0.19165, 0.23154, 0.20009, 0.23808, 0.21552, 0.19767, 0.23286, 0.20507, 0.20683, 0.23080, 0.16650, 0.22024, 0.20652, 0.23720, 0.21678, 0.23480, 0.23228, 0.22096, 0.19099, 0.19729, 0.20681, 0.22270, 0.22567, 0.21938, 0.21346, 0.24942, 0.21383, 0.22837, 0.23066, 0.0, 0.25488, 0.0, 0.26504, 0.23132, 0.22256, 0.21955, 0.23468, 0.0, 0.19493, 0.18140, 0.21468, 0.20989, 0.24608, 0.19275, 0.26886};
        ScerevisiaeExpA14201MuValsList = new ArrayList<Double>(Arrays.asList(ScerevisiaeExpA14201MuValsArr));
        
        Double[] ScerevisiaeDNArepMuValsArr = {0.23883, 0.22061, 0.21154, 0.23656, 0.20197, 0.17888, 0.19581, 0.18947, 0.22740, 0.20690, 0.21342, 0.23217, 0.23162, 0.20567, 0.19582, 0.22432, 0.20089, 0.14572, 0.20674, 0.17410, 0.20038, 0.15552, 0.23047, 0.19347, 0.25841, 0.17589, 0.19138, 0.19542, 0.22478, 0.21409, 0.20768, 0.23111, 0.23096, 0.20342, 0.22450, 0.21797, 0.19211, 0.17385, 0.18672, 0.18842, 0.20807, 0.20122, 0.21071, 0.18879, 0.22962, 0.18291, 0.20313, 0.20223, 0.0, 0.26124, 0.0, 0.24113, 0.21290, 0.19391, 0.20437, 0.20503, 0.0, 0.21409, 0.19405, 0.19638, 0.22580, 0.21388, 0.21420, 0.21647};
        ScerevisiaeDNArepMuValsList = new ArrayList<Double>(Arrays.asList(ScerevisiaeDNArepMuValsArr));
        
        Double[] ScerevisiaeRecombMuValsArr = {0.23600, 0.21005, 0.20497, 0.22015, 0.18404, 0.17298, 0.18872, 0.18023, 0.23371, 0.21675, 0.20070, 0.21928, 0.21931, 0.20924, 0.18696, 0.22840, 0.18535, 0.14091, 0.20583, 0.17490, 0.18606, 0.16964, 0.19759, 0.18109, 0.19050, 0.17685, 0.22196, 0.18846, 0.21728, 0.17707, 0.19047, 0.21732, 0.22182, 0.19835, 0.22183, 0.21096, 0.18217, 0.15919, 0.18458, 0.17374, 0.20639, 0.18880, 0.18033, 0.17974, 0.20321, 0.17718, 0.19220, 0.19965, 0.0, 0.24067, 0.0, 0.23307, 0.19782, 0.18867, 0.19146, 0.20792, 0.0, 0.19443, 0.17060, 0.19419, 0.20529, 0.20167, 0.20651, 0.21285};
        ScerevisiaeRecombMuValsList = new ArrayList<Double>(Arrays.asList(ScerevisiaeRecombMuValsArr));
        
        Double[] ScerevisiaeMetaphase1MuValsArr = {0.25655, 0.25208, 0.24865, 0.24921, 0.20956, 0.20344, 0.22554, 0.22310, 0.25320, 0.24734, 0.24159, 0.24990, 0.22419, 0.25958, 0.23045, 0.25693, 0.21469, 0.15688, 0.24627, 0.19659, 0.21305, 0.16469, 0.23522, 0.21236, 0.25394, 0.24308, 0.17487, 0.22267, 0.23054, 0.22394, 0.23823, 0.24632, 0.26192, 0.25153, 0.25480, 0.25736, 0.23253, 0.22027, 0.21080, 0.22951, 0.22877, 0.22950, 0.23582, 0.24557, 0.22837, 0.24080, 0.24206, 0.25876, 0.0, 0.26312, 0.0, 0.24887, 0.24962, 0.23358, 0.23812, 0.25266, 0.0, 0.19972, 0.22356, 0.21593, 0.26297, 0.24664, 0.27671, 0.25793};
        ScerevisiaeMetaphase1MuValsList = new ArrayList<Double>(Arrays.asList(ScerevisiaeMetaphase1MuValsArr));
        
        Double[] ScerevisiaeMetaphase2MuValsArr = {0.16069, 0.18235, 0.16129, 0.15216, 0.13864, 0.12840, 0.14925, 0.16423, 0.16638, 0.17358, 0.15950, 0.15995, 0.15075, 0.15700, 0.15760, 0.18078, 0.13822, 0.12173, 0.16702, 0.16771, 0.13901, 0.10000, 0.13865, 0.14906, 0.15896, 0.13344, 0.12380, 0.16916, 0.15745, 0.12831, 0.13093, 0.19346, 0.16609, 0.15526, 0.16825, 0.20120, 0.16920, 0.16024, 0.16383, 0.15774, 0.15822, 0.15509, 0.14502, 0.16565, 0.15476, 0.14708, 0.16356, 0.17347, 0.0, 0.15075, 0.0, 0.19513, 0.13164, 0.16113, 0.13798, 0.14583, 0.0, 0.16587, 0.16752, 0.14801, 0.18429, 0.16072, 0.17160, 0.18715};
        ScerevisiaeMetaphase2MuValsList = new ArrayList<Double>(Arrays.asList(ScerevisiaeMetaphase2MuValsArr));
        
        Double[] ScerevisiaeAnaphaseMuValsArr = {0.23192, 0.21784, 0.23468, 0.21694, 0.20712, 0.19406, 0.19454, 0.20321, 0.24038, 0.21263, 0.21862, 0.10000, 0.20618, 0.22379, 0.22684, 0.26173, 0.21134, 0.19251, 0.21929, 0.20861, 0.21332, 0.15477, 0.17902, 0.17645, 0.12673, 0.15335, 0.16159, 0.23462, 0.22250, 0.20783, 0.26052, 0.21411, 0.24124, 0.23636, 0.21698, 0.24402, 0.22076, 0.19947, 0.21217, 0.22545, 0.19061, 0.20145, 0.18043, 0.20012, 0.26075, 0.20783, 0.22541, 0.21168, 0.0, 0.22926, 0.0, 0.26157, 0.19247, 0.24505, 0.17308, 0.22175, 0.0, 0.21024, 0.22543, 0.22058, 0.24457, 0.23636, 0.24583, 0.26888};
        ScerevisiaeAnaphaseMuValsList = new ArrayList<Double>(Arrays.asList(ScerevisiaeAnaphaseMuValsArr));
        
        Double[] ScerevisiaeSporePackMuValsArr = {0.16552, 0.15093, 0.14522, 0.15275, 0.12563, 0.13625, 0.13312, 0.14485, 0.15316, 0.15753, 0.12873, 0.14081, 0.14696, 0.16199, 0.12639, 0.14937, 0.14937, 0.11909, 0.13687, 0.12823, 0.15034, 0.12468, 0.13129, 0.14228, 0.12678, 0.13942, 0.10000, 0.14680, 0.16060, 0.15568, 0.13224, 0.10000, 0.14993, 0.14252, 0.13820, 0.13808, 0.13398, 0.12960, 0.11182, 0.14016, 0.11906, 0.12565, 0.11340, 0.13253, 0.14049, 0.15432, 0.14311, 0.14529, 0.0, 0.13680, 0.0, 0.16297, 0.12629, 0.14198, 0.15132, 0.16125, 0.0, 0.13637, 0.13003, 0.11242, 0.15012, 0.14740, 0.15983, 0.14422};
        ScerevisiaeSporePackMuValsList = new ArrayList<Double>(Arrays.asList(ScerevisiaeSporePackMuValsArr));
        
        Double[] ScerevisiaeSporesMuValsArr = {0.26032, 0.20437, 0.19246, 0.17679, 0.18392, 0.18292, 0.18039, 0.17872, 0.23609, 0.20326, 0.21078, 0.20423, 0.15469, 0.20850, 0.19292, 0.21188, 0.19708, 0.18252, 0.24099, 0.15778, 0.18280, 0.21183, 0.11626, 0.19837, 0.25262, 0.12910, 0.21187, 0.18323, 0.17897, 0.12544, 0.16219, 0.18142, 0.19875, 0.16780, 0.18676, 0.19379, 0.17699, 0.16524, 0.19274, 0.16560, 0.18583, 0.18676, 0.20179, 0.17758, 0.19854, 0.20417, 0.20596, 0.19031, 0.0, 0.19575, 0.0, 0.20490, 0.16001, 0.17821, 0.18641, 0.20606, 0.0, 0.15796, 0.26100, 0.17343, 0.18423, 0.19941, 0.19023, 0.21761};
        ScerevisiaeSporesMuValsList = new ArrayList<Double>(Arrays.asList(ScerevisiaeSporesMuValsArr));
        
        // Position in this list is the organism index; localCalculateMTDR also checks the index
        // against this list's size before calling get.
        organismsMuList = new ArrayList<ArrayList<Double>>();
        organismsMuList.add(EcoliMuValsList);
        organismsMuList.add(BsubtilisMuValsList);
        organismsMuList.add(CelegnasL4MuValsList);
        organismsMuList.add(CelegnasL2MuValsList);
        organismsMuList.add(CelegnasL1MuValsList);
        organismsMuList.add(MmusculusESCMuValsList);
        organismsMuList.add(MmusculusNeutrophilsMuValsList);
        organismsMuList.add(MmusculusEmbryoFibroMuValsList);
        organismsMuList.add(HsapiensHEK293MuValsList);
        organismsMuList.add(ScerevisiaeExpIngMuValsList);
        organismsMuList.add(ScerevisiaeExpgb15MuValsList);
        organismsMuList.add(ScerevisiaeExpA14201MuValsList);
        organismsMuList.add(ScerevisiaeDNArepMuValsList);
        organismsMuList.add(ScerevisiaeRecombMuValsList);
        organismsMuList.add(ScerevisiaeMetaphase1MuValsList);
        organismsMuList.add(ScerevisiaeMetaphase2MuValsList);
        organismsMuList.add(ScerevisiaeAnaphaseMuValsList);
        organismsMuList.add(ScerevisiaeSporePackMuValsList);
        // Last add gives position 18, matching the highest case in getOrganismIndex.
        organismsMuList.add(ScerevisiaeSporesMuValsList);
        
    }

    /**
     * 
     * Creates a codon array from a nucleotides string
     *
     * @param sequence A sequence of bases to be processed
     * @return the array of codons for the given sequence; a single -1 if the
     * length is not a multiple of 3, and -2 for codons with unknown bases
     */
    private static ArrayList<Integer> StringToCodonIndex(String sequence) {
        // Capacity is only a sizing hint; the list is replaced at once if the length is not a
        // multiple of 3.
        ArrayList<Integer> codons = new ArrayList<Integer>(sequence.length() / 3);
        // For example, a length of 7 leaves remainder 1, so the result is the single entry -1. An
        // empty string passes this check and yields an empty list.
        if (sequence.length() % 3 > 0) {
            codons = new ArrayList<Integer>();
            codons.add(-1);
            return codons;
        }
        // After the check above this always equals sequence.length(); the loop walks the string in
        // non-overlapping steps of 3 from position 0.
        int minLength = (sequence.length() / 3) * 3;
        for (int i = 0; i < minLength; i += 3) {
            // Only the first reading frame is used; the codon boundaries are fixed at offsets 0,
            // 3, 6 and so on.
            String codon = sequence.substring(i, i + 3);
            Integer weight1 = nucleotideToIndex.get(codon.charAt(0));
            Integer weight2 = nucleotideToIndex.get(codon.charAt(1));
            Integer weight3 = nucleotideToIndex.get(codon.charAt(2));
            // An unknown base marks the whole codon as -2 instead of dropping it, so the list
            // length always stays sequence.length() / 3.
            if(weight1 == null || weight2 == null || weight3 == null) {
                codons.add(-2);
            } else {
                // Reads the three weights as a base-4 number with the first base most significant,
                // giving 0..63. Example: "ACG" gives 0*16 + 1*4 + 2 = 6, and "TAA" gives 3*16 + 0
                // + 0 = 48.
                int codonIndex = (weight1 - 1) * 4 * 4 + (weight2 - 1) * 4 + (weight3 - 1);
                codons.add(codonIndex);
            }            
        }
        return codons;
    }

    /**
     * 
     * Returns a list containing the codons list of each ORF
     *
     * @param orfsList A list containing ORFs as strings
     * @return a list containing first the codons list for the first ORF in the list, etc
     */
    private static List<List<Integer>> ORFcodonsList(List<String> orfsList) {
        // Output keeps the input order, so entry k belongs to orfsList.get(k); a single [-1]
        // cannot be confused with real codons, because valid indexes are never negative and
        // unknown codons are -2.
        List<List<Integer>> ORFcodonsList = new ArrayList<List<Integer>>();
        for (int orfIndex = 0; orfIndex < orfsList.size(); orfIndex++) {  
            ORFcodonsList.add(StringToCodonIndex(orfsList.get(orfIndex)));
        }
        return ORFcodonsList; 
    }
 
    /*
    /* Returns an integer from 0 to 18 that corresponds to organism name, or -1 if the name is unknown
    /* @param organismNameStr a String containing the name of the organism
    /* @return Integer that corresponds to the organism name
    /* 
    */
    private static int getOrganismIndex(String organismNameStr) {
        // Stays -1 when no case matches; the match is exact and case-sensitive, so extra spaces or
        // different capitalisation also give -1.
        int organismIndex = -1;        
        // A switch on a String throws NullPointerException when the value is null, so a null name
        // fails here instead of returning -1.
        switch (organismNameStr) {
            case "E. coli":
                organismIndex = 0;
                break;
            case "B. subtilis":
                organismIndex = 1;
                break;
            case "C. elegans-L4": 
                organismIndex = 2;
                break;
            case "C. elegans-L2":
                organismIndex = 3;
                break;
            case "C. elegans-L1":
                organismIndex = 4;
                break;
            case "M. musculus-ECS":
                organismIndex = 5;
                break;
            case "M. musculus-Neutrophils":
                organismIndex = 6;
                break;
            case "M. musculus-eFibroblast":
                organismIndex = 7;
                break;
            case "H. sapiens-HEK293":
                organismIndex = 8;
                break;
            case "S. cerevisiae-exp":
                organismIndex = 9;
                break;
            case "S. cerevisiae-expgb15":
                organismIndex = 10;
                break;
            case "S. cerevisiae-A14201":
                organismIndex = 11;
                break;
            case "S. cerevisiae-DNArep":
                organismIndex = 12;
                break;
            case "S. cerevisiae-Recombination":
                organismIndex = 13;
                break;
            case "S. cerevisiae-Metaphase I":
                organismIndex = 14;
                break;
            case "S. cerevisiae-Metaphase II":
                organismIndex = 15;
                break;
            case "S. cerevisiae-Anaphase":
                organismIndex = 16;
                break;
            case "S. cerevisiae-Spore packing":
                organismIndex = 17;
                break;
            case "S. cerevisiae-Spores":
                organismIndex = 18;
                break;
        }
        return organismIndex;
    }
    
    /**
     * 
     * Calculates the MTDR scores for every provided ORF
     *
     * @param orfsList is a list containing the ORFs
     * @param organismTypeStr is a string that corresponds to an organism name
     * @return the mtdr values for the ORFs
     */
    static List<Double> calculateMTDR(List<String> orfsList, String organismTypeStr) {
        //  calculates the ORF codons
        // calls localCalculateMTDR
        List<List<Integer>> ORFsCodonsList = ORFcodonsList(orfsList);
        // The organism name is not checked until after every ORF has been converted, so an unknown
        // name still costs one pass over all the sequences before null is returned.
        return localCalculateMTDR(ORFsCodonsList, organismTypeStr);
        
    }
    
    /**
     * 
     * Calculates the MTDR of each ORF as the geometric mean of 1/mu over its
     * codons with a known mutation rate
     *
     * @param ORFcodonsList is a list of the codons lists of the ORFs
     * @param organismTypeStr is a string that corresponds to an organism name
     * @return the mtdr values (null for non triplet ORFs, negative for ORFs with
     * invalid codons), or null for an unknown organism
     */
    private static List<Double> localCalculateMTDR(List<List<Integer>> ORFcodonsList, String organismTypeStr) {        
        // A -1 from getOrganismIndex sends control to the else branch, which returns null for the
        // whole list.
        int organismIndex = getOrganismIndex(organismTypeStr);
        if (organismIndex != -1 && organismIndex < organismsMuList.size()) {  
            // Built fresh on each call, with one entry per ORF in input order, including null
            // entries.
            List<Double> mtdrList = new ArrayList<Double>(); 
            for (int orfIndex = 0; orfIndex < ORFcodonsList.size(); orfIndex++){    
                List<Integer> codonsList = ORFcodonsList.get(orfIndex);
                // Accumulates the sum of ln(1/mu) over the codons used; it becomes the score only
                // after the division and exponent below.
                Double mtdr = 0.0;
                // The [-1] marker from StringToCodonIndex becomes a null entry, so the result list
                // stays aligned with the input ORFs.
                if (codonsList.size() == 1 && codonsList.get(0) == -1) {
                    mtdr = null;//a previous check has shown that there are non triplet sequences
                } else {
                    boolean hasInvalidCodons = false;                      
                    int counter = 0;//some codons may be left out of the calculation and therefore the sigma(ln(1/n)) should be divided with the correct number of codons
                    for (int codonIndex = 0; codonIndex < codonsList.size(); codonIndex++) {//do no accept incorrect codon                           
                                           
                        int codonNum = codonsList.get(codonIndex);  
                        // Valid indexes are 0..63, within every table; -2 entries go to the else
                        // branch.
                        if (codonNum >= 0) {
                            // Looks up the table for the resolved organism, then the rate at the
                            // codon's position in it.
                            double mu = organismsMuList.get(organismIndex).get(codonNum);
                            // Codons whose rate is 0.0 in the table (indexes 48, 50 and 56 in the
                            // tables shown) are left out of both the sum and the counter, so they
                            // do not change the mean.
                            if (mu > 0) {
                                // Example: two codons with mu 0.01 and 0.04 add ln(100) ≈ 4.605
                                // and ln(25) ≈ 3.219; their mean 3.912 exponentiates to 50, the
                                // geometric mean of 100 and 25.
                                mtdr += Math.log(1/mu);//each mutation rate will be transformed to log, summed, and then the exponent of the mean will be calculated
                                counter++;//valid codes
                            }
                        } else {
                            // codons with unknown bases are skipped and mark the result as negative
                            hasInvalidCodons = true;    
                        }
                    } 
                    // When no codon was used (an empty ORF, only unknown bases, or only zero-rate
                    // codons), the score stays 0.0 instead of exp(0) = 1.
                    if(counter > 0) {
                        mtdr = mtdr/counter;
                        mtdr = Math.exp(mtdr);
                    }
                    // The sign carries the flag while the size remains the mean over the known
                    // codons. Example in the E. coli table: codons [6, -2, 48] skip 48, flag -2
                    // and use only 6 (mu 0.01940), giving about -51.55. If nothing was counted,
                    // the result is -0.0.
                    if(hasInvalidCodons) {
                        mtdr = -mtdr;
                    }
                }
                // Added whether it is a number, null or negated, keeping one entry per ORF.
                mtdrList.add(mtdr);
            }
            
            return mtdrList;
            
        } else {    
            // Callers get null, not an empty list, when the organism name has no table, and must
            // check for it before reading scores.
            return null;
        }
        
    }
}

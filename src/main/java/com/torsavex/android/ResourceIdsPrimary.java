/*
 * Holds int values for other code to read by name, as public static fields of an abstract class
 * with no methods. The first 364 fields, in 52 groups of seven, are not final and start from int
 * literals. The remaining 138 are final, and each is set from the field of the same name in
 * R.string. All initializers run once, in text order, when the class is first initialized, and
 * nothing here reads or writes a field after that. The literal values are all distinct and follow
 * one fixed ascending order, traced in the comments below.
 */
package com.torsavex.android;

/**
 * The class is abstract but declares no constructor and no abstract methods, so it cannot be
 * created with new, yet a subclass compiles and inherits every field. Static fields are not copied
 * into a subclass. A read or write through a subclass name reaches the one variable declared here,
 * and under Java's class initialization rules it initializes only this class, not the subclass.
 */
public abstract class ResourceIdsPrimary {

    /**
     * No numbered field here is final, so none is a compile-time constant. Callers read the value current
     * at run time rather than a copy inlined when they were compiled. Any class can assign a new
     * value. No field can serve as a switch case label or an annotation element value.
     */
    public static int resourceIdA = 2132017254;
    /**
     * Every group has seven fields: the bare name, then the suffixes 0 through 5. Within every
     * group the value rises strictly with the suffix. For the A group the sequence is 2132017254,
     * 2132017373, 2132017474, 2132017606, 2132017920, 2132018033, 2132018150.
     */
    public static int resourceIdA0 = 2132017373;
    public static int resourceIdA1 = 2132017474;
    public static int resourceIdA2 = 2132017606;
    public static int resourceIdA3 = 2132017920;
    public static int resourceIdA4 = 2132018033;
    public static int resourceIdA5 = 2132018150;

    /**
     * Across groups that share a suffix, the upper-case values rise from A to Z. The bare ones run
     * 2132017254 for A, 2132017256 for B and 2132017257 for C, up to 2132017324 for Z. Gaps are
     * common, so adding one to a value need not land on another field: resourceIdA plus one is
     * 2132017255, which no field here holds.
     */
    public static int resourceIdB = 2132017256;
    public static int resourceIdB0 = 2132017374;
    public static int resourceIdB1 = 2132017476;
    public static int resourceIdB2 = 2132017607;
    public static int resourceIdB3 = 2132017923;
    public static int resourceIdB4 = 2132018034;
    public static int resourceIdB5 = 2132018153;

    /**
     * No field is volatile and nothing synchronizes on these values. A new value written on one
     * thread is only sure to be seen on another after a happens-before edge, such as a shared lock
     * or a thread start. An int read or write is atomic in Java, so a reader sees either the old
     * value or the new one, never a mix of their bits.
     */
    public static int resourceIdC = 2132017257;
    public static int resourceIdC0 = 2132017377;
    public static int resourceIdC1 = 2132017480;
    public static int resourceIdC2 = 2132017612;
    public static int resourceIdC3 = 2132017924;
    public static int resourceIdC4 = 2132018036;
    public static int resourceIdC5 = 2132018155;

    /**
     * The first time other code reads or assigns any of these fields, the class is initialized,
     * and every initializer in it runs in text order, including the R.string reads at the end. If
     * any of them throws, that first access fails with ExceptionInInitializerError. Each later
     * access that needs this class initialized then fails with NoClassDefFoundError.
     */
    public static int resourceIdD = 2132017260;
    public static int resourceIdD0 = 2132017381;
    public static int resourceIdD1 = 2132017481;
    public static int resourceIdD2 = 2132017613;
    public static int resourceIdD3 = 2132017925;
    public static int resourceIdD4 = 2132018044;
    public static int resourceIdD5 = 2132018156;

    /**
     * An assignment anywhere replaces the value for every reader of this class, so it can also
     * break the order the literals keep. Setting resourceIdF to 2132017000, for instance, would
     * put it below resourceIdLowerA at 2132017180. The bare upper-case values would then no longer
     * rise from A to Z.
     */
    public static int resourceIdE = 2132017267;
    public static int resourceIdE0 = 2132017384;
    public static int resourceIdE1 = 2132017482;
    public static int resourceIdE2 = 2132017714;
    public static int resourceIdE3 = 2132017935;
    public static int resourceIdE4 = 2132018047;
    public static int resourceIdE5 = 2132018157;

    /**
     * The largest literal, resourceIdZ5 at 2132018223, is 15465424 below Integer.MAX_VALUE of
     * 2147483647. The smallest, resourceIdLowerA at 2132017180, is 1043 below resourceIdZ5. Int
     * arithmetic that adds more than 15465424 to a value here wraps to a negative number:
     * 2132018223 plus 15465425 gives -2147483648.
     */
    public static int resourceIdF = 2132017270;
    public static int resourceIdF0 = 2132017386;
    public static int resourceIdF1 = 2132017484;
    public static int resourceIdF2 = 2132017716;
    public static int resourceIdF3 = 2132017937;
    public static int resourceIdF4 = 2132018050;
    public static int resourceIdF5 = 2132018167;

    /**
     * All 364 literals differ from one another, so no two fields start with the same value.
     * Comparing two of them with == is true only when both name the same field, or when one has
     * since been assigned a value equal to the other.
     */
    public static int resourceIdG = 2132017271;
    public static int resourceIdG0 = 2132017387;
    public static int resourceIdG1 = 2132017485;
    public static int resourceIdG2 = 2132017718;
    public static int resourceIdG3 = 2132017939;
    public static int resourceIdG4 = 2132018051;
    public static int resourceIdG5 = 2132018168;

    /**
     * Callers bind to these fields by name. Renaming or removing one breaks the compilation of
     * every class that names it, while a changed literal takes effect without their changing.
     */
    public static int resourceIdH = 2132017272;
    public static int resourceIdH0 = 2132017388;
    public static int resourceIdH1 = 2132017486;
    public static int resourceIdH2 = 2132017719;
    public static int resourceIdH3 = 2132017942;
    public static int resourceIdH4 = 2132018054;
    public static int resourceIdH5 = 2132018170;

    public static int resourceIdI = 2132017274;
    public static int resourceIdI0 = 2132017389;
    public static int resourceIdI1 = 2132017488;
    public static int resourceIdI2 = 2132017720;
    public static int resourceIdI3 = 2132017949;
    public static int resourceIdI4 = 2132018058;
    public static int resourceIdI5 = 2132018174;

    public static int resourceIdJ = 2132017275;
    public static int resourceIdJ0 = 2132017390;
    public static int resourceIdJ1 = 2132017491;
    public static int resourceIdJ2 = 2132017721;
    public static int resourceIdJ3 = 2132017951;
    public static int resourceIdJ4 = 2132018063;
    public static int resourceIdJ5 = 2132018178;

    public static int resourceIdK = 2132017276;
    public static int resourceIdK0 = 2132017391;
    public static int resourceIdK1 = 2132017493;
    public static int resourceIdK2 = 2132017722;
    public static int resourceIdK3 = 2132017952;
    public static int resourceIdK4 = 2132018071;
    public static int resourceIdK5 = 2132018182;

    public static int resourceIdL = 2132017283;
    public static int resourceIdL0 = 2132017392;
    public static int resourceIdL1 = 2132017495;
    public static int resourceIdL2 = 2132017728;
    public static int resourceIdL3 = 2132017953;
    public static int resourceIdL4 = 2132018074;
    public static int resourceIdL5 = 2132018183;

    public static int resourceIdM = 2132017284;
    public static int resourceIdM0 = 2132017393;
    public static int resourceIdM1 = 2132017496;
    public static int resourceIdM2 = 2132017732;
    public static int resourceIdM3 = 2132017955;
    public static int resourceIdM4 = 2132018076;
    public static int resourceIdM5 = 2132018185;

    public static int resourceIdN = 2132017286;
    public static int resourceIdN0 = 2132017394;
    public static int resourceIdN1 = 2132017499;
    public static int resourceIdN2 = 2132017803;
    public static int resourceIdN3 = 2132017964;
    public static int resourceIdN4 = 2132018079;
    public static int resourceIdN5 = 2132018188;

    public static int resourceIdO = 2132017289;
    public static int resourceIdO0 = 2132017395;
    public static int resourceIdO1 = 2132017505;
    public static int resourceIdO2 = 2132017810;
    public static int resourceIdO3 = 2132017967;
    public static int resourceIdO4 = 2132018080;
    public static int resourceIdO5 = 2132018191;

    public static int resourceIdP = 2132017290;
    public static int resourceIdP0 = 2132017396;
    public static int resourceIdP1 = 2132017506;
    public static int resourceIdP2 = 2132017811;
    public static int resourceIdP3 = 2132017968;
    public static int resourceIdP4 = 2132018081;
    public static int resourceIdP5 = 2132018192;

    public static int resourceIdQ = 2132017315;
    public static int resourceIdQ0 = 2132017397;
    public static int resourceIdQ1 = 2132017510;
    public static int resourceIdQ2 = 2132017812;
    public static int resourceIdQ3 = 2132017969;
    public static int resourceIdQ4 = 2132018084;
    public static int resourceIdQ5 = 2132018193;

    public static int resourceIdR = 2132017316;
    public static int resourceIdR0 = 2132017398;
    public static int resourceIdR1 = 2132017516;
    public static int resourceIdR2 = 2132017813;
    public static int resourceIdR3 = 2132017970;
    public static int resourceIdR4 = 2132018085;
    public static int resourceIdR5 = 2132018198;

    public static int resourceIdS = 2132017317;
    public static int resourceIdS0 = 2132017399;
    public static int resourceIdS1 = 2132017517;
    public static int resourceIdS2 = 2132017814;
    public static int resourceIdS3 = 2132017971;
    public static int resourceIdS4 = 2132018086;
    public static int resourceIdS5 = 2132018200;

    public static int resourceIdT = 2132017318;
    public static int resourceIdT0 = 2132017402;
    public static int resourceIdT1 = 2132017518;
    public static int resourceIdT2 = 2132017816;
    public static int resourceIdT3 = 2132017972;
    public static int resourceIdT4 = 2132018088;
    public static int resourceIdT5 = 2132018216;

    public static int resourceIdU = 2132017319;
    public static int resourceIdU0 = 2132017403;
    public static int resourceIdU1 = 2132017519;
    public static int resourceIdU2 = 2132017818;
    public static int resourceIdU3 = 2132017973;
    public static int resourceIdU4 = 2132018089;
    public static int resourceIdU5 = 2132018217;

    public static int resourceIdV = 2132017320;
    public static int resourceIdV0 = 2132017405;
    public static int resourceIdV1 = 2132017520;
    public static int resourceIdV2 = 2132017819;
    public static int resourceIdV3 = 2132017975;
    public static int resourceIdV4 = 2132018094;
    public static int resourceIdV5 = 2132018218;

    public static int resourceIdW = 2132017321;
    public static int resourceIdW0 = 2132017410;
    public static int resourceIdW1 = 2132017526;
    public static int resourceIdW2 = 2132017820;
    public static int resourceIdW3 = 2132017976;
    public static int resourceIdW4 = 2132018095;
    public static int resourceIdW5 = 2132018219;

    public static int resourceIdX = 2132017322;
    public static int resourceIdX0 = 2132017411;
    public static int resourceIdX1 = 2132017527;
    public static int resourceIdX2 = 2132017823;
    public static int resourceIdX3 = 2132017977;
    public static int resourceIdX4 = 2132018096;
    public static int resourceIdX5 = 2132018220;

    public static int resourceIdY = 2132017323;
    public static int resourceIdY0 = 2132017414;
    public static int resourceIdY1 = 2132017528;
    public static int resourceIdY2 = 2132017824;
    public static int resourceIdY3 = 2132017978;
    public static int resourceIdY4 = 2132018097;
    public static int resourceIdY5 = 2132018221;

    public static int resourceIdZ = 2132017324;
    public static int resourceIdZ0 = 2132017415;
    public static int resourceIdZ1 = 2132017529;
    public static int resourceIdZ2 = 2132017829;
    public static int resourceIdZ3 = 2132017979;
    public static int resourceIdZ4 = 2132018098;
    public static int resourceIdZ5 = 2132018223;

    /**
     * The lower-case groups follow the same pattern of seven fields that rise with the suffix. For
     * a given suffix, every lower-case value sits below every upper-case one, and the two ranges
     * touch. resourceIdLowerZ is 2132017253 and resourceIdA is 2132017254, just as
     * resourceIdLowerZ5 at 2132018149 is one below resourceIdA5 at 2132018150.
     */
    public static int resourceIdLowerA = 2132017180;
    /**
     * Suffix ranges do not overlap either. resourceIdZ at 2132017324 is below resourceIdLowerA0 at
     * 2132017326, and the same holds from each suffix to the next; for example, resourceIdZ4 at
     * 2132018098 is below resourceIdLowerA5 at 2132018099. Sorting all 364 values therefore gives
     * bare lower-case a to z, then bare upper-case A to Z, then the 0 fields lower before upper,
     * and so on through 5.
     */
    public static int resourceIdLowerA0 = 2132017326;
    public static int resourceIdLowerA1 = 2132017419;
    public static int resourceIdLowerA2 = 2132017534;
    public static int resourceIdLowerA3 = 2132017830;
    public static int resourceIdLowerA4 = 2132017981;
    public static int resourceIdLowerA5 = 2132018099;

    public static int resourceIdLowerB = 2132017181;
    public static int resourceIdLowerB0 = 2132017327;
    public static int resourceIdLowerB1 = 2132017420;
    public static int resourceIdLowerB2 = 2132017535;
    public static int resourceIdLowerB3 = 2132017832;
    public static int resourceIdLowerB4 = 2132017982;
    public static int resourceIdLowerB5 = 2132018100;

    public static int resourceIdLowerC = 2132017189;
    public static int resourceIdLowerC0 = 2132017330;
    public static int resourceIdLowerC1 = 2132017421;
    public static int resourceIdLowerC2 = 2132017536;
    public static int resourceIdLowerC3 = 2132017836;
    public static int resourceIdLowerC4 = 2132017983;
    public static int resourceIdLowerC5 = 2132018105;

    public static int resourceIdLowerD = 2132017200;
    public static int resourceIdLowerD0 = 2132017331;
    public static int resourceIdLowerD1 = 2132017427;
    public static int resourceIdLowerD2 = 2132017549;
    public static int resourceIdLowerD3 = 2132017847;
    public static int resourceIdLowerD4 = 2132017984;
    public static int resourceIdLowerD5 = 2132018106;

    public static int resourceIdLowerE = 2132017202;
    public static int resourceIdLowerE0 = 2132017336;
    public static int resourceIdLowerE1 = 2132017428;
    public static int resourceIdLowerE2 = 2132017553;
    public static int resourceIdLowerE3 = 2132017848;
    public static int resourceIdLowerE4 = 2132017985;
    public static int resourceIdLowerE5 = 2132018108;

    public static int resourceIdLowerF = 2132017207;
    public static int resourceIdLowerF0 = 2132017337;
    public static int resourceIdLowerF1 = 2132017429;
    public static int resourceIdLowerF2 = 2132017554;
    public static int resourceIdLowerF3 = 2132017852;
    public static int resourceIdLowerF4 = 2132017986;
    public static int resourceIdLowerF5 = 2132018109;

    public static int resourceIdLowerG = 2132017209;
    public static int resourceIdLowerG0 = 2132017338;
    public static int resourceIdLowerG1 = 2132017434;
    public static int resourceIdLowerG2 = 2132017558;
    public static int resourceIdLowerG3 = 2132017857;
    public static int resourceIdLowerG4 = 2132017988;
    public static int resourceIdLowerG5 = 2132018110;

    public static int resourceIdLowerH = 2132017210;
    public static int resourceIdLowerH0 = 2132017339;
    public static int resourceIdLowerH1 = 2132017437;
    public static int resourceIdLowerH2 = 2132017559;
    public static int resourceIdLowerH3 = 2132017858;
    public static int resourceIdLowerH4 = 2132017990;
    public static int resourceIdLowerH5 = 2132018114;

    public static int resourceIdLowerI = 2132017213;
    public static int resourceIdLowerI0 = 2132017340;
    public static int resourceIdLowerI1 = 2132017439;
    public static int resourceIdLowerI2 = 2132017561;
    public static int resourceIdLowerI3 = 2132017861;
    public static int resourceIdLowerI4 = 2132017991;
    public static int resourceIdLowerI5 = 2132018118;

    public static int resourceIdLowerJ = 2132017216;
    public static int resourceIdLowerJ0 = 2132017343;
    public static int resourceIdLowerJ1 = 2132017442;
    public static int resourceIdLowerJ2 = 2132017568;
    public static int resourceIdLowerJ3 = 2132017862;
    public static int resourceIdLowerJ4 = 2132017997;
    public static int resourceIdLowerJ5 = 2132018120;

    public static int resourceIdLowerK = 2132017218;
    public static int resourceIdLowerK0 = 2132017345;
    public static int resourceIdLowerK1 = 2132017443;
    public static int resourceIdLowerK2 = 2132017571;
    public static int resourceIdLowerK3 = 2132017863;
    public static int resourceIdLowerK4 = 2132017999;
    public static int resourceIdLowerK5 = 2132018125;

    public static int resourceIdLowerL = 2132017219;
    public static int resourceIdLowerL0 = 2132017346;
    public static int resourceIdLowerL1 = 2132017445;
    public static int resourceIdLowerL2 = 2132017572;
    public static int resourceIdLowerL3 = 2132017865;
    public static int resourceIdLowerL4 = 2132018000;
    public static int resourceIdLowerL5 = 2132018126;

    public static int resourceIdLowerM = 2132017221;
    public static int resourceIdLowerM0 = 2132017348;
    public static int resourceIdLowerM1 = 2132017447;
    public static int resourceIdLowerM2 = 2132017573;
    public static int resourceIdLowerM3 = 2132017866;
    public static int resourceIdLowerM4 = 2132018006;
    public static int resourceIdLowerM5 = 2132018128;

    public static int resourceIdLowerN = 2132017222;
    public static int resourceIdLowerN0 = 2132017349;
    public static int resourceIdLowerN1 = 2132017448;
    public static int resourceIdLowerN2 = 2132017574;
    public static int resourceIdLowerN3 = 2132017867;
    public static int resourceIdLowerN4 = 2132018008;
    public static int resourceIdLowerN5 = 2132018133;

    public static int resourceIdLowerO = 2132017223;
    public static int resourceIdLowerO0 = 2132017350;
    public static int resourceIdLowerO1 = 2132017452;
    public static int resourceIdLowerO2 = 2132017586;
    public static int resourceIdLowerO3 = 2132017892;
    public static int resourceIdLowerO4 = 2132018009;
    public static int resourceIdLowerO5 = 2132018134;

    public static int resourceIdLowerP = 2132017224;
    public static int resourceIdLowerP0 = 2132017357;
    public static int resourceIdLowerP1 = 2132017454;
    public static int resourceIdLowerP2 = 2132017587;
    public static int resourceIdLowerP3 = 2132017893;
    public static int resourceIdLowerP4 = 2132018010;
    public static int resourceIdLowerP5 = 2132018136;

    public static int resourceIdLowerQ = 2132017225;
    public static int resourceIdLowerQ0 = 2132017359;
    public static int resourceIdLowerQ1 = 2132017455;
    public static int resourceIdLowerQ2 = 2132017589;
    public static int resourceIdLowerQ3 = 2132017895;
    public static int resourceIdLowerQ4 = 2132018011;
    public static int resourceIdLowerQ5 = 2132018137;

    public static int resourceIdLowerR = 2132017226;
    public static int resourceIdLowerR0 = 2132017361;
    public static int resourceIdLowerR1 = 2132017458;
    public static int resourceIdLowerR2 = 2132017590;
    public static int resourceIdLowerR3 = 2132017896;
    public static int resourceIdLowerR4 = 2132018015;
    public static int resourceIdLowerR5 = 2132018138;

    public static int resourceIdLowerS = 2132017227;
    public static int resourceIdLowerS0 = 2132017362;
    public static int resourceIdLowerS1 = 2132017459;
    public static int resourceIdLowerS2 = 2132017592;
    public static int resourceIdLowerS3 = 2132017899;
    public static int resourceIdLowerS4 = 2132018017;
    public static int resourceIdLowerS5 = 2132018141;

    public static int resourceIdLowerT = 2132017228;
    public static int resourceIdLowerT0 = 2132017363;
    public static int resourceIdLowerT1 = 2132017462;
    public static int resourceIdLowerT2 = 2132017593;
    public static int resourceIdLowerT3 = 2132017900;
    public static int resourceIdLowerT4 = 2132018024;
    public static int resourceIdLowerT5 = 2132018142;

    public static int resourceIdLowerU = 2132017229;
    public static int resourceIdLowerU0 = 2132017364;
    public static int resourceIdLowerU1 = 2132017464;
    public static int resourceIdLowerU2 = 2132017596;
    public static int resourceIdLowerU3 = 2132017902;
    public static int resourceIdLowerU4 = 2132018026;
    public static int resourceIdLowerU5 = 2132018143;

    public static int resourceIdLowerV = 2132017230;
    public static int resourceIdLowerV0 = 2132017367;
    public static int resourceIdLowerV1 = 2132017466;
    public static int resourceIdLowerV2 = 2132017597;
    public static int resourceIdLowerV3 = 2132017908;
    public static int resourceIdLowerV4 = 2132018027;
    public static int resourceIdLowerV5 = 2132018144;

    public static int resourceIdLowerW = 2132017231;
    public static int resourceIdLowerW0 = 2132017369;
    public static int resourceIdLowerW1 = 2132017468;
    public static int resourceIdLowerW2 = 2132017602;
    public static int resourceIdLowerW3 = 2132017910;
    public static int resourceIdLowerW4 = 2132018028;
    public static int resourceIdLowerW5 = 2132018145;

    public static int resourceIdLowerX = 2132017250;
    public static int resourceIdLowerX0 = 2132017370;
    public static int resourceIdLowerX1 = 2132017469;
    public static int resourceIdLowerX2 = 2132017603;
    public static int resourceIdLowerX3 = 2132017913;
    public static int resourceIdLowerX4 = 2132018029;
    public static int resourceIdLowerX5 = 2132018146;

    /**
     * Within the lower-case bare values the steps vary: resourceIdLowerW is 2132017231 and
     * resourceIdLowerX is 2132017250, a gap of 19. Code that steps by a fixed amount from one
     * field to find the next would miss such gaps.
     */
    public static int resourceIdLowerY = 2132017252;
    public static int resourceIdLowerY0 = 2132017371;
    public static int resourceIdLowerY1 = 2132017471;
    public static int resourceIdLowerY2 = 2132017604;
    public static int resourceIdLowerY3 = 2132017914;
    public static int resourceIdLowerY4 = 2132018030;
    public static int resourceIdLowerY5 = 2132018148;

    /**
     * resourceIdLowerZ and its suffixed fields are the largest lower-case value for each suffix,
     * one or a few below the matching upper-case A field. Its bare value 2132017253 is one below
     * resourceIdA at 2132017254.
     */
    public static int resourceIdLowerZ = 2132017253;
    public static int resourceIdLowerZ0 = 2132017372;
    public static int resourceIdLowerZ1 = 2132017473;
    public static int resourceIdLowerZ2 = 2132017605;
    public static int resourceIdLowerZ3 = 2132017915;
    public static int resourceIdLowerZ4 = 2132018031;
    public static int resourceIdLowerZ5 = 2132018149;

    // Named string ids read by the code; each takes its value from R.
    public static final int aboutSellerTitle = R.string.aboutSellerTitle;
    /**
     * Being final, each field below is set once by its initializer, and any other assignment fails
     * to compile. Whether each is also a compile-time constant depends on how R.string declares
     * the field it copies. If that field is a constant variable, readers get the value inlined and
     * reading it does not initialize this class; if not, the value is read from here at run time.
     */
    public static final int accidentsReported = R.string.accidentsReported;
    /**
     * Each name here matches an R.string field one for one. A name that R.string lacks stops this
     * class from compiling, so adding or renaming an entry means changing both sides together.
     */
    public static final int altLabelText = R.string.altLabelText;
    public static final int autocheck = R.string.autocheck;
    public static final int batteryScoreExcellentDescription = R.string.batteryScoreExcellentDescription;
    public static final int batteryScoreFairDescription = R.string.batteryScoreFairDescription;
    public static final int batteryScoreGoodDescription = R.string.batteryScoreGoodDescription;
    public static final int batteryScoreOutstandingDescription = R.string.batteryScoreOutstandingDescription;
    public static final int bodyStyleCargoVan = R.string.bodyStyleCargoVan;
    public static final int bodyStyleConvertible = R.string.bodyStyleConvertible;
    public static final int bodyStyleCoupe = R.string.bodyStyleCoupe;
    public static final int bodyStyleHatchback = R.string.bodyStyleHatchback;
    public static final int bodyStyleMinivan = R.string.bodyStyleMinivan;
    public static final int bodyStylePassengerVan = R.string.bodyStylePassengerVan;
    public static final int bodyStylePickup = R.string.bodyStylePickup;
    public static final int bodyStyleSedan = R.string.bodyStyleSedan;
    public static final int bodyStyleSuv = R.string.bodyStyleSuv;
    public static final int bodyStyleWagon = R.string.bodyStyleWagon;
    public static final int carfax = R.string.carfax;
    public static final int clearIconDescription = R.string.clearIconDescription;
    public static final int convenienceFeaturesTitle = R.string.convenienceFeaturesTitle;
    public static final int cpoProgramTitle = R.string.cpoProgramTitle;
    public static final int cylindersTitle = R.string.cylindersTitle;
    public static final int dealRatingTitle = R.string.dealRatingTitle;
    public static final int defaultErrorMessage = R.string.defaultErrorMessage;
    public static final int defaultPriceBadgeExplain = R.string.defaultPriceBadgeExplain;
    public static final int defaultPriceBadgeText = R.string.defaultPriceBadgeText;
    public static final int defaultPrimaryButton = R.string.defaultPrimaryButton;
    public static final int deleteSearchError = R.string.deleteSearchError;
    public static final int dismissButtonText = R.string.dismissButtonText;
    public static final int distanceTitle = R.string.distanceTitle;
    public static final int doorsTitle = R.string.doorsTitle;
    public static final int drivetrainTitle = R.string.drivetrainTitle;
    /**
     * Like every field in this block, this one holds an int taken from R.string, not text. Its
     * value is whatever R.string.empty holds, not something its name fixes.
     */
    public static final int empty = R.string.empty;
    public static final int entertainmentFeaturesTitle = R.string.entertainmentFeaturesTitle;
    public static final int errorTitle = R.string.errorTitle;
    public static final int exteriorColorTitle = R.string.exteriorColorTitle;
    public static final int exteriorFeatureTitle = R.string.exteriorFeatureTitle;
    public static final int financingLabel = R.string.financingLabel;
    public static final int fuelTypeTitle = R.string.fuelTypeTitle;
    public static final int genericError = R.string.genericError;
    public static final int get_pre_qualified_with_logo = R.string.get_pre_qualified_with_logo;
    public static final int global_close = R.string.global_close;
    public static final int global_ok = R.string.global_ok;
    public static final int global_retry = R.string.global_retry;
    public static final int goBackButtonText = R.string.goBackButtonText;
    public static final int goodPriceBadgeExplain = R.string.goodPriceBadgeExplain;
    public static final int goodPriceBadgeText = R.string.goodPriceBadgeText;
    public static final int greatPriceBadgeExplain = R.string.greatPriceBadgeExplain;
    public static final int greatPriceBadgeText = R.string.greatPriceBadgeText;
    public static final int ic_stat_credite_iq = R.string.ic_stat_credite_iq;
    public static final int ic_stat_price_quote = R.string.ic_stat_price_quote;
    public static final int iconContentDescription = R.string.iconContentDescription;
    public static final int interiorColorTitle = R.string.interiorColorTitle;
    public static final int labelText = R.string.labelText;
    public static final int leaveScreenErrorTitle = R.string.leaveScreenErrorTitle;
    public static final int limitLineLegendLabel = R.string.limitLineLegendLabel;
    public static final int listPriceFallback = R.string.listPriceFallback;
    public static final int loadFailedMessage = R.string.loadFailedMessage;
    public static final int loadFailedSecondaryButton = R.string.loadFailedSecondaryButton;
    public static final int loadFailedTitle = R.string.loadFailedTitle;
    public static final int make_title = R.string.make_title;
    public static final int messages_deep_link_error = R.string.messages_deep_link_error;
    public static final int messages_error_title = R.string.messages_error_title;
    public static final int messages_load_error_title = R.string.messages_load_error_title;
    public static final int messageThreadTitle = R.string.messageThreadTitle;
    public static final int model_title = R.string.model_title;
    public static final int no = R.string.no;
    public static final int noAccidentsReported = R.string.noAccidentsReported;
    public static final int noInternetConnection = R.string.noInternetConnection;
    public static final int openLinkErrorText = R.string.openLinkErrorText;
    public static final int phoneInvalidError = R.string.phoneInvalidError;
    public static final int placeholderImageDescription = R.string.placeholderImageDescription;
    public static final int prequalified_for_financing_with_logo = R.string.prequalified_for_financing_with_logo;
    public static final int preQualifiedLabel = R.string.preQualifiedLabel;
    public static final int price_default_label = R.string.price_default_label;
    public static final int price_empty_state = R.string.price_empty_state;
    public static final int price_placeholder = R.string.price_placeholder;
    public static final int priceDirectionFormat = R.string.priceDirectionFormat;
    public static final int priceHistoryCollapse = R.string.priceHistoryCollapse;
    public static final int priceHistoryExpand = R.string.priceHistoryExpand;
    public static final int priceHistoryTitle = R.string.priceHistoryTitle;
    public static final int privateSellerLabel = R.string.privateSellerLabel;
    public static final int recommendedTitle = R.string.recommendedTitle;
    public static final int recurrentKeySpecsTitle = R.string.recurrentKeySpecsTitle;
    public static final int refreshFailedMessage = R.string.refreshFailedMessage;
    public static final int refreshFailedTitle = R.string.refreshFailedTitle;
    public static final int replyIconDescription = R.string.replyIconDescription;
    public static final int requiredFieldError = R.string.requiredFieldError;
    public static final int resetAllDialogConfirm = R.string.resetAllDialogConfirm;
    public static final int resetAllDialogDismiss = R.string.resetAllDialogDismiss;
    public static final int resetAllDialogMessage = R.string.resetAllDialogMessage;
    public static final int resetAllDialogTitle = R.string.resetAllDialogTitle;
    public static final int retry = R.string.retry;
    public static final int retryButtonText = R.string.retryButtonText;
    public static final int reviewCount = R.string.reviewCount;
    public static final int safetyFeaturesTitle = R.string.safetyFeaturesTitle;
    public static final int savedBullet1 = R.string.savedBullet1;
    public static final int savedBullet2 = R.string.savedBullet2;
    public static final int savedBullet3 = R.string.savedBullet3;
    public static final int savedCarsTab = R.string.savedCarsTab;
    /**
     * Initializers run in text order on the initializing thread. If code triggered while this
     * class is still initializing reads one of its fields, the JVM returns that field's value as
     * it stands at that moment. A field whose initializer has not run yet reads as 0.
     */
    public static final int savedSearchesTab = R.string.savedSearchesTab;
    public static final int saveSearchError = R.string.saveSearchError;
    public static final int saveSearchSignInMessage = R.string.saveSearchSignInMessage;
    public static final int saveSearchSignInTitle = R.string.saveSearchSignInTitle;
    public static final int saveVehicleError = R.string.saveVehicleError;
    public static final int saveVehicleSignInMessage = R.string.saveVehicleSignInMessage;
    public static final int saveVehicleSignInTitle = R.string.saveVehicleSignInTitle;
    public static final int searchErrorDialogConfirm = R.string.searchErrorDialogConfirm;
    public static final int searchErrorDialogDismiss = R.string.searchErrorDialogDismiss;
    public static final int searchErrorDialogTitle = R.string.searchErrorDialogTitle;
    public static final int seatingFeatureTitle = R.string.seatingFeatureTitle;
    public static final int sellerTypeTitle = R.string.sellerTypeTitle;
    public static final int settingsDialogButton = R.string.settingsDialogButton;
    public static final int settingsDialogMessage = R.string.settingsDialogMessage;
    public static final int settingsDialogTitle = R.string.settingsDialogTitle;
    public static final int signIn = R.string.signIn;
    public static final int signInNegativeText = R.string.signInNegativeText;
    public static final int signInPositiveText = R.string.signInPositiveText;
    public static final int splitDisabledText = R.string.splitDisabledText;
    public static final int splitEnabledText = R.string.splitEnabledText;
    public static final int targetZoneLegendLabel = R.string.targetZoneLegendLabel;
    public static final int textButtonAltLabel = R.string.textButtonAltLabel;
    public static final int textButtonLabel = R.string.textButtonLabel;
    public static final int todaysHours = R.string.todaysHours;
    public static final int tooManySavedItemsAction = R.string.tooManySavedItemsAction;
    public static final int tooManySavedSearches = R.string.tooManySavedSearches;
    public static final int tooManySavedVehicles = R.string.tooManySavedVehicles;
    public static final int unsaveVehicleError = R.string.unsaveVehicleError;
    public static final int updateDialogButton = R.string.updateDialogButton;
    public static final int updateDialogMessage = R.string.updateDialogMessage;
    public static final int updateDialogTitle = R.string.updateDialogTitle;
    public static final int vehicleHistoryTitle = R.string.vehicleHistoryTitle;
    public static final int year_default_label = R.string.year_default_label;
    public static final int year_empty_state = R.string.year_empty_state;
    public static final int year_placeholder = R.string.year_placeholder;
    public static final int yes = R.string.yes;
    /**
     * The last of the 138 final fields. Like the rest, it holds the value
     * R.string.zipCodeRequiredError had when this class was initialized, and nothing here changes
     * it afterwards.
     */
    public static final int zipCodeRequiredError = R.string.zipCodeRequiredError;
}

/*
 * Holds integer ids as public static fields of one abstract class, in two parts. The first part
 * stores literal numbers in mutable fields whose names spell out the number each one holds. The
 * second part copies values out of the R.id class of the same package into final fields. No
 * methods exist and no initializer reads another field of this class, so the only shared state is
 * the static fields themselves. They are set in declaration order when the class is initialized:
 * numbered fields first, named fields after.
 */
package com.torsavex.android;

/**
 * Resource ids kept as raw values.
 */

public abstract class ResourceIds {

	/**
	 * Every numbered field follows one rule: the digits in its name are the value it holds. A reader can
	 * then see the number a call receives from the name alone. Keep this rule when adding or
	 * changing an entry. Java rejects two fields with the same name in one class, so while the
	 * rule holds no two fields can share a value.
	 */
	public static int id2131361883 = 2131361883;

	/**
	 * Being static but not final, this field and every other numbered field is not a constant
	 * variable. Each read fetches the field at run time rather than a number fixed where the
	 * caller was compiled. An assignment from any class changes what every later read sees,
	 * because the field is public.
	 */
	public static int id2131361953 = 2131361953;

	/**
	 * Every run of numbered fields, from the one opening at id2131361883 to the one closing at
	 * id2131363344, rises strictly from its first field to its last. A fall in value from one
	 * field to the next marks where the next run begins.
	 */
	public static int id2131362039 = 2131362039;

	/**
	 * All values in the numbered part lie between 2131361806 (id2131361806) and 2131363365
	 * (id2131363365), a span of 1559. Every one of them starts with the same six digits, 213136,
	 * so the last four digits are what tell entries apart when scanning.
	 */
	public static int id2131362131 = 2131362131;

	/**
	 * Java identifiers cannot begin with a digit, which is why every numbered name carries a
	 * letter prefix before its digits. After that prefix the name holds digits only, so a name can
	 * be turned back into its value by dropping the prefix.
	 */
	public static int id2131362202 = 2131362202;

	/**
	 * Each numbered name carries exactly ten digits. Because of that, sorting the names as text
	 * gives the same order as sorting the values as numbers. For example, id2131362293 sorts
	 * before id2131362367 both ways.
	 */
	public static int id2131362293 = 2131362293;

	public static int id2131362367 = 2131362367;

	public static int id2131362448 = 2131362448;

	public static int id2131362537 = 2131362537;

	public static int id2131362693 = 2131362693;

	public static int id2131362807 = 2131362807;

	public static int id2131362870 = 2131362870;

	public static int id2131362937 = 2131362937;

	public static int id2131363016 = 2131363016;

	public static int id2131363071 = 2131363071;

	public static int id2131363188 = 2131363188;

	public static int id2131363281 = 2131363281;

	public static int id2131363345 = 2131363345;

	/**
	 * A second ascending run starts here. The value falls from 2131363345 on the field just above
	 * to 2131361886, then climbs on every field down to 2131363347. Each field here also holds
	 * more than the field in the same position of the first run, for example 2131361886 against
	 * 2131361883 and 2131363347 against 2131363345.
	 */
	public static int id2131361886 = 2131361886;

	public static int id2131361961 = 2131361961;

	public static int id2131362040 = 2131362040;

	public static int id2131362132 = 2131362132;

	public static int id2131362203 = 2131362203;

	public static int id2131362294 = 2131362294;

	public static int id2131362368 = 2131362368;

	public static int id2131362451 = 2131362451;

	public static int id2131362540 = 2131362540;

	public static int id2131362694 = 2131362694;

	public static int id2131362812 = 2131362812;

	public static int id2131362871 = 2131362871;

	public static int id2131362938 = 2131362938;

	public static int id2131363017 = 2131363017;

	public static int id2131363072 = 2131363072;

	public static int id2131363191 = 2131363191;

	public static int id2131363282 = 2131363282;

	public static int id2131363347 = 2131363347;

	/**
	 * The third run opens at 2131361891 and closes at 2131363348. Checked position by position
	 * against the run above, every value here is larger: 2131361962 against 2131361961, 2131362453
	 * against 2131362451, 2131362942 against 2131362938. Nothing in this class reads that pattern,
	 * so it is a layout habit only.
	 */
	public static int id2131361891 = 2131361891;

	public static int id2131361962 = 2131361962;

	public static int id2131362041 = 2131362041;

	public static int id2131362133 = 2131362133;

	public static int id2131362204 = 2131362204;

	public static int id2131362295 = 2131362295;

	public static int id2131362369 = 2131362369;

	public static int id2131362453 = 2131362453;

	public static int id2131362542 = 2131362542;

	public static int id2131362695 = 2131362695;

	public static int id2131362813 = 2131362813;

	public static int id2131362872 = 2131362872;

	public static int id2131362942 = 2131362942;

	public static int id2131363018 = 2131363018;

	public static int id2131363073 = 2131363073;

	public static int id2131363193 = 2131363193;

	public static int id2131363283 = 2131363283;

	public static int id2131363348 = 2131363348;

	/**
	 * This run climbs from 2131361892 to 2131363360. The gaps between neighbours vary widely:
	 * id2131362696 follows id2131362543, a step of 153, while id2131362134 follows id2131362045, a
	 * step of 89. A value therefore cannot be predicted from its position in a run.
	 */
	public static int id2131361892 = 2131361892;

	public static int id2131361963 = 2131361963;

	public static int id2131362045 = 2131362045;

	public static int id2131362134 = 2131362134;

	public static int id2131362213 = 2131362213;

	public static int id2131362296 = 2131362296;

	public static int id2131362370 = 2131362370;

	public static int id2131362454 = 2131362454;

	public static int id2131362543 = 2131362543;

	public static int id2131362696 = 2131362696;

	public static int id2131362814 = 2131362814;

	public static int id2131362873 = 2131362873;

	public static int id2131362943 = 2131362943;

	public static int id2131363019 = 2131363019;

	public static int id2131363074 = 2131363074;

	public static int id2131363198 = 2131363198;

	public static int id2131363284 = 2131363284;

	public static int id2131363360 = 2131363360;

	/**
	 * Because each name repeats its value, searching the sources for a number such as 2131362456
	 * lands directly on id2131362456 in this run, which climbs from 2131361893 to 2131363362. A
	 * number that the search does not find has no numbered field here.
	 */
	public static int id2131361893 = 2131361893;

	public static int id2131361965 = 2131361965;

	public static int id2131362046 = 2131362046;

	public static int id2131362135 = 2131362135;

	public static int id2131362215 = 2131362215;

	public static int id2131362297 = 2131362297;

	public static int id2131362372 = 2131362372;

	public static int id2131362456 = 2131362456;

	public static int id2131362544 = 2131362544;

	public static int id2131362697 = 2131362697;

	public static int id2131362815 = 2131362815;

	public static int id2131362874 = 2131362874;

	public static int id2131362944 = 2131362944;

	public static int id2131363020 = 2131363020;

	public static int id2131363075 = 2131363075;

	public static int id2131363199 = 2131363199;

	public static int id2131363285 = 2131363285;

	public static int id2131363362 = 2131363362;

	/**
	 * This run goes from 2131361894 to 2131363363. A new literal must not start with a zero,
	 * because Java reads 0100 as octal. A field named id0100 holding 0100 would hold 64, and the
	 * digits in its name would no longer match its value.
	 */
	public static int id2131361894 = 2131361894;

	public static int id2131361967 = 2131361967;

	public static int id2131362047 = 2131362047;

	public static int id2131362141 = 2131362141;

	public static int id2131362216 = 2131362216;

	public static int id2131362298 = 2131362298;

	public static int id2131362373 = 2131362373;

	public static int id2131362457 = 2131362457;

	public static int id2131362545 = 2131362545;

	public static int id2131362698 = 2131362698;

	public static int id2131362816 = 2131362816;

	public static int id2131362875 = 2131362875;

	public static int id2131362945 = 2131362945;

	public static int id2131363021 = 2131363021;

	public static int id2131363076 = 2131363076;

	public static int id2131363200 = 2131363200;

	public static int id2131363286 = 2131363286;

	public static int id2131363363 = 2131363363;

	/**
	 * This run goes from 2131361895 to 2131363364. A Java identifier cannot hold a minus sign, so
	 * only non-negative values can follow the naming rule. A negative number could not be given a
	 * name whose digits equal it.
	 */
	public static int id2131361895 = 2131361895;

	public static int id2131361968 = 2131361968;

	public static int id2131362048 = 2131362048;

	public static int id2131362143 = 2131362143;

	public static int id2131362217 = 2131362217;

	public static int id2131362302 = 2131362302;

	public static int id2131362374 = 2131362374;

	public static int id2131362458 = 2131362458;

	public static int id2131362546 = 2131362546;

	public static int id2131362699 = 2131362699;

	public static int id2131362817 = 2131362817;

	public static int id2131362876 = 2131362876;

	public static int id2131362946 = 2131362946;

	public static int id2131363022 = 2131363022;

	public static int id2131363077 = 2131363077;

	public static int id2131363211 = 2131363211;

	public static int id2131363287 = 2131363287;

	public static int id2131363364 = 2131363364;

	/**
	 * This run, from 2131361896 to 2131363365, ends with the largest value in the numbered part.
	 * The Java int maximum, 2147483647, minus 2131363365 gives 16120282. That is the headroom
	 * above this value before a literal stops compiling as an int and the naming rule can no
	 * longer be kept.
	 */
	public static int id2131361896 = 2131361896;

	public static int id2131361970 = 2131361970;

	public static int id2131362049 = 2131362049;

	public static int id2131362144 = 2131362144;

	public static int id2131362218 = 2131362218;

	public static int id2131362303 = 2131362303;

	public static int id2131362375 = 2131362375;

	public static int id2131362459 = 2131362459;

	public static int id2131362547 = 2131362547;

	public static int id2131362700 = 2131362700;

	public static int id2131362818 = 2131362818;

	public static int id2131362877 = 2131362877;

	public static int id2131362947 = 2131362947;

	public static int id2131363023 = 2131363023;

	public static int id2131363078 = 2131363078;

	public static int id2131363212 = 2131363212;

	public static int id2131363288 = 2131363288;

	public static int id2131363365 = 2131363365;

	/**
	 * The run falls back to 2131361897 and ends at 2131363289, one field sooner than the eight
	 * runs above. Those runs each end above 2131363340, while this one and the runs right after it
	 * end between 2131363289 and 2131363309. A value's run cannot be told from its last digits
	 * alone.
	 */
	public static int id2131361897 = 2131361897;

	public static int id2131361971 = 2131361971;

	public static int id2131362050 = 2131362050;

	public static int id2131362145 = 2131362145;

	public static int id2131362219 = 2131362219;

	public static int id2131362304 = 2131362304;

	public static int id2131362376 = 2131362376;

	public static int id2131362460 = 2131362460;

	public static int id2131362548 = 2131362548;

	public static int id2131362701 = 2131362701;

	public static int id2131362819 = 2131362819;

	public static int id2131362878 = 2131362878;

	public static int id2131362948 = 2131362948;

	public static int id2131363024 = 2131363024;

	public static int id2131363079 = 2131363079;

	public static int id2131363213 = 2131363213;

	public static int id2131363289 = 2131363289;

	/**
	 * This run goes from 2131361898 to 2131363290. Each numbered field is set by its own literal
	 * during class initialization, in the order written. Since no initializer here reads another
	 * field, reordering these declarations changes no value.
	 */
	public static int id2131361898 = 2131361898;

	public static int id2131361976 = 2131361976;

	public static int id2131362051 = 2131362051;

	public static int id2131362146 = 2131362146;

	public static int id2131362228 = 2131362228;

	public static int id2131362306 = 2131362306;

	public static int id2131362378 = 2131362378;

	public static int id2131362461 = 2131362461;

	public static int id2131362574 = 2131362574;

	public static int id2131362702 = 2131362702;

	public static int id2131362820 = 2131362820;

	public static int id2131362879 = 2131362879;

	public static int id2131362949 = 2131362949;

	public static int id2131363025 = 2131363025;

	public static int id2131363080 = 2131363080;

	public static int id2131363218 = 2131363218;

	public static int id2131363290 = 2131363290;

	/**
	 * This run goes from 2131361899 to 2131363291. Because these fields are public and not final,
	 * any class can write, say, ResourceIds.id2131362575 = 0. Every later read in the program then
	 * sees 0, and the digits in the name no longer describe the value.
	 */
	public static int id2131361899 = 2131361899;

	public static int id2131361977 = 2131361977;

	public static int id2131362052 = 2131362052;

	public static int id2131362147 = 2131362147;

	public static int id2131362229 = 2131362229;

	public static int id2131362307 = 2131362307;

	public static int id2131362379 = 2131362379;

	public static int id2131362462 = 2131362462;

	public static int id2131362575 = 2131362575;

	public static int id2131362703 = 2131362703;

	public static int id2131362821 = 2131362821;

	public static int id2131362882 = 2131362882;

	public static int id2131362950 = 2131362950;

	public static int id2131363026 = 2131363026;

	public static int id2131363081 = 2131363081;

	public static int id2131363222 = 2131363222;

	public static int id2131363291 = 2131363291;

	/**
	 * This run goes from 2131361900 to 2131363292. These numbers are literal copies, not links: if
	 * the values in R.id change, id2131362312 and its neighbours keep the numbers written here.
	 * The named fields at the end of the class are different, because they are filled from R.id.
	 */
	public static int id2131361900 = 2131361900;

	public static int id2131361978 = 2131361978;

	public static int id2131362053 = 2131362053;

	public static int id2131362148 = 2131362148;

	public static int id2131362230 = 2131362230;

	public static int id2131362312 = 2131362312;

	public static int id2131362380 = 2131362380;

	public static int id2131362463 = 2131362463;

	public static int id2131362576 = 2131362576;

	public static int id2131362704 = 2131362704;

	public static int id2131362822 = 2131362822;

	public static int id2131362883 = 2131362883;

	public static int id2131362952 = 2131362952;

	public static int id2131363027 = 2131363027;

	public static int id2131363082 = 2131363082;

	public static int id2131363223 = 2131363223;

	public static int id2131363292 = 2131363292;

	/**
	 * This run goes from 2131361901 to 2131363293. A field that is not final is not a constant
	 * expression. So none of these fields can label a case in a switch statement or serve as an
	 * annotation element value; only a literal or a constant variable can.
	 */
	public static int id2131361901 = 2131361901;

	public static int id2131361979 = 2131361979;

	public static int id2131362054 = 2131362054;

	public static int id2131362149 = 2131362149;

	public static int id2131362231 = 2131362231;

	public static int id2131362313 = 2131362313;

	public static int id2131362381 = 2131362381;

	public static int id2131362479 = 2131362479;

	public static int id2131362577 = 2131362577;

	public static int id2131362707 = 2131362707;

	public static int id2131362823 = 2131362823;

	public static int id2131362884 = 2131362884;

	public static int id2131362953 = 2131362953;

	public static int id2131363028 = 2131363028;

	public static int id2131363083 = 2131363083;

	public static int id2131363224 = 2131363224;

	public static int id2131363293 = 2131363293;

	/**
	 * This run goes from 2131361902 to 2131363294. Reading any numbered field from another class
	 * initializes ResourceIds first if that has not happened yet. Initialization runs the field
	 * initializers of the whole class in textual order.
	 */
	public static int id2131361902 = 2131361902;

	public static int id2131361980 = 2131361980;

	public static int id2131362055 = 2131362055;

	public static int id2131362150 = 2131362150;

	public static int id2131362232 = 2131362232;

	public static int id2131362314 = 2131362314;

	public static int id2131362384 = 2131362384;

	public static int id2131362480 = 2131362480;

	public static int id2131362578 = 2131362578;

	public static int id2131362713 = 2131362713;

	public static int id2131362824 = 2131362824;

	public static int id2131362885 = 2131362885;

	public static int id2131362961 = 2131362961;

	public static int id2131363029 = 2131363029;

	public static int id2131363084 = 2131363084;

	public static int id2131363225 = 2131363225;

	public static int id2131363294 = 2131363294;

	/**
	 * This run goes from 2131361904 to 2131363295. Consider a new value such as 2131362880, which
	 * no field holds. Placed between id2131362825 and id2131362886 in this run, it would keep the
	 * rise from field to field.
	 */
	public static int id2131361904 = 2131361904;

	public static int id2131361981 = 2131361981;

	public static int id2131362056 = 2131362056;

	public static int id2131362151 = 2131362151;

	public static int id2131362233 = 2131362233;

	public static int id2131362315 = 2131362315;

	public static int id2131362388 = 2131362388;

	public static int id2131362482 = 2131362482;

	public static int id2131362581 = 2131362581;

	public static int id2131362714 = 2131362714;

	public static int id2131362825 = 2131362825;

	public static int id2131362886 = 2131362886;

	public static int id2131362962 = 2131362962;

	public static int id2131363030 = 2131363030;

	public static int id2131363091 = 2131363091;

	public static int id2131363226 = 2131363226;

	public static int id2131363295 = 2131363295;

	/**
	 * This run goes from 2131361905 to 2131363296. The values are plain ints, so nothing in this
	 * class checks that a number refers to anything. A caller reading id2131362718 gets exactly
	 * 2131362718.
	 */
	public static int id2131361905 = 2131361905;

	public static int id2131361982 = 2131361982;

	public static int id2131362057 = 2131362057;

	public static int id2131362152 = 2131362152;

	public static int id2131362234 = 2131362234;

	public static int id2131362316 = 2131362316;

	public static int id2131362391 = 2131362391;

	public static int id2131362483 = 2131362483;

	public static int id2131362582 = 2131362582;

	public static int id2131362718 = 2131362718;

	public static int id2131362826 = 2131362826;

	public static int id2131362887 = 2131362887;

	public static int id2131362964 = 2131362964;

	public static int id2131363031 = 2131363031;

	public static int id2131363094 = 2131363094;

	public static int id2131363230 = 2131363230;

	public static int id2131363296 = 2131363296;

	/**
	 * This run goes from 2131361906 to 2131363297. The numbered and the named fields are declared
	 * independently of each other. Whether a numbered field equals some named field depends on the
	 * values in R.id.
	 */
	public static int id2131361906 = 2131361906;

	public static int id2131361983 = 2131361983;

	public static int id2131362058 = 2131362058;

	public static int id2131362153 = 2131362153;

	public static int id2131362241 = 2131362241;

	public static int id2131362317 = 2131362317;

	public static int id2131362394 = 2131362394;

	public static int id2131362484 = 2131362484;

	public static int id2131362583 = 2131362583;

	public static int id2131362719 = 2131362719;

	public static int id2131362827 = 2131362827;

	public static int id2131362888 = 2131362888;

	public static int id2131362965 = 2131362965;

	public static int id2131363032 = 2131363032;

	public static int id2131363095 = 2131363095;

	public static int id2131363231 = 2131363231;

	public static int id2131363297 = 2131363297;

	/**
	 * This run goes from 2131361907 to 2131363298. Its widest step is 143, from id2131363096 up to
	 * id2131363239. Its narrowest is 58, from id2131362975 to id2131363033.
	 */
	public static int id2131361907 = 2131361907;

	public static int id2131361984 = 2131361984;

	public static int id2131362060 = 2131362060;

	public static int id2131362154 = 2131362154;

	public static int id2131362243 = 2131362243;

	public static int id2131362318 = 2131362318;

	public static int id2131362395 = 2131362395;

	public static int id2131362485 = 2131362485;

	public static int id2131362585 = 2131362585;

	public static int id2131362726 = 2131362726;

	public static int id2131362828 = 2131362828;

	public static int id2131362889 = 2131362889;

	public static int id2131362975 = 2131362975;

	public static int id2131363033 = 2131363033;

	public static int id2131363096 = 2131363096;

	public static int id2131363239 = 2131363239;

	public static int id2131363298 = 2131363298;

	/**
	 * This run goes from 2131361908 to 2131363299. The class is abstract, so new ResourceIds()
	 * does not compile. Fields such as id2131362586 are read as static members through the class
	 * name or a static import.
	 */
	public static int id2131361908 = 2131361908;

	public static int id2131361985 = 2131361985;

	public static int id2131362061 = 2131362061;

	public static int id2131362155 = 2131362155;

	public static int id2131362246 = 2131362246;

	public static int id2131362319 = 2131362319;

	public static int id2131362396 = 2131362396;

	public static int id2131362486 = 2131362486;

	public static int id2131362586 = 2131362586;

	public static int id2131362728 = 2131362728;

	public static int id2131362829 = 2131362829;

	public static int id2131362890 = 2131362890;

	public static int id2131362977 = 2131362977;

	public static int id2131363034 = 2131363034;

	public static int id2131363105 = 2131363105;

	public static int id2131363240 = 2131363240;

	public static int id2131363299 = 2131363299;

	/**
	 * This run goes from 2131361909 to 2131363302, and its last step, from 2131363241 to
	 * 2131363302, is 61. A static import lets code write id2131362730 alone, and the name still
	 * carries the full number, so the value stays visible at the call site.
	 */
	public static int id2131361909 = 2131361909;

	public static int id2131361986 = 2131361986;

	public static int id2131362062 = 2131362062;

	public static int id2131362156 = 2131362156;

	public static int id2131362247 = 2131362247;

	public static int id2131362320 = 2131362320;

	public static int id2131362397 = 2131362397;

	public static int id2131362487 = 2131362487;

	public static int id2131362587 = 2131362587;

	public static int id2131362730 = 2131362730;

	public static int id2131362830 = 2131362830;

	public static int id2131362891 = 2131362891;

	public static int id2131362978 = 2131362978;

	public static int id2131363035 = 2131363035;

	public static int id2131363109 = 2131363109;

	public static int id2131363241 = 2131363241;

	public static int id2131363302 = 2131363302;

	/**
	 * This run goes from 2131361911 to 2131363303. From the first run down to this one, the
	 * opening values rise by between one and five per run: 2131361883, 2131361886, 2131361891 and
	 * on. A run's first field is therefore a quick guide to where that run sits.
	 */
	public static int id2131361911 = 2131361911;

	public static int id2131361988 = 2131361988;

	public static int id2131362066 = 2131362066;

	public static int id2131362157 = 2131362157;

	public static int id2131362248 = 2131362248;

	public static int id2131362321 = 2131362321;

	public static int id2131362398 = 2131362398;

	public static int id2131362488 = 2131362488;

	public static int id2131362588 = 2131362588;

	public static int id2131362731 = 2131362731;

	public static int id2131362832 = 2131362832;

	public static int id2131362892 = 2131362892;

	public static int id2131362979 = 2131362979;

	public static int id2131363036 = 2131363036;

	public static int id2131363119 = 2131363119;

	public static int id2131363242 = 2131363242;

	public static int id2131363303 = 2131363303;

	/**
	 * This run goes from 2131361912 to 2131363304. Its fourth field, id2131362158, is exactly one
	 * above the fourth field of the run before, id2131362157. Every position here exceeds the
	 * matching position there, the widest gap being 3128 against 3119 in the last four digits.
	 */
	public static int id2131361912 = 2131361912;

	public static int id2131361989 = 2131361989;

	public static int id2131362067 = 2131362067;

	public static int id2131362158 = 2131362158;

	public static int id2131362249 = 2131362249;

	public static int id2131362322 = 2131362322;

	public static int id2131362399 = 2131362399;

	public static int id2131362491 = 2131362491;

	public static int id2131362589 = 2131362589;

	public static int id2131362733 = 2131362733;

	public static int id2131362833 = 2131362833;

	public static int id2131362894 = 2131362894;

	public static int id2131362980 = 2131362980;

	public static int id2131363037 = 2131363037;

	public static int id2131363128 = 2131363128;

	public static int id2131363243 = 2131363243;

	public static int id2131363304 = 2131363304;

	/**
	 * This run goes from 2131361913 to 2131363305. Its ninth field, id2131362590, sits 146 below
	 * its tenth, id2131362736, the largest step in the run. The smallest step is 59, from
	 * id2131362981 to id2131363040.
	 */
	public static int id2131361913 = 2131361913;

	public static int id2131361990 = 2131361990;

	public static int id2131362073 = 2131362073;

	public static int id2131362159 = 2131362159;

	public static int id2131362254 = 2131362254;

	public static int id2131362323 = 2131362323;

	public static int id2131362400 = 2131362400;

	public static int id2131362495 = 2131362495;

	public static int id2131362590 = 2131362590;

	public static int id2131362736 = 2131362736;

	public static int id2131362834 = 2131362834;

	public static int id2131362895 = 2131362895;

	public static int id2131362981 = 2131362981;

	public static int id2131363040 = 2131363040;

	public static int id2131363129 = 2131363129;

	public static int id2131363244 = 2131363244;

	public static int id2131363305 = 2131363305;

	/**
	 * This run goes from 2131361914 to 2131363306. Its last value minus its first gives 1392. So
	 * this single run covers most of the 1559-wide range that the whole numbered part spans.
	 */
	public static int id2131361914 = 2131361914;

	public static int id2131361991 = 2131361991;

	public static int id2131362078 = 2131362078;

	public static int id2131362160 = 2131362160;

	public static int id2131362255 = 2131362255;

	public static int id2131362324 = 2131362324;

	public static int id2131362401 = 2131362401;

	public static int id2131362497 = 2131362497;

	public static int id2131362591 = 2131362591;

	public static int id2131362737 = 2131362737;

	public static int id2131362835 = 2131362835;

	public static int id2131362896 = 2131362896;

	public static int id2131362982 = 2131362982;

	public static int id2131363041 = 2131363041;

	public static int id2131363130 = 2131363130;

	public static int id2131363246 = 2131363246;

	public static int id2131363306 = 2131363306;

	/**
	 * This run goes from 2131361915 to 2131363307. Java's own rules enforce only that each name is
	 * unique. Nothing at compile time checks that a name's digits match its literal, so edits must
	 * be compared digit by digit.
	 */
	public static int id2131361915 = 2131361915;

	public static int id2131361993 = 2131361993;

	public static int id2131362079 = 2131362079;

	public static int id2131362161 = 2131362161;

	public static int id2131362259 = 2131362259;

	public static int id2131362325 = 2131362325;

	public static int id2131362402 = 2131362402;

	public static int id2131362498 = 2131362498;

	public static int id2131362592 = 2131362592;

	public static int id2131362738 = 2131362738;

	public static int id2131362836 = 2131362836;

	public static int id2131362897 = 2131362897;

	public static int id2131362983 = 2131362983;

	public static int id2131363042 = 2131363042;

	public static int id2131363131 = 2131363131;

	public static int id2131363247 = 2131363247;

	public static int id2131363307 = 2131363307;

	/**
	 * This run goes from 2131361916 to 2131363309. It has the highest opening value of any run,
	 * and the next run opens with the lowest.
	 */
	public static int id2131361916 = 2131361916;

	public static int id2131361994 = 2131361994;

	public static int id2131362080 = 2131362080;

	public static int id2131362162 = 2131362162;

	public static int id2131362260 = 2131362260;

	public static int id2131362326 = 2131362326;

	public static int id2131362403 = 2131362403;

	public static int id2131362499 = 2131362499;

	public static int id2131362593 = 2131362593;

	public static int id2131362740 = 2131362740;

	public static int id2131362837 = 2131362837;

	public static int id2131362898 = 2131362898;

	public static int id2131362984 = 2131362984;

	public static int id2131363043 = 2131363043;

	public static int id2131363132 = 2131363132;

	public static int id2131363248 = 2131363248;

	public static int id2131363309 = 2131363309;

	/**
	 * The lowest numbered value, 2131361806, opens this run, 110 below the 2131361916 that opened
	 * the run above. The run still rises at every field, through id2131362500, to 2131363310.
	 */
	public static int id2131361806 = 2131361806;

	public static int id2131361917 = 2131361917;

	public static int id2131361995 = 2131361995;

	public static int id2131362081 = 2131362081;

	public static int id2131362163 = 2131362163;

	public static int id2131362261 = 2131362261;

	public static int id2131362327 = 2131362327;

	public static int id2131362404 = 2131362404;

	public static int id2131362500 = 2131362500;

	public static int id2131362594 = 2131362594;

	public static int id2131362741 = 2131362741;

	public static int id2131362838 = 2131362838;

	public static int id2131362899 = 2131362899;

	public static int id2131362985 = 2131362985;

	public static int id2131363044 = 2131363044;

	public static int id2131363133 = 2131363133;

	public static int id2131363249 = 2131363249;

	public static int id2131363310 = 2131363310;

	/**
	 * This run opens at 2131361841, 35 above the previous run's opening, and climbs to 2131363311.
	 * From here on, run openings rise by between one and twelve per run until the last run, which
	 * opens at 2131361882.
	 */
	public static int id2131361841 = 2131361841;

	public static int id2131361918 = 2131361918;

	public static int id2131361996 = 2131361996;

	public static int id2131362082 = 2131362082;

	public static int id2131362164 = 2131362164;

	public static int id2131362262 = 2131362262;

	public static int id2131362328 = 2131362328;

	public static int id2131362405 = 2131362405;

	public static int id2131362501 = 2131362501;

	public static int id2131362595 = 2131362595;

	public static int id2131362742 = 2131362742;

	public static int id2131362839 = 2131362839;

	public static int id2131362900 = 2131362900;

	public static int id2131362986 = 2131362986;

	public static int id2131363045 = 2131363045;

	public static int id2131363134 = 2131363134;

	public static int id2131363251 = 2131363251;

	public static int id2131363311 = 2131363311;

	/**
	 * This run goes from 2131361842 to 2131363312. Java compares ints as signed values, and every
	 * value here is positive. So comparing two of them with < gives the same order as comparing
	 * their names as numbers.
	 */
	public static int id2131361842 = 2131361842;

	public static int id2131361920 = 2131361920;

	public static int id2131361997 = 2131361997;

	public static int id2131362084 = 2131362084;

	public static int id2131362165 = 2131362165;

	public static int id2131362263 = 2131362263;

	public static int id2131362329 = 2131362329;

	public static int id2131362407 = 2131362407;

	public static int id2131362502 = 2131362502;

	public static int id2131362597 = 2131362597;

	public static int id2131362743 = 2131362743;

	public static int id2131362840 = 2131362840;

	public static int id2131362901 = 2131362901;

	public static int id2131362987 = 2131362987;

	public static int id2131363046 = 2131363046;

	public static int id2131363135 = 2131363135;

	public static int id2131363252 = 2131363252;

	public static int id2131363312 = 2131363312;

	/**
	 * This run goes from 2131361843 to 2131363313. Its third field, id2131361999, and the third
	 * field of the next run, id2131362000, are consecutive numbers. A text search for 213136200
	 * matches several names at once, so search for all ten digits.
	 */
	public static int id2131361843 = 2131361843;

	public static int id2131361921 = 2131361921;

	public static int id2131361999 = 2131361999;

	public static int id2131362092 = 2131362092;

	public static int id2131362167 = 2131362167;

	public static int id2131362264 = 2131362264;

	public static int id2131362330 = 2131362330;

	public static int id2131362408 = 2131362408;

	public static int id2131362506 = 2131362506;

	public static int id2131362598 = 2131362598;

	public static int id2131362744 = 2131362744;

	public static int id2131362841 = 2131362841;

	public static int id2131362902 = 2131362902;

	public static int id2131362988 = 2131362988;

	public static int id2131363047 = 2131363047;

	public static int id2131363136 = 2131363136;

	public static int id2131363253 = 2131363253;

	public static int id2131363313 = 2131363313;

	/**
	 * This run goes from 2131361844 to 2131363314. Its eleventh field, id2131362760, stands 161
	 * above the field before it, id2131362599; that is the widest step in the run. The narrowest
	 * is 59, from id2131362989 to id2131363048.
	 */
	public static int id2131361844 = 2131361844;

	public static int id2131361922 = 2131361922;

	public static int id2131362000 = 2131362000;

	public static int id2131362095 = 2131362095;

	public static int id2131362168 = 2131362168;

	public static int id2131362267 = 2131362267;

	public static int id2131362331 = 2131362331;

	public static int id2131362409 = 2131362409;

	public static int id2131362510 = 2131362510;

	public static int id2131362599 = 2131362599;

	public static int id2131362760 = 2131362760;

	public static int id2131362842 = 2131362842;

	public static int id2131362905 = 2131362905;

	public static int id2131362989 = 2131362989;

	public static int id2131363048 = 2131363048;

	public static int id2131363137 = 2131363137;

	public static int id2131363254 = 2131363254;

	public static int id2131363314 = 2131363314;

	/**
	 * This run goes from 2131361845 to 2131363316. The run-final values have gone one apart from
	 * 2131363309 through 2131363314. No field holds 2131363315, so the sequence skips a number at
	 * this run's end.
	 */
	public static int id2131361845 = 2131361845;

	public static int id2131361923 = 2131361923;

	public static int id2131362001 = 2131362001;

	public static int id2131362096 = 2131362096;

	public static int id2131362169 = 2131362169;

	public static int id2131362268 = 2131362268;

	public static int id2131362332 = 2131362332;

	public static int id2131362410 = 2131362410;

	public static int id2131362512 = 2131362512;

	public static int id2131362600 = 2131362600;

	public static int id2131362761 = 2131362761;

	public static int id2131362843 = 2131362843;

	public static int id2131362906 = 2131362906;

	public static int id2131362990 = 2131362990;

	public static int id2131363049 = 2131363049;

	public static int id2131363146 = 2131363146;

	public static int id2131363255 = 2131363255;

	public static int id2131363316 = 2131363316;

	/**
	 * The opening value jumps by twelve here, from 2131361845 to 2131361857, and the run then
	 * climbs to 2131363322. Among the rises between neighbouring run openings, only the 35 from
	 * 2131361806 to 2131361841 is larger.
	 */
	public static int id2131361857 = 2131361857;

	public static int id2131361924 = 2131361924;

	public static int id2131362002 = 2131362002;

	public static int id2131362097 = 2131362097;

	public static int id2131362170 = 2131362170;

	public static int id2131362269 = 2131362269;

	public static int id2131362333 = 2131362333;

	public static int id2131362411 = 2131362411;

	public static int id2131362515 = 2131362515;

	public static int id2131362601 = 2131362601;

	public static int id2131362763 = 2131362763;

	public static int id2131362845 = 2131362845;

	public static int id2131362907 = 2131362907;

	public static int id2131362991 = 2131362991;

	public static int id2131363050 = 2131363050;

	public static int id2131363147 = 2131363147;

	public static int id2131363256 = 2131363256;

	public static int id2131363322 = 2131363322;

	/**
	 * This run goes from 2131361859 to 2131363323. Its fourth field, id2131362100, shows the rule
	 * at a round number. The literal is written without separators; an underscore-grouped literal
	 * such as 2_131_362_100 compiles to the same int, but it no longer matches the name character
	 * for character.
	 */
	public static int id2131361859 = 2131361859;

	public static int id2131361925 = 2131361925;

	public static int id2131362003 = 2131362003;

	public static int id2131362100 = 2131362100;

	public static int id2131362171 = 2131362171;

	public static int id2131362270 = 2131362270;

	public static int id2131362334 = 2131362334;

	public static int id2131362416 = 2131362416;

	public static int id2131362517 = 2131362517;

	public static int id2131362602 = 2131362602;

	public static int id2131362770 = 2131362770;

	public static int id2131362847 = 2131362847;

	public static int id2131362908 = 2131362908;

	public static int id2131362995 = 2131362995;

	public static int id2131363051 = 2131363051;

	public static int id2131363148 = 2131363148;

	public static int id2131363257 = 2131363257;

	public static int id2131363323 = 2131363323;

	/**
	 * This run goes from 2131361860 to 2131363324. Its tenth field, id2131362603, is only one
	 * above the tenth field of the run before, id2131362602. Its eleventh field, id2131362778, is
	 * eight above id2131362770.
	 */
	public static int id2131361860 = 2131361860;

	public static int id2131361927 = 2131361927;

	public static int id2131362004 = 2131362004;

	public static int id2131362102 = 2131362102;

	public static int id2131362172 = 2131362172;

	public static int id2131362271 = 2131362271;

	public static int id2131362335 = 2131362335;

	public static int id2131362419 = 2131362419;

	public static int id2131362518 = 2131362518;

	public static int id2131362603 = 2131362603;

	public static int id2131362778 = 2131362778;

	public static int id2131362848 = 2131362848;

	public static int id2131362913 = 2131362913;

	public static int id2131362996 = 2131362996;

	public static int id2131363052 = 2131363052;

	public static int id2131363149 = 2131363149;

	public static int id2131363258 = 2131363258;

	public static int id2131363324 = 2131363324;

	/**
	 * This run goes from 2131361861 to 2131363325. No initializer in the class refers to another
	 * field, so removing a numbered field changes no other value. Each place elsewhere that names
	 * the removed field then fails to compile.
	 */
	public static int id2131361861 = 2131361861;

	public static int id2131361928 = 2131361928;

	public static int id2131362008 = 2131362008;

	public static int id2131362105 = 2131362105;

	public static int id2131362173 = 2131362173;

	public static int id2131362272 = 2131362272;

	public static int id2131362336 = 2131362336;

	public static int id2131362420 = 2131362420;

	public static int id2131362519 = 2131362519;

	public static int id2131362611 = 2131362611;

	public static int id2131362781 = 2131362781;

	public static int id2131362849 = 2131362849;

	public static int id2131362914 = 2131362914;

	public static int id2131362997 = 2131362997;

	public static int id2131363053 = 2131363053;

	public static int id2131363150 = 2131363150;

	public static int id2131363260 = 2131363260;

	public static int id2131363325 = 2131363325;

	/**
	 * This run goes from 2131361864 to 2131363326. Its tenth field, id2131362649, is 38 above the
	 * tenth field of the run before, id2131362611. The other positions differ from that run by one
	 * to four.
	 */
	public static int id2131361864 = 2131361864;

	public static int id2131361929 = 2131361929;

	public static int id2131362009 = 2131362009;

	public static int id2131362106 = 2131362106;

	public static int id2131362174 = 2131362174;

	public static int id2131362273 = 2131362273;

	public static int id2131362337 = 2131362337;

	public static int id2131362421 = 2131362421;

	public static int id2131362520 = 2131362520;

	public static int id2131362649 = 2131362649;

	public static int id2131362782 = 2131362782;

	public static int id2131362850 = 2131362850;

	public static int id2131362915 = 2131362915;

	public static int id2131362998 = 2131362998;

	public static int id2131363055 = 2131363055;

	public static int id2131363151 = 2131363151;

	public static int id2131363264 = 2131363264;

	public static int id2131363326 = 2131363326;

	/**
	 * This run goes from 2131361866 to 2131363327. A method that takes an int cannot tell one of
	 * these values apart from any other int. Passing id2131362521 where a different id was meant
	 * compiles without complaint.
	 */
	public static int id2131361866 = 2131361866;

	public static int id2131361930 = 2131361930;

	public static int id2131362011 = 2131362011;

	public static int id2131362107 = 2131362107;

	public static int id2131362175 = 2131362175;

	public static int id2131362274 = 2131362274;

	public static int id2131362338 = 2131362338;

	public static int id2131362424 = 2131362424;

	public static int id2131362521 = 2131362521;

	public static int id2131362651 = 2131362651;

	public static int id2131362783 = 2131362783;

	public static int id2131362851 = 2131362851;

	public static int id2131362916 = 2131362916;

	public static int id2131362999 = 2131362999;

	public static int id2131363056 = 2131363056;

	public static int id2131363152 = 2131363152;

	public static int id2131363265 = 2131363265;

	public static int id2131363327 = 2131363327;

	/**
	 * This run goes from 2131361867 to 2131363328. Its fourteenth field, id2131363001, follows
	 * id2131362917, a step of 84. Both names keep all ten digits as the value crosses 2131363000.
	 */
	public static int id2131361867 = 2131361867;

	public static int id2131361931 = 2131361931;

	public static int id2131362012 = 2131362012;

	public static int id2131362108 = 2131362108;

	public static int id2131362176 = 2131362176;

	public static int id2131362275 = 2131362275;

	public static int id2131362339 = 2131362339;

	public static int id2131362425 = 2131362425;

	public static int id2131362522 = 2131362522;

	public static int id2131362662 = 2131362662;

	public static int id2131362784 = 2131362784;

	public static int id2131362852 = 2131362852;

	public static int id2131362917 = 2131362917;

	public static int id2131363001 = 2131363001;

	public static int id2131363057 = 2131363057;

	public static int id2131363153 = 2131363153;

	public static int id2131363266 = 2131363266;

	public static int id2131363328 = 2131363328;

	/**
	 * This run goes from 2131361869 to 2131363329. The step from id2131362523 to id2131362667 is
	 * 144, the widest in the run. The narrowest, 56, runs from id2131363002 to id2131363058.
	 */
	public static int id2131361869 = 2131361869;

	public static int id2131361933 = 2131361933;

	public static int id2131362013 = 2131362013;

	public static int id2131362109 = 2131362109;

	public static int id2131362177 = 2131362177;

	public static int id2131362276 = 2131362276;

	public static int id2131362340 = 2131362340;

	public static int id2131362426 = 2131362426;

	public static int id2131362523 = 2131362523;

	public static int id2131362667 = 2131362667;

	public static int id2131362785 = 2131362785;

	public static int id2131362855 = 2131362855;

	public static int id2131362924 = 2131362924;

	public static int id2131363002 = 2131363002;

	public static int id2131363058 = 2131363058;

	public static int id2131363154 = 2131363154;

	public static int id2131363267 = 2131363267;

	public static int id2131363329 = 2131363329;

	/**
	 * This run goes from 2131361870 to 2131363330. Static fields exist once per loaded class, and
	 * the class declares no instance fields. So an instance of any subclass carries none of these
	 * values.
	 */
	public static int id2131361870 = 2131361870;

	public static int id2131361934 = 2131361934;

	public static int id2131362014 = 2131362014;

	public static int id2131362114 = 2131362114;

	public static int id2131362178 = 2131362178;

	public static int id2131362278 = 2131362278;

	public static int id2131362341 = 2131362341;

	public static int id2131362427 = 2131362427;

	public static int id2131362524 = 2131362524;

	public static int id2131362668 = 2131362668;

	public static int id2131362786 = 2131362786;

	public static int id2131362856 = 2131362856;

	public static int id2131362925 = 2131362925;

	public static int id2131363004 = 2131363004;

	public static int id2131363059 = 2131363059;

	public static int id2131363155 = 2131363155;

	public static int id2131363269 = 2131363269;

	public static int id2131363330 = 2131363330;

	/**
	 * This run goes from 2131361871 to 2131363331. A transposed literal such as id2131362428 =
	 * 2131362482 would compile without error, yet it breaks the naming rule without any sign. Read
	 * name and literal digit by digit when editing.
	 */
	public static int id2131361871 = 2131361871;

	public static int id2131361936 = 2131361936;

	public static int id2131362016 = 2131362016;

	public static int id2131362115 = 2131362115;

	public static int id2131362179 = 2131362179;

	public static int id2131362279 = 2131362279;

	public static int id2131362342 = 2131362342;

	public static int id2131362428 = 2131362428;

	public static int id2131362526 = 2131362526;

	public static int id2131362670 = 2131362670;

	public static int id2131362787 = 2131362787;

	public static int id2131362857 = 2131362857;

	public static int id2131362926 = 2131362926;

	public static int id2131363005 = 2131363005;

	public static int id2131363060 = 2131363060;

	public static int id2131363156 = 2131363156;

	public static int id2131363270 = 2131363270;

	public static int id2131363331 = 2131363331;

	/**
	 * This run goes from 2131361872 to 2131363332. Its eighth field, id2131362438, lies ten above
	 * the eighth field of the run before, id2131362428. That is the widest position gap between
	 * these two runs; most positions differ by one.
	 */
	public static int id2131361872 = 2131361872;

	public static int id2131361937 = 2131361937;

	public static int id2131362018 = 2131362018;

	public static int id2131362116 = 2131362116;

	public static int id2131362180 = 2131362180;

	public static int id2131362280 = 2131362280;

	public static int id2131362343 = 2131362343;

	public static int id2131362438 = 2131362438;

	public static int id2131362527 = 2131362527;

	public static int id2131362671 = 2131362671;

	public static int id2131362788 = 2131362788;

	public static int id2131362859 = 2131362859;

	public static int id2131362927 = 2131362927;

	public static int id2131363006 = 2131363006;

	public static int id2131363061 = 2131363061;

	public static int id2131363159 = 2131363159;

	public static int id2131363271 = 2131363271;

	public static int id2131363332 = 2131363332;

	/**
	 * This run goes from 2131361873 to 2131363333. Its sixteenth field, id2131363162, is three
	 * above id2131363159 in the run before. Its sixth field, id2131362284, is four above
	 * id2131362280.
	 */
	public static int id2131361873 = 2131361873;

	public static int id2131361938 = 2131361938;

	public static int id2131362019 = 2131362019;

	public static int id2131362117 = 2131362117;

	public static int id2131362181 = 2131362181;

	public static int id2131362284 = 2131362284;

	public static int id2131362344 = 2131362344;

	public static int id2131362439 = 2131362439;

	public static int id2131362528 = 2131362528;

	public static int id2131362672 = 2131362672;

	public static int id2131362789 = 2131362789;

	public static int id2131362860 = 2131362860;

	public static int id2131362928 = 2131362928;

	public static int id2131363007 = 2131363007;

	public static int id2131363062 = 2131363062;

	public static int id2131363162 = 2131363162;

	public static int id2131363272 = 2131363272;

	public static int id2131363333 = 2131363333;

	/**
	 * This run goes from 2131361875 to 2131363334. Its fifth field, id2131362186, sits five above
	 * id2131362181 of the run before, and its tenth sits four above. Every other position differs
	 * by one or two.
	 */
	public static int id2131361875 = 2131361875;

	public static int id2131361939 = 2131361939;

	public static int id2131362020 = 2131362020;

	public static int id2131362118 = 2131362118;

	public static int id2131362186 = 2131362186;

	public static int id2131362285 = 2131362285;

	public static int id2131362345 = 2131362345;

	public static int id2131362440 = 2131362440;

	public static int id2131362529 = 2131362529;

	public static int id2131362676 = 2131362676;

	public static int id2131362790 = 2131362790;

	public static int id2131362861 = 2131362861;

	public static int id2131362929 = 2131362929;

	public static int id2131363008 = 2131363008;

	public static int id2131363063 = 2131363063;

	public static int id2131363163 = 2131363163;

	public static int id2131363273 = 2131363273;

	public static int id2131363334 = 2131363334;

	/**
	 * This run goes from 2131361876 to 2131363337. Its third field jumps to id2131362030, ten
	 * above id2131362020 in the run before. Its last field skips 2131363335 and 2131363336, which
	 * no field holds.
	 */
	public static int id2131361876 = 2131361876;

	public static int id2131361940 = 2131361940;

	public static int id2131362030 = 2131362030;

	public static int id2131362119 = 2131362119;

	public static int id2131362187 = 2131362187;

	public static int id2131362286 = 2131362286;

	public static int id2131362346 = 2131362346;

	public static int id2131362441 = 2131362441;

	public static int id2131362530 = 2131362530;

	public static int id2131362678 = 2131362678;

	public static int id2131362791 = 2131362791;

	public static int id2131362863 = 2131362863;

	public static int id2131362930 = 2131362930;

	public static int id2131363009 = 2131363009;

	public static int id2131363064 = 2131363064;

	public static int id2131363164 = 2131363164;

	public static int id2131363274 = 2131363274;

	public static int id2131363337 = 2131363337;

	/**
	 * This run goes from 2131361877 to 2131363338. These are primitive ints, so == compares their
	 * numbers exactly. Once a value is boxed, for example when stored in a collection, == on two
	 * Integer objects compares references, and equals must be used instead.
	 */
	public static int id2131361877 = 2131361877;

	public static int id2131361941 = 2131361941;

	public static int id2131362031 = 2131362031;

	public static int id2131362120 = 2131362120;

	public static int id2131362191 = 2131362191;

	public static int id2131362287 = 2131362287;

	public static int id2131362347 = 2131362347;

	public static int id2131362442 = 2131362442;

	public static int id2131362531 = 2131362531;

	public static int id2131362680 = 2131362680;

	public static int id2131362793 = 2131362793;

	public static int id2131362864 = 2131362864;

	public static int id2131362931 = 2131362931;

	public static int id2131363010 = 2131363010;

	public static int id2131363065 = 2131363065;

	public static int id2131363165 = 2131363165;

	public static int id2131363275 = 2131363275;

	public static int id2131363338 = 2131363338;

	/**
	 * This run goes from 2131361878 to 2131363339. Its seventh field, id2131362354, is seven above
	 * id2131362347 of the run before. That is the widest position gap between these two runs.
	 */
	public static int id2131361878 = 2131361878;

	public static int id2131361944 = 2131361944;

	public static int id2131362032 = 2131362032;

	public static int id2131362124 = 2131362124;

	public static int id2131362192 = 2131362192;

	public static int id2131362288 = 2131362288;

	public static int id2131362354 = 2131362354;

	public static int id2131362443 = 2131362443;

	public static int id2131362532 = 2131362532;

	public static int id2131362681 = 2131362681;

	public static int id2131362794 = 2131362794;

	public static int id2131362865 = 2131362865;

	public static int id2131362932 = 2131362932;

	public static int id2131363011 = 2131363011;

	public static int id2131363066 = 2131363066;

	public static int id2131363166 = 2131363166;

	public static int id2131363276 = 2131363276;

	public static int id2131363339 = 2131363339;

	/**
	 * This run goes from 2131361879 to 2131363340. Its eleventh field, id2131362803, is nine above
	 * id2131362794 in the run before, while most other positions differ by one.
	 */
	public static int id2131361879 = 2131361879;

	public static int id2131361945 = 2131361945;

	public static int id2131362033 = 2131362033;

	public static int id2131362125 = 2131362125;

	public static int id2131362194 = 2131362194;

	public static int id2131362289 = 2131362289;

	public static int id2131362355 = 2131362355;

	public static int id2131362444 = 2131362444;

	public static int id2131362533 = 2131362533;

	public static int id2131362682 = 2131362682;

	public static int id2131362803 = 2131362803;

	public static int id2131362866 = 2131362866;

	public static int id2131362933 = 2131362933;

	public static int id2131363012 = 2131363012;

	public static int id2131363067 = 2131363067;

	public static int id2131363168 = 2131363168;

	public static int id2131363277 = 2131363277;

	public static int id2131363340 = 2131363340;

	/**
	 * This run goes from 2131361880 to 2131363341. Its sixteenth field, id2131363171, is three
	 * above id2131363168 in the run before. The run after it holds id2131363185 in that position,
	 * fourteen higher still.
	 */
	public static int id2131361880 = 2131361880;

	public static int id2131361946 = 2131361946;

	public static int id2131362035 = 2131362035;

	public static int id2131362126 = 2131362126;

	public static int id2131362199 = 2131362199;

	public static int id2131362290 = 2131362290;

	public static int id2131362356 = 2131362356;

	public static int id2131362445 = 2131362445;

	public static int id2131362534 = 2131362534;

	public static int id2131362684 = 2131362684;

	public static int id2131362804 = 2131362804;

	public static int id2131362867 = 2131362867;

	public static int id2131362934 = 2131362934;

	public static int id2131363013 = 2131363013;

	public static int id2131363068 = 2131363068;

	public static int id2131363171 = 2131363171;

	public static int id2131363278 = 2131363278;

	public static int id2131363341 = 2131363341;

	/**
	 * This run goes from 2131361881 to 2131363342. Its widest step is 150, from id2131362535 to
	 * id2131362685. Its narrowest is 55, from id2131363014 to id2131363069.
	 */
	public static int id2131361881 = 2131361881;

	public static int id2131361947 = 2131361947;

	public static int id2131362036 = 2131362036;

	public static int id2131362128 = 2131362128;

	public static int id2131362200 = 2131362200;

	public static int id2131362291 = 2131362291;

	public static int id2131362357 = 2131362357;

	public static int id2131362446 = 2131362446;

	public static int id2131362535 = 2131362535;

	public static int id2131362685 = 2131362685;

	public static int id2131362805 = 2131362805;

	public static int id2131362868 = 2131362868;

	public static int id2131362935 = 2131362935;

	public static int id2131363014 = 2131363014;

	public static int id2131363069 = 2131363069;

	public static int id2131363185 = 2131363185;

	public static int id2131363279 = 2131363279;

	public static int id2131363342 = 2131363342;

	/**
	 * The last numbered run opens at 2131361882, one below the very first field, id2131361883. It
	 * ends at 2131363344, one below id2131363345, which closes the first run.
	 */
	public static int id2131361882 = 2131361882;

	public static int id2131361948 = 2131361948;

	public static int id2131362038 = 2131362038;

	public static int id2131362129 = 2131362129;

	public static int id2131362201 = 2131362201;

	public static int id2131362292 = 2131362292;

	public static int id2131362366 = 2131362366;

	public static int id2131362447 = 2131362447;

	public static int id2131362536 = 2131362536;

	public static int id2131362689 = 2131362689;

	public static int id2131362806 = 2131362806;

	public static int id2131362869 = 2131362869;

	public static int id2131362936 = 2131362936;

	public static int id2131363015 = 2131363015;

	public static int id2131363070 = 2131363070;

	public static int id2131363187 = 2131363187;

	public static int id2131363280 = 2131363280;

	public static int id2131363344 = 2131363344;

	// Named ids read by the code; each takes its value from R.
	public static final int action_button = R.id.action_button;
	/**
	 * Each named field is final, so it is assigned once, during class initialization, and cannot
	 * be reassigned. It is also a constant variable only when the R.id field it reads is one. In
	 * that case Java treats the name as a constant expression, so callers take its value directly
	 * and must be recompiled to see a changed id.
	 */
	public static final int action_debug_options = R.id.action_debug_options;
	/**
	 * Each initializer names an R.id field directly. If that field does not exist, this class
	 * fails to compile, so removing an id from R.id means removing the matching named field here
	 * and updating every reader of it.
	 */
	public static final int action_gallery_to_native_video = R.id.action_gallery_to_native_video;
	/**
	 * When an R.id field is not a constant variable, reading it happens inside this class's
	 * initialization, after every numbered field has been set. That read also initializes R.id
	 * first if that has not happened yet.
	 */
	public static final int action_gallery_to_webview_video = R.id.action_gallery_to_webview_video;
	public static final int action_panel = R.id.action_panel;
	/**
	 * Entries are listed by their names lowercased, with digits before the underscore and the
	 * underscore before letters. That is why action_panel precedes actionAbout: at the seventh
	 * character, _ sorts before a.
	 */
	public static final int actionAbout = R.id.actionAbout;
	public static final int actionBarButton = R.id.actionBarButton;
	public static final int actionBarPrimaryFab = R.id.actionBarPrimaryFab;
	public static final int actionBarSecondaryFab = R.id.actionBarSecondaryFab;
	public static final int actionButton = R.id.actionButton;
	public static final int actionFeedback = R.id.actionFeedback;
	public static final int actionHintText = R.id.actionHintText;
	public static final int actionHomeToRefinementOptionsSelection = R.id.actionHomeToRefinementOptionsSelection;
	public static final int actionLegal = R.id.actionLegal;
	public static final int actionNextStep = R.id.actionNextStep;
	public static final int actionPanelDivider = R.id.actionPanelDivider;
	public static final int actionPanelFirstButton = R.id.actionPanelFirstButton;
	public static final int actionPanelIcon = R.id.actionPanelIcon;
	public static final int actionPanelSecondButton = R.id.actionPanelSecondButton;
	public static final int actionPanelSeparator = R.id.actionPanelSeparator;
	public static final int actionPanelStatus = R.id.actionPanelStatus;
	public static final int actionPanelThirdButton = R.id.actionPanelThirdButton;
	public static final int actionPanelTitle = R.id.actionPanelTitle;
	public static final int actionProgressBar = R.id.actionProgressBar;
	public static final int actionRow = R.id.actionRow;
	public static final int actionSettings = R.id.actionSettings;
	public static final int actionStatusText = R.id.actionStatusText;
	public static final int actionSubtitleText = R.id.actionSubtitleText;
	public static final int actionTitleText = R.id.actionTitleText;
	public static final int ad_view = R.id.ad_view;
	/**
	 * adCard1 and adCard2 come before adcard_msg and adCardlayout. After lowercasing, the
	 * characters at which these names first differ are 1, 2, _ and l, in that order.
	 */
	public static final int adCard1 = R.id.adCard1;
	public static final int adCard2 = R.id.adCard2;
	public static final int adcard_msg = R.id.adcard_msg;
	public static final int adCardlayout = R.id.adCardlayout;
	public static final int address_input = R.id.address_input;
	public static final int address_layout = R.id.address_layout;
	public static final int adView = R.id.adView;
	/**
	 * app_bar and appBar read different R.id fields even though their names differ only in case
	 * and underscore. Which one a caller uses decides which R.id field's value it gets.
	 */
	public static final int app_bar = R.id.app_bar;
	public static final int appBar = R.id.appBar;
	public static final int appBarDivider = R.id.appBarDivider;
	public static final int appBarRecyclerList = R.id.appBarRecyclerList;
	public static final int appBarTitle = R.id.appBarTitle;
	public static final int apply_fab = R.id.apply_fab;
	public static final int badge = R.id.badge;
	public static final int badgeBottomId = R.id.badgeBottomId;
	public static final int badgeView = R.id.badgeView;
	public static final int bannerImage = R.id.bannerImage;
	public static final int bannerText = R.id.bannerText;
	public static final int barrier = R.id.barrier;
	/**
	 * The barrier entries sort as words: Bottom, Five, Four, One, Three, Top, Two. A new ordinal
	 * goes in by its spelling, not by its number.
	 */
	public static final int barrierBottom = R.id.barrierBottom;
	public static final int barrierFive = R.id.barrierFive;
	public static final int barrierFour = R.id.barrierFour;
	public static final int barrierOne = R.id.barrierOne;
	public static final int barrierThree = R.id.barrierThree;
	public static final int barrierTop = R.id.barrierTop;
	public static final int barrierTwo = R.id.barrierTwo;
	public static final int body_layout = R.id.body_layout;
	public static final int bodyLayout = R.id.bodyLayout;
	public static final int bodyText = R.id.bodyText;
	public static final int bottom_layout = R.id.bottom_layout;
	public static final int bottomNavigation = R.id.bottomNavigation;
	public static final int btnFinalSubmit = R.id.btnFinalSubmit;
	public static final int buttonSection = R.id.buttonSection;
	public static final int buttonsIcon = R.id.buttonsIcon;
	public static final int buttonsPrimary = R.id.buttonsPrimary;
	public static final int buttonsRootLayout = R.id.buttonsRootLayout;
	public static final int buttonsSecondary = R.id.buttonsSecondary;
	public static final int buttonsTertiary = R.id.buttonsTertiary;
	public static final int buttonsTitle = R.id.buttonsTitle;
	public static final int calculatorDestination = R.id.calculatorDestination;
	public static final int caption = R.id.caption;
	public static final int captionRowCaption = R.id.captionRowCaption;
	public static final int card = R.id.card;
	public static final int card_button = R.id.card_button;
	public static final int card_text = R.id.card_text;
	public static final int cardActionText = R.id.cardActionText;
	public static final int cardCaptionText = R.id.cardCaptionText;
	public static final int cardContainerLayout = R.id.cardContainerLayout;
	public static final int cardDetailText = R.id.cardDetailText;
	public static final int cardFifthBlock = R.id.cardFifthBlock;
	public static final int cardFirstBlock = R.id.cardFirstBlock;
	public static final int cardFooterText = R.id.cardFooterText;
	public static final int cardFourthBlock = R.id.cardFourthBlock;
	public static final int cardIconImage = R.id.cardIconImage;
	public static final int cardLayout = R.id.cardLayout;
	public static final int cardListLayout = R.id.cardListLayout;
	public static final int cardNoteText = R.id.cardNoteText;
	public static final int cardPriceText = R.id.cardPriceText;
	public static final int cardSecondBlock = R.id.cardSecondBlock;
	public static final int cardSubtitle = R.id.cardSubtitle;
	public static final int cardSubtitleText = R.id.cardSubtitleText;
	public static final int cardThirdBlock = R.id.cardThirdBlock;
	public static final int cardTitle = R.id.cardTitle;
	public static final int cardTitleText = R.id.cardTitleText;
	public static final int cardValueText = R.id.cardValueText;
	public static final int chart = R.id.chart;
	public static final int chart_label_1 = R.id.chart_label_1;
	public static final int chart_label_2 = R.id.chart_label_2;
	public static final int chart_subtitle = R.id.chart_subtitle;
	public static final int chart_title = R.id.chart_title;
	public static final int confirmButton = R.id.confirmButton;
	public static final int constraint_subtitle = R.id.constraint_subtitle;
	public static final int constraint_title = R.id.constraint_title;
	public static final int constraint_value = R.id.constraint_value;
	public static final int constraintRecyclerList = R.id.constraintRecyclerList;
	public static final int constraintRecyclerTitle = R.id.constraintRecyclerTitle;
	public static final int container = R.id.container;
	public static final int container_2 = R.id.container_2;
	public static final int containerLayout = R.id.containerLayout;
	public static final int content_layout = R.id.content_layout;
	public static final int contentLayout = R.id.contentLayout;
	public static final int coordinatorFirstButton = R.id.coordinatorFirstButton;
	public static final int coordinatorFirstPanel = R.id.coordinatorFirstPanel;
	public static final int coordinatorPagerHeaderInclude = R.id.coordinatorPagerHeaderInclude;
	public static final int coordinatorPagerPageHeader = R.id.coordinatorPagerPageHeader;
	public static final int coordinatorPagerTabLayout = R.id.coordinatorPagerTabLayout;
	public static final int coordinatorPagerViewPager = R.id.coordinatorPagerViewPager;
	public static final int coordinatorSecondButton = R.id.coordinatorSecondButton;
	public static final int coordinatorSecondPanel = R.id.coordinatorSecondPanel;
	public static final int coordinatorThirdPanel = R.id.coordinatorThirdPanel;
	public static final int coordinatorTitle = R.id.coordinatorTitle;
	public static final int creepy_errors = R.id.creepy_errors;
	public static final int debug_label = R.id.debug_label;
	public static final int debug_status_panel = R.id.debug_status_panel;
	public static final int dependencyView = R.id.dependencyView;
	public static final int detail = R.id.detail;
	public static final int detail_content_layout = R.id.detail_content_layout;
	public static final int detail_first_value = R.id.detail_first_value;
	public static final int detail_icon = R.id.detail_icon;
	public static final int detail_icon_image = R.id.detail_icon_image;
	public static final int detail_label = R.id.detail_label;
	public static final int detail_second_value = R.id.detail_second_value;
	public static final int detail_subtitle_text = R.id.detail_subtitle_text;
	public static final int detail_third_value = R.id.detail_third_value;
	public static final int detail_title_text = R.id.detail_title_text;
	public static final int detailBarrierEight = R.id.detailBarrierEight;
	public static final int detailBarrierFive = R.id.detailBarrierFive;
	public static final int detailBarrierFour = R.id.detailBarrierFour;
	public static final int detailBarrierNine = R.id.detailBarrierNine;
	public static final int detailBarrierOne = R.id.detailBarrierOne;
	public static final int detailBarrierSeven = R.id.detailBarrierSeven;
	public static final int detailBarrierSix = R.id.detailBarrierSix;
	public static final int detailBarrierThree = R.id.detailBarrierThree;
	public static final int detailBarrierTwo = R.id.detailBarrierTwo;
	public static final int detailDivider = R.id.detailDivider;
	public static final int detailExteriorColor = R.id.detailExteriorColor;
	public static final int detailGroupEight = R.id.detailGroupEight;
	public static final int detailGroupFive = R.id.detailGroupFive;
	public static final int detailGroupFour = R.id.detailGroupFour;
	public static final int detailGroupOne = R.id.detailGroupOne;
	public static final int detailGroupSeven = R.id.detailGroupSeven;
	public static final int detailGroupSix = R.id.detailGroupSix;
	public static final int detailGroupThree = R.id.detailGroupThree;
	public static final int detailGroupTwo = R.id.detailGroupTwo;
	/**
	 * The detailHeader entries also sort as words. Eighth precedes Fifth and First, and Tenth sits
	 * between Sixth and Third.
	 */
	public static final int detailHeaderEighthText = R.id.detailHeaderEighthText;
	public static final int detailHeaderFifthGroup = R.id.detailHeaderFifthGroup;
	public static final int detailHeaderFifthText = R.id.detailHeaderFifthText;
	public static final int detailHeaderFirstBarrier = R.id.detailHeaderFirstBarrier;
	public static final int detailHeaderFirstDivider = R.id.detailHeaderFirstDivider;
	public static final int detailHeaderFirstGroup = R.id.detailHeaderFirstGroup;
	public static final int detailHeaderFirstText = R.id.detailHeaderFirstText;
	public static final int detailHeaderFourthBarrier = R.id.detailHeaderFourthBarrier;
	public static final int detailHeaderFourthDivider = R.id.detailHeaderFourthDivider;
	public static final int detailHeaderFourthGroup = R.id.detailHeaderFourthGroup;
	public static final int detailHeaderFourthText = R.id.detailHeaderFourthText;
	public static final int detailHeaderLastText = R.id.detailHeaderLastText;
	public static final int detailHeaderNinthText = R.id.detailHeaderNinthText;
	public static final int detailHeaderSecondBarrier = R.id.detailHeaderSecondBarrier;
	public static final int detailHeaderSecondDivider = R.id.detailHeaderSecondDivider;
	public static final int detailHeaderSecondGroup = R.id.detailHeaderSecondGroup;
	public static final int detailHeaderSecondText = R.id.detailHeaderSecondText;
	public static final int detailHeaderSeventhText = R.id.detailHeaderSeventhText;
	public static final int detailHeaderSixthText = R.id.detailHeaderSixthText;
	public static final int detailHeaderTenthText = R.id.detailHeaderTenthText;
	public static final int detailHeaderThirdBarrier = R.id.detailHeaderThirdBarrier;
	public static final int detailHeaderThirdDivider = R.id.detailHeaderThirdDivider;
	public static final int detailHeaderThirdGroup = R.id.detailHeaderThirdGroup;
	public static final int detailHeaderThirdText = R.id.detailHeaderThirdText;
	public static final int detailHeaderTopLayout = R.id.detailHeaderTopLayout;
	public static final int detailLabelDrivetrain = R.id.detailLabelDrivetrain;
	public static final int detailLabelEngine = R.id.detailLabelEngine;
	public static final int detailLabelFive = R.id.detailLabelFive;
	public static final int detailLabelFour = R.id.detailLabelFour;
	public static final int detailLabelInterior = R.id.detailLabelInterior;
	public static final int detailLabelOne = R.id.detailLabelOne;
	public static final int detailLabelThree = R.id.detailLabelThree;
	public static final int detailLabelTwo = R.id.detailLabelTwo;
	public static final int detailRow = R.id.detailRow;
	public static final int details = R.id.details;
	public static final int details_label_1 = R.id.details_label_1;
	public static final int details_label_2 = R.id.details_label_2;
	public static final int details_panel = R.id.details_panel;
	public static final int details_title = R.id.details_title;
	public static final int details_value_1 = R.id.details_value_1;
	public static final int details_value_2 = R.id.details_value_2;
	public static final int detailSection = R.id.detailSection;
	/**
	 * detailTextEight precedes detailTextEighteen because a name that is a prefix of another sorts
	 * first. The same holds for Four before Fourteen and Six before Sixteen.
	 */
	public static final int detailTextEight = R.id.detailTextEight;
	public static final int detailTextEighteen = R.id.detailTextEighteen;
	public static final int detailTextEleven = R.id.detailTextEleven;
	public static final int detailTextFifteen = R.id.detailTextFifteen;
	public static final int detailTextFive = R.id.detailTextFive;
	public static final int detailTextFour = R.id.detailTextFour;
	public static final int detailTextFourteen = R.id.detailTextFourteen;
	public static final int detailTextNine = R.id.detailTextNine;
	public static final int detailTextNineteen = R.id.detailTextNineteen;
	public static final int detailTextOne = R.id.detailTextOne;
	public static final int detailTextSeven = R.id.detailTextSeven;
	public static final int detailTextSeventeen = R.id.detailTextSeventeen;
	public static final int detailTextSix = R.id.detailTextSix;
	public static final int detailTextSixteen = R.id.detailTextSixteen;
	public static final int detailTextTen = R.id.detailTextTen;
	public static final int detailTextThirteen = R.id.detailTextThirteen;
	public static final int detailTextThree = R.id.detailTextThree;
	public static final int detailTextTwelve = R.id.detailTextTwelve;
	public static final int detailTextTwo = R.id.detailTextTwo;
	public static final int detailTransmission = R.id.detailTransmission;
	public static final int detailViewEight = R.id.detailViewEight;
	public static final int detailViewFive = R.id.detailViewFive;
	public static final int detailViewFour = R.id.detailViewFour;
	public static final int detailViewNine = R.id.detailViewNine;
	public static final int detailViewOne = R.id.detailViewOne;
	public static final int detailViewSeven = R.id.detailViewSeven;
	public static final int detailViewSix = R.id.detailViewSix;
	public static final int detailViewThree = R.id.detailViewThree;
	public static final int detailViewTwo = R.id.detailViewTwo;
	public static final int disperse_checkbox = R.id.disperse_checkbox;
	public static final int ditherBadgesDebugText = R.id.ditherBadgesDebugText;
	public static final int div = R.id.div;
	public static final int divider = R.id.divider;
	public static final int dividerBottom = R.id.dividerBottom;
	public static final int dividerButtonButton = R.id.dividerButtonButton;
	public static final int dividerButtonDivider = R.id.dividerButtonDivider;
	public static final int dividerRowDivider = R.id.dividerRowDivider;
	public static final int dividerRowLabelOne = R.id.dividerRowLabelOne;
	public static final int dividerRowLabelThree = R.id.dividerRowLabelThree;
	public static final int dividerRowLabelTwo = R.id.dividerRowLabelTwo;
	public static final int dividerTech = R.id.dividerTech;
	public static final int dividerTech2 = R.id.dividerTech2;
	public static final int dividerTech21 = R.id.dividerTech21;
	public static final int dividerTech3 = R.id.dividerTech3;
	public static final int dividerTech4 = R.id.dividerTech4;
	public static final int dividerTech5 = R.id.dividerTech5;
	public static final int dropdown_field = R.id.dropdown_field;
	public static final int dropdown_layout = R.id.dropdown_layout;
	public static final int edit_button = R.id.edit_button;
	public static final int edit_text = R.id.edit_text;
	public static final int editEmail = R.id.editEmail;
	public static final int editPassword = R.id.editPassword;
	public static final int editPhone = R.id.editPhone;
	public static final int editZip = R.id.editZip;
	public static final int email_input = R.id.email_input;
	public static final int email_layout = R.id.email_layout;
	public static final int emailInput = R.id.emailInput;
	public static final int emailLayout = R.id.emailLayout;
	public static final int empty_text = R.id.empty_text;
	public static final int end_guideline = R.id.end_guideline;
	public static final int end_image = R.id.end_image;
	public static final int error_message = R.id.error_message;
	public static final int errorFrame = R.id.errorFrame;
	public static final int extraRow = R.id.extraRow;
	public static final int fab = R.id.fab;
	public static final int filter_action_button = R.id.filter_action_button;
	public static final int filter_container = R.id.filter_container;
	public static final int filter_end_guideline = R.id.filter_end_guideline;
	public static final int filter_first_select = R.id.filter_first_select;
	public static final int filter_fragment_container = R.id.filter_fragment_container;
	public static final int filter_icon = R.id.filter_icon;
	public static final int filter_input_layout = R.id.filter_input_layout;
	public static final int filter_input_text = R.id.filter_input_text;
	/**
	 * The filter_item entries sort as text, so filter_item_10 through filter_item_19 sit between
	 * filter_item_1 and filter_item_2. A filter_item_23 would go after filter_item_22 and before
	 * filter_item_3.
	 */
	public static final int filter_item_1 = R.id.filter_item_1;
	public static final int filter_item_10 = R.id.filter_item_10;
	public static final int filter_item_11 = R.id.filter_item_11;
	public static final int filter_item_12 = R.id.filter_item_12;
	public static final int filter_item_13 = R.id.filter_item_13;
	public static final int filter_item_14 = R.id.filter_item_14;
	public static final int filter_item_15 = R.id.filter_item_15;
	public static final int filter_item_16 = R.id.filter_item_16;
	public static final int filter_item_17 = R.id.filter_item_17;
	public static final int filter_item_18 = R.id.filter_item_18;
	public static final int filter_item_19 = R.id.filter_item_19;
	public static final int filter_item_2 = R.id.filter_item_2;
	public static final int filter_item_20 = R.id.filter_item_20;
	public static final int filter_item_21 = R.id.filter_item_21;
	public static final int filter_item_22 = R.id.filter_item_22;
	public static final int filter_item_3 = R.id.filter_item_3;
	public static final int filter_item_4 = R.id.filter_item_4;
	public static final int filter_item_5 = R.id.filter_item_5;
	public static final int filter_item_6 = R.id.filter_item_6;
	public static final int filter_item_7 = R.id.filter_item_7;
	public static final int filter_item_8 = R.id.filter_item_8;
	public static final int filter_item_9 = R.id.filter_item_9;
	public static final int filter_left_image = R.id.filter_left_image;
	public static final int filter_right_image = R.id.filter_right_image;
	public static final int filter_scroll_view = R.id.filter_scroll_view;
	public static final int filter_second_container = R.id.filter_second_container;
	public static final int filter_second_select = R.id.filter_second_select;
	public static final int filter_start_guideline = R.id.filter_start_guideline;
	public static final int filter_subtitle = R.id.filter_subtitle;
	public static final int filter_third_select = R.id.filter_third_select;
	public static final int filter_title = R.id.filter_title;
	public static final int filterButton = R.id.filterButton;
	public static final int filterRowButton = R.id.filterRowButton;
	public static final int filterRowFifthLabel = R.id.filterRowFifthLabel;
	public static final int filterRowFirstLabel = R.id.filterRowFirstLabel;
	public static final int filterRowFourthLabel = R.id.filterRowFourthLabel;
	public static final int filterRowSecondLabel = R.id.filterRowSecondLabel;
	public static final int filterRowThirdLabel = R.id.filterRowThirdLabel;
	/**
	 * first_fragment and firstFragment are separate fields reading separate R.id fields. Under the
	 * ordering rule the underscore form comes first, with first_list and firstDropdown between
	 * them.
	 */
	public static final int first_fragment = R.id.first_fragment;
	public static final int first_list = R.id.first_list;
	public static final int firstDropdown = R.id.firstDropdown;
	public static final int firstDropdownLayout = R.id.firstDropdownLayout;
	public static final int firstFragment = R.id.firstFragment;
	public static final int firstText = R.id.firstText;
	public static final int fixedFilterButton = R.id.fixedFilterButton;
	public static final int fixedSortButton = R.id.fixedSortButton;
	public static final int footer = R.id.footer;
	public static final int footer_group = R.id.footer_group;
	public static final int footer_text = R.id.footer_text;
	public static final int footer_text_1 = R.id.footer_text_1;
	public static final int footer_text_2 = R.id.footer_text_2;
	public static final int footerLayout = R.id.footerLayout;
	public static final int footerSection = R.id.footerSection;
	public static final int footerText = R.id.footerText;
	public static final int footnote = R.id.footnote;
	public static final int form_action_button = R.id.form_action_button;
	public static final int form_description = R.id.form_description;
	public static final int form_eighth_item = R.id.form_eighth_item;
	public static final int form_fifth_item = R.id.form_fifth_item;
	public static final int form_first_item = R.id.form_first_item;
	public static final int form_first_spinner = R.id.form_first_spinner;
	public static final int form_first_switch = R.id.form_first_switch;
	public static final int form_footer = R.id.form_footer;
	public static final int form_fourth_item = R.id.form_fourth_item;
	public static final int form_hint = R.id.form_hint;
	public static final int form_input_edit_text = R.id.form_input_edit_text;
	public static final int form_input_layout = R.id.form_input_layout;
	public static final int form_label = R.id.form_label;
	public static final int form_message_text = R.id.form_message_text;
	public static final int form_note = R.id.form_note;
	public static final int form_second_item = R.id.form_second_item;
	public static final int form_second_spinner = R.id.form_second_spinner;
	public static final int form_second_switch = R.id.form_second_switch;
	public static final int form_seventh_item = R.id.form_seventh_item;
	public static final int form_sixth_item = R.id.form_sixth_item;
	public static final int form_third_item = R.id.form_third_item;
	public static final int form_third_spinner = R.id.form_third_spinner;
	public static final int form_third_switch = R.id.form_third_switch;
	public static final int form_title = R.id.form_title;
	public static final int formDivider = R.id.formDivider;
	public static final int formFirstEdit = R.id.formFirstEdit;
	public static final int formFirstHint = R.id.formFirstHint;
	public static final int formFirstInput = R.id.formFirstInput;
	public static final int formFirstInputLayout = R.id.formFirstInputLayout;
	public static final int formFirstOuterLayout = R.id.formFirstOuterLayout;
	public static final int formFirstRow = R.id.formFirstRow;
	public static final int formFragmentContainer = R.id.formFragmentContainer;
	public static final int formGuideline = R.id.formGuideline;
	public static final int formHeader = R.id.formHeader;
	public static final int formInclude = R.id.formInclude;
	public static final int formInputEdit = R.id.formInputEdit;
	public static final int formInputLayout = R.id.formInputLayout;
	public static final int formLayout = R.id.formLayout;
	public static final int formSecondEdit = R.id.formSecondEdit;
	public static final int formSecondHint = R.id.formSecondHint;
	public static final int formSecondInput = R.id.formSecondInput;
	public static final int formSecondInputLayout = R.id.formSecondInputLayout;
	public static final int formSecondLabel = R.id.formSecondLabel;
	public static final int formSecondOuterLayout = R.id.formSecondOuterLayout;
	public static final int formSecondRow = R.id.formSecondRow;
	public static final int formSelectView = R.id.formSelectView;
	public static final int formSpinner = R.id.formSpinner;
	public static final int formSpinnerLabel = R.id.formSpinnerLabel;
	public static final int formSubmitButton = R.id.formSubmitButton;
	public static final int formThirdEdit = R.id.formThirdEdit;
	public static final int formThirdInputLayout = R.id.formThirdInputLayout;
	/**
	 * fragment_container and fragmentContainer read different R.id fields. The underscore form
	 * sorts ahead because _ comes before c.
	 */
	public static final int fragment_container = R.id.fragment_container;
	public static final int fragmentContainer = R.id.fragmentContainer;
	public static final int fragmentFive = R.id.fragmentFive;
	public static final int fragmentFour = R.id.fragmentFour;
	/**
	 * The fragmentHost entries run from One to TwentyTwo, spelled out and sorted as text. So Eight
	 * comes first and Two last, with Twenty, TwentyOne and TwentyTwo just before it.
	 */
	public static final int fragmentHostEight = R.id.fragmentHostEight;
	public static final int fragmentHostEighteen = R.id.fragmentHostEighteen;
	public static final int fragmentHostEleven = R.id.fragmentHostEleven;
	public static final int fragmentHostFifteen = R.id.fragmentHostFifteen;
	public static final int fragmentHostFive = R.id.fragmentHostFive;
	public static final int fragmentHostFour = R.id.fragmentHostFour;
	public static final int fragmentHostFourteen = R.id.fragmentHostFourteen;
	public static final int fragmentHostNine = R.id.fragmentHostNine;
	public static final int fragmentHostNineteen = R.id.fragmentHostNineteen;
	public static final int fragmentHostOne = R.id.fragmentHostOne;
	public static final int fragmentHostSeven = R.id.fragmentHostSeven;
	public static final int fragmentHostSeventeen = R.id.fragmentHostSeventeen;
	public static final int fragmentHostSix = R.id.fragmentHostSix;
	public static final int fragmentHostSixteen = R.id.fragmentHostSixteen;
	public static final int fragmentHostTen = R.id.fragmentHostTen;
	public static final int fragmentHostThirteen = R.id.fragmentHostThirteen;
	public static final int fragmentHostThree = R.id.fragmentHostThree;
	public static final int fragmentHostTwelve = R.id.fragmentHostTwelve;
	public static final int fragmentHostTwenty = R.id.fragmentHostTwenty;
	public static final int fragmentHostTwentyOne = R.id.fragmentHostTwentyOne;
	public static final int fragmentHostTwentyTwo = R.id.fragmentHostTwentyTwo;
	public static final int fragmentHostTwo = R.id.fragmentHostTwo;
	public static final int fragmentOne = R.id.fragmentOne;
	public static final int fragmentSix = R.id.fragmentSix;
	public static final int fragmentThree = R.id.fragmentThree;
	public static final int fragmentTwo = R.id.fragmentTwo;
	public static final int frame_image = R.id.frame_image;
	public static final int frameContainer = R.id.frameContainer;
	public static final int gallery = R.id.gallery;
	public static final int groupFive = R.id.groupFive;
	public static final int groupFour = R.id.groupFour;
	public static final int groupOne = R.id.groupOne;
	public static final int groupThree = R.id.groupThree;
	public static final int groupTwo = R.id.groupTwo;
	public static final int header = R.id.header;
	public static final int header_info = R.id.header_info;
	public static final int header_layout = R.id.header_layout;
	public static final int headerActionRow = R.id.headerActionRow;
	public static final int headerBadgeText = R.id.headerBadgeText;
	public static final int headerFragment = R.id.headerFragment;
	public static final int headerIconImage = R.id.headerIconImage;
	public static final int headerSection = R.id.headerSection;
	public static final int headerSubtitleText = R.id.headerSubtitleText;
	public static final int headerTitleText = R.id.headerTitleText;
	public static final int headingText = R.id.headingText;
	public static final int helper_text_1 = R.id.helper_text_1;
	public static final int helper_text_2 = R.id.helper_text_2;
	public static final int helper_text_3 = R.id.helper_text_3;
	public static final int hint = R.id.hint;
	public static final int icon = R.id.icon;
	public static final int icon_row_button = R.id.icon_row_button;
	public static final int icon_row_image = R.id.icon_row_image;
	public static final int iconImage = R.id.iconImage;
	public static final int image = R.id.image;
	public static final int image_text = R.id.image_text;
	public static final int imageTextImage = R.id.imageTextImage;
	public static final int imageTextTitle = R.id.imageTextTitle;
	public static final int imageView3 = R.id.imageView3;
	public static final int included_header = R.id.included_header;
	public static final int included_panel = R.id.included_panel;
	public static final int info_description = R.id.info_description;
	public static final int info_footer = R.id.info_footer;
	public static final int info_fragment_container = R.id.info_fragment_container;
	public static final int info_group = R.id.info_group;
	public static final int info_label = R.id.info_label;
	public static final int info_summary = R.id.info_summary;
	public static final int infoCardActionButton = R.id.infoCardActionButton;
	public static final int infoCardDetail = R.id.infoCardDetail;
	public static final int infoCardSubtitle = R.id.infoCardSubtitle;
	public static final int infoCardTitle = R.id.infoCardTitle;
	public static final int infoLabel1 = R.id.infoLabel1;
	public static final int infoLabel2 = R.id.infoLabel2;
	public static final int infoLabel3 = R.id.infoLabel3;
	public static final int infoLabel4 = R.id.infoLabel4;
	public static final int infoLabel5 = R.id.infoLabel5;
	public static final int infoLabel6 = R.id.infoLabel6;
	public static final int infoLabel7 = R.id.infoLabel7;
	public static final int infoRow = R.id.infoRow;
	public static final int infoRow1 = R.id.infoRow1;
	public static final int infoRow2 = R.id.infoRow2;
	public static final int infoRow3 = R.id.infoRow3;
	public static final int inlineInfoLabel = R.id.inlineInfoLabel;
	public static final int innerLayout = R.id.innerLayout;
	/**
	 * Unlike its neighbours, this field's name differs from the R.id field it reads: input_layout
	 * takes R.id.layout. A search for R.id.input_layout finds nothing, and its place in the list
	 * follows the field name rather than layout.
	 */
	public static final int input_layout = R.id.layout;
	public static final int item_image = R.id.item_image;
	public static final int item_list = R.id.item_list;
	public static final int item_primary_text = R.id.item_primary_text;
	public static final int item_secondary_text = R.id.item_secondary_text;
	public static final int itemGridItem1 = R.id.itemGridItem1;
	public static final int itemGridItem2 = R.id.itemGridItem2;
	public static final int itemGridItem3 = R.id.itemGridItem3;
	public static final int itemGridItem4 = R.id.itemGridItem4;
	public static final int itemGridItem5 = R.id.itemGridItem5;
	public static final int itemGridLabel1 = R.id.itemGridLabel1;
	public static final int itemGridLabel2 = R.id.itemGridLabel2;
	public static final int itemGridLabel3 = R.id.itemGridLabel3;
	public static final int itemGridLabel4 = R.id.itemGridLabel4;
	public static final int itemGridLabel5 = R.id.itemGridLabel5;
	public static final int itemGridRow1 = R.id.itemGridRow1;
	public static final int itemGridRow2 = R.id.itemGridRow2;
	public static final int label = R.id.label;
	public static final int labelFour = R.id.labelFour;
	public static final int labelOne = R.id.labelOne;
	public static final int labelThree = R.id.labelThree;
	public static final int labelTwo = R.id.labelTwo;
	public static final int layout2 = R.id.layout2;
	public static final int layout3 = R.id.layout3;
	public static final int layout4 = R.id.layout4;
	public static final int layoutEmail = R.id.layoutEmail;
	public static final int layoutPassword = R.id.layoutPassword;
	public static final int layoutPhone = R.id.layoutPhone;
	public static final int layoutRelative = R.id.layoutRelative;
	public static final int layoutZip = R.id.layoutZip;
	public static final int leading_image = R.id.leading_image;
	public static final int leftLayout = R.id.leftLayout;
	public static final int leftRow = R.id.leftRow;
	public static final int linear_action_button = R.id.linear_action_button;
	public static final int linearRecyclerList = R.id.linearRecyclerList;
	public static final int linearRecyclerTitle = R.id.linearRecyclerTitle;
	public static final int list_app_bar = R.id.list_app_bar;
	public static final int list_caption_text = R.id.list_caption_text;
	public static final int list_first_button = R.id.list_first_button;
	public static final int list_footer_text = R.id.list_footer_text;
	public static final int list_progress = R.id.list_progress;
	public static final int list_recycler = R.id.list_recycler;
	public static final int list_retry_button = R.id.list_retry_button;
	public static final int list_second_button = R.id.list_second_button;
	public static final int list_subtitle_text = R.id.list_subtitle_text;
	public static final int list_title_text = R.id.list_title_text;
	public static final int listContainerRecycler = R.id.listContainerRecycler;
	public static final int listHeader = R.id.listHeader;
	public static final int listHeaderList = R.id.listHeaderList;
	public static final int listHeaderTitle = R.id.listHeaderTitle;
	public static final int listingDetailCaptionText = R.id.listingDetailCaptionText;
	public static final int listingDetailDivider = R.id.listingDetailDivider;
	public static final int listingDetailFirstIcon = R.id.listingDetailFirstIcon;
	public static final int listingDetailFooterLayout = R.id.listingDetailFooterLayout;
	public static final int listingDetailFooterSubtitle = R.id.listingDetailFooterSubtitle;
	public static final int listingDetailFooterTitle = R.id.listingDetailFooterTitle;
	public static final int listingDetailIconOne = R.id.listingDetailIconOne;
	public static final int listingDetailIconThree = R.id.listingDetailIconThree;
	public static final int listingDetailIconTwo = R.id.listingDetailIconTwo;
	public static final int listingDetailPriceText = R.id.listingDetailPriceText;
	public static final int listingDetailSecondIcon = R.id.listingDetailSecondIcon;
	public static final int listingDetailSubtitleText = R.id.listingDetailSubtitleText;
	public static final int listingDetailThirdIcon = R.id.listingDetailThirdIcon;
	public static final int listingDetailTitleText = R.id.listingDetailTitleText;
	public static final int listingDetailValueFour = R.id.listingDetailValueFour;
	public static final int listingDetailValueOne = R.id.listingDetailValueOne;
	public static final int listingDetailValueThree = R.id.listingDetailValueThree;
	public static final int listingDetailValueTwo = R.id.listingDetailValueTwo;
	public static final int listRecycler = R.id.listRecycler;
	public static final int longpress_dddimage = R.id.longpress_dddimage;
	public static final int lord2 = R.id.lord2;
	public static final int mainImage = R.id.mainImage;
	public static final int mainScreenAppBar = R.id.mainScreenAppBar;
	public static final int mainScreenContent = R.id.mainScreenContent;
	public static final int mainScreenFab = R.id.mainScreenFab;
	public static final int mainScreenFooter = R.id.mainScreenFooter;
	public static final int mainScreenPrimary = R.id.mainScreenPrimary;
	public static final int mainScreenProgress = R.id.mainScreenProgress;
	public static final int mainScreenRecycler = R.id.mainScreenRecycler;
	public static final int mainScreenSecondary = R.id.mainScreenSecondary;
	public static final int mainScreenSubtitle = R.id.mainScreenSubtitle;
	public static final int mainScreenTertiary = R.id.mainScreenTertiary;
	public static final int mainScreenTitle = R.id.mainScreenTitle;
	public static final int multi_filter_action_button = R.id.multi_filter_action_button;
	public static final int multi_filter_container = R.id.multi_filter_container;
	public static final int multi_filter_fifth_multi_select = R.id.multi_filter_fifth_multi_select;
	public static final int multi_filter_first_multi_select = R.id.multi_filter_first_multi_select;
	public static final int multi_filter_first_single_select = R.id.multi_filter_first_single_select;
	public static final int multi_filter_fourth_multi_select = R.id.multi_filter_fourth_multi_select;
	public static final int multi_filter_scroll_view = R.id.multi_filter_scroll_view;
	public static final int multi_filter_second_multi_select = R.id.multi_filter_second_multi_select;
	public static final int multi_filter_second_single_select = R.id.multi_filter_second_single_select;
	public static final int multi_filter_third_multi_select = R.id.multi_filter_third_multi_select;
	public static final int multi_filter_third_single_select = R.id.multi_filter_third_single_select;
	public static final int multi_filter_title_text = R.id.multi_filter_title_text;
	public static final int multi_filter_title_text2 = R.id.multi_filter_title_text2;
	public static final int name_input = R.id.name_input;
	public static final int name_layout = R.id.name_layout;
	public static final int navHostFragment = R.id.navHostFragment;
	public static final int neutral_button = R.id.neutral_button;
	public static final int new_pane_header_divider = R.id.new_pane_header_divider;
	public static final int noBadgeBottomId = R.id.noBadgeBottomId;
	public static final int note = R.id.note;
	public static final int note_input = R.id.note_input;
	public static final int note_layout = R.id.note_layout;
	public static final int page = R.id.page;
	public static final int pager = R.id.pager;
	public static final int pager_button = R.id.pager_button;
	public static final int pager_content = R.id.pager_content;
	public static final int pager_first_image = R.id.pager_first_image;
	public static final int pager_first_label = R.id.pager_first_label;
	public static final int pager_fourth_label = R.id.pager_fourth_label;
	public static final int pager_second_image = R.id.pager_second_image;
	public static final int pager_second_label = R.id.pager_second_label;
	public static final int pager_subtitle_text = R.id.pager_subtitle_text;
	public static final int pager_third_label = R.id.pager_third_label;
	public static final int pager_title_text = R.id.pager_title_text;
	public static final int pager_toolbar = R.id.pager_toolbar;
	public static final int pager_view_pager = R.id.pager_view_pager;
	public static final int pagerRecyclerList = R.id.pagerRecyclerList;
	public static final int pagerTitle = R.id.pagerTitle;
	public static final int panel_row = R.id.panel_row;
	public static final int panel_text = R.id.panel_text;
	public static final int passwordInput = R.id.passwordInput;
	public static final int passwordLayout = R.id.passwordLayout;
	public static final int phone_input = R.id.phone_input;
	public static final int phone_layout = R.id.phone_layout;
	public static final int photo = R.id.photo;
	public static final int photoBottomBar = R.id.photoBottomBar;
	public static final int photoFrame = R.id.photoFrame;
	public static final int photoListImageView = R.id.photoListImageView;
	public static final int photoListRecyclerView = R.id.photoListRecyclerView;
	public static final int photoOverlayImage = R.id.photoOverlayImage;
	public static final int positive_button = R.id.positive_button;
	public static final int price = R.id.price;
	public static final int priceCardBadge = R.id.priceCardBadge;
	public static final int priceCardContainer = R.id.priceCardContainer;
	public static final int priceCardFooter = R.id.priceCardFooter;
	public static final int priceCardPrice = R.id.priceCardPrice;
	public static final int priceCardStatus = R.id.priceCardStatus;
	public static final int priceCardSubtitle = R.id.priceCardSubtitle;
	public static final int priceCardTitle = R.id.priceCardTitle;
	public static final int progress_bar = R.id.progress_bar;
	public static final int putting1 = R.id.putting1;
	public static final int putting2 = R.id.putting2;
	public static final int putting3 = R.id.putting3;
	public static final int putting4 = R.id.putting4;
	public static final int putting5 = R.id.putting5;
	public static final int radio_button = R.id.radio_button;
	public static final int radio_group = R.id.radio_group;
	public static final int rating_bar = R.id.rating_bar;
	public static final int rating_count = R.id.rating_count;
	public static final int rating_detail_row = R.id.rating_detail_row;
	public static final int rating_first_label = R.id.rating_first_label;
	public static final int rating_footer = R.id.rating_footer;
	public static final int rating_footnote = R.id.rating_footnote;
	public static final int rating_row = R.id.rating_row;
	public static final int rating_second_label = R.id.rating_second_label;
	public static final int rating_sub_value = R.id.rating_sub_value;
	public static final int rating_subtitle = R.id.rating_subtitle;
	public static final int rating_title = R.id.rating_title;
	public static final int rating_value = R.id.rating_value;
	public static final int ratingBar = R.id.ratingBar;
	public static final int ratingSummaryAuthor = R.id.ratingSummaryAuthor;
	public static final int ratingSummaryBody = R.id.ratingSummaryBody;
	public static final int ratingSummaryCount = R.id.ratingSummaryCount;
	public static final int ratingSummaryDate = R.id.ratingSummaryDate;
	public static final int ratingSummaryFooter = R.id.ratingSummaryFooter;
	public static final int ratingSummaryMore = R.id.ratingSummaryMore;
	public static final int ratingSummaryRatingBar = R.id.ratingSummaryRatingBar;
	public static final int ratingSummaryRatings = R.id.ratingSummaryRatings;
	public static final int ratingSummaryReport = R.id.ratingSummaryReport;
	public static final int ratingSummaryScore = R.id.ratingSummaryScore;
	public static final int ratingSummaryShare = R.id.ratingSummaryShare;
	public static final int ratingSummarySummary = R.id.ratingSummarySummary;
	public static final int ratingSummaryTitle = R.id.ratingSummaryTitle;
	public static final int ratingSummaryVote = R.id.ratingSummaryVote;
	public static final int recycler_view = R.id.recycler_view;
	public static final int recyclerList = R.id.recyclerList;
	public static final int result_count = R.id.result_count;
	public static final int resultsHeaderPanel = R.id.resultsHeaderPanel;
	public static final int resultsList = R.id.resultsList;
	public static final int resultsProgressBar = R.id.resultsProgressBar;
	public static final int resultsSubtitleText = R.id.resultsSubtitleText;
	public static final int resultsTitleText = R.id.resultsTitleText;
	public static final int retry_panel_button = R.id.retry_panel_button;
	public static final int retry_panel_themes_button = R.id.retry_panel_themes_button;
	public static final int review_header = R.id.review_header;
	public static final int review_subtitle = R.id.review_subtitle;
	public static final int review_title = R.id.review_title;
	public static final int review_value_1 = R.id.review_value_1;
	public static final int review_value_2 = R.id.review_value_2;
	public static final int review_value_3 = R.id.review_value_3;
	public static final int review_value_4 = R.id.review_value_4;
	public static final int review_value_5 = R.id.review_value_5;
	public static final int reviewCount = R.id.reviewCount;
	public static final int rightLayout = R.id.rightLayout;
	public static final int rightRow = R.id.rightRow;
	public static final int row_content = R.id.row_content;
	public static final int row_image = R.id.row_image;
	public static final int row_subtitle = R.id.row_subtitle;
	public static final int row_title = R.id.row_title;
	public static final int save_button = R.id.save_button;
	public static final int savedDestination = R.id.savedDestination;
	public static final int scroll_view = R.id.scroll_view;
	public static final int scrollContainer = R.id.scrollContainer;
	public static final int scrollListButton = R.id.scrollListButton;
	public static final int scrollListFilterInclude = R.id.scrollListFilterInclude;
	public static final int scrollListFirstList = R.id.scrollListFirstList;
	public static final int scrollListHeaderInclude = R.id.scrollListHeaderInclude;
	public static final int scrollListImage = R.id.scrollListImage;
	public static final int scrollListSecondList = R.id.scrollListSecondList;
	public static final int scrollListSpacer = R.id.scrollListSpacer;
	public static final int scrollListText = R.id.scrollListText;
	public static final int scrollRowInclude = R.id.scrollRowInclude;
	public static final int scrollRowScrollView = R.id.scrollRowScrollView;
	public static final int scrollTabs = R.id.scrollTabs;
	public static final int scrollView = R.id.scrollView;
	public static final int searchBar = R.id.searchBar;
	public static final int second_fragment = R.id.second_fragment;
	public static final int second_image = R.id.second_image;
	public static final int second_list = R.id.second_list;
	public static final int second_row = R.id.second_row;
	/**
	 * secondary_fab and secondaryFab read different R.id fields. second_row sorts before both
	 * because, at the seventh character, _ comes before a.
	 */
	public static final int secondary_fab = R.id.secondary_fab;
	public static final int secondaryFab = R.id.secondaryFab;
	public static final int secondDropdown = R.id.secondDropdown;
	public static final int secondDropdownLayout = R.id.secondDropdownLayout;
	public static final int secondText = R.id.secondText;
	public static final int section_1 = R.id.section_1;
	public static final int section_2 = R.id.section_2;
	public static final int sectionFive = R.id.sectionFive;
	public static final int sectionFour = R.id.sectionFour;
	public static final int sectionOne = R.id.sectionOne;
	public static final int sectionSix = R.id.sectionSix;
	public static final int sectionThree = R.id.sectionThree;
	public static final int sectionTwo = R.id.sectionTwo;
	public static final int sell_car_contact = R.id.sell_car_contact;
	public static final int sell_description_wizard = R.id.sell_description_wizard;
	public static final int sell_photo_wizard = R.id.sell_photo_wizard;
	public static final int sell_price_wizard = R.id.sell_price_wizard;
	/**
	 * The sell_ names precede sellCarLookup, which precedes sellerName. After lowercasing, the
	 * fifth characters are _, c and e.
	 */
	public static final int sellCarLookup = R.id.sellCarLookup;
	public static final int sellerName = R.id.sellerName;
	public static final int separator = R.id.separator;
	public static final int sheet = R.id.sheet;
	public static final int signInButton = R.id.signInButton;
	public static final int simple_row_title = R.id.simple_row_title;
	public static final int slider = R.id.slider;
	public static final int slider_label = R.id.slider_label;
	public static final int sortButton = R.id.sortButton;
	public static final int specsBarrierFive = R.id.specsBarrierFive;
	public static final int specsBarrierFour = R.id.specsBarrierFour;
	public static final int specsBarrierOne = R.id.specsBarrierOne;
	public static final int specsBarrierThree = R.id.specsBarrierThree;
	public static final int specsBarrierTwo = R.id.specsBarrierTwo;
	public static final int specsColumn = R.id.specsColumn;
	public static final int specsDividerFive = R.id.specsDividerFive;
	public static final int specsDividerFour = R.id.specsDividerFour;
	public static final int specsDividerOne = R.id.specsDividerOne;
	public static final int specsDividerSix = R.id.specsDividerSix;
	public static final int specsDividerThree = R.id.specsDividerThree;
	public static final int specsDividerTwo = R.id.specsDividerTwo;
	public static final int specsGroupFive = R.id.specsGroupFive;
	public static final int specsGroupFour = R.id.specsGroupFour;
	public static final int specsGroupOne = R.id.specsGroupOne;
	public static final int specsGroupSix = R.id.specsGroupSix;
	public static final int specsGroupThree = R.id.specsGroupThree;
	public static final int specsGroupTwo = R.id.specsGroupTwo;
	public static final int specsIcon = R.id.specsIcon;
	public static final int specsLabelEight = R.id.specsLabelEight;
	public static final int specsLabelEleven = R.id.specsLabelEleven;
	public static final int specsLabelFive = R.id.specsLabelFive;
	public static final int specsLabelFour = R.id.specsLabelFour;
	public static final int specsLabelNine = R.id.specsLabelNine;
	public static final int specsLabelOne = R.id.specsLabelOne;
	public static final int specsLabelSeven = R.id.specsLabelSeven;
	public static final int specsLabelSix = R.id.specsLabelSix;
	public static final int specsLabelTen = R.id.specsLabelTen;
	public static final int specsLabelThirteen = R.id.specsLabelThirteen;
	public static final int specsLabelThree = R.id.specsLabelThree;
	public static final int specsLabelTwelve = R.id.specsLabelTwelve;
	public static final int specsLabelTwo = R.id.specsLabelTwo;
	public static final int start_guideline = R.id.start_guideline;
	public static final int start_image = R.id.start_image;
	public static final int status = R.id.status;
	public static final int status_text_1 = R.id.status_text_1;
	public static final int status_text_2 = R.id.status_text_2;
	public static final int submit_button = R.id.submit_button;
	public static final int submitButton = R.id.submitButton;
	public static final int subtitle = R.id.subtitle;
	public static final int subtitleText = R.id.subtitleText;
	public static final int summary = R.id.summary;
	public static final int summary_label = R.id.summary_label;
	public static final int summaryBadgeImage = R.id.summaryBadgeImage;
	public static final int summaryFirstText = R.id.summaryFirstText;
	public static final int summaryFooterButton = R.id.summaryFooterButton;
	public static final int summaryPhotoImage = R.id.summaryPhotoImage;
	public static final int summaryPrimaryButton = R.id.summaryPrimaryButton;
	public static final int summarySecondaryButton = R.id.summarySecondaryButton;
	public static final int summarySecondText = R.id.summarySecondText;
	public static final int summaryTertiaryButton = R.id.summaryTertiaryButton;
	public static final int summaryTitleText = R.id.summaryTitleText;
	public static final int switch_toggle = R.id.switch_toggle;
	public static final int tabHighlight = R.id.tabHighlight;
	public static final int tabLayout = R.id.tabLayout;
	public static final int tabs = R.id.tabs;
	public static final int tabsTitleText = R.id.tabsTitleText;
	public static final int tag = R.id.tag;
	public static final int tagsLayout = R.id.tagsLayout;
	/**
	 * tCm_error_num_errors sits between tagsLayout and text1 because its lowercased name begins
	 * tc. That falls after ta and before te.
	 */
	public static final int tCm_error_num_errors = R.id.tCm_error_num_errors;
	public static final int text1 = R.id.text1;
	public static final int text2 = R.id.text2;
	/**
	 * text_pair_row comes after text2 and before textEight, since digits sort before the
	 * underscore and the underscore before letters.
	 */
	public static final int text_pair_row = R.id.text_pair_row;
	public static final int textEight = R.id.textEight;
	public static final int textEleven = R.id.textEleven;
	public static final int textEmpty = R.id.textEmpty;
	public static final int textFive = R.id.textFive;
	public static final int textFour = R.id.textFour;
	public static final int textImageImage = R.id.textImageImage;
	public static final int textImageTitle = R.id.textImageTitle;
	public static final int textNine = R.id.textNine;
	public static final int textOne = R.id.textOne;
	public static final int textSeven = R.id.textSeven;
	public static final int textSix = R.id.textSix;
	public static final int textSubtitle = R.id.textSubtitle;
	public static final int textTen = R.id.textTen;
	public static final int textThree = R.id.textThree;
	public static final int textTitle = R.id.textTitle;
	public static final int textTwo = R.id.textTwo;
	public static final int textValue = R.id.textValue;
	public static final int third_image = R.id.third_image;
	public static final int three_text_first = R.id.three_text_first;
	public static final int three_text_second = R.id.three_text_second;
	/**
	 * title comes before title_bar_button, title_text and titlePanel because it is a prefix of
	 * each of them.
	 */
	public static final int title = R.id.title;
	public static final int title_bar_button = R.id.title_bar_button;
	public static final int title_text = R.id.title_text;
	public static final int titlePanel = R.id.titlePanel;
	public static final int titleRowTitle = R.id.titleRowTitle;
	public static final int titleSubtitleSubtitle = R.id.titleSubtitleSubtitle;
	public static final int titleSubtitleTitle = R.id.titleSubtitleTitle;
	public static final int titleText = R.id.titleText;
	public static final int toggle_input_edit_text = R.id.toggle_input_edit_text;
	public static final int toggle_input_layout = R.id.toggle_input_layout;
	public static final int toolbar = R.id.toolbar;
	public static final int toolbarScreenAppBar = R.id.toolbarScreenAppBar;
	public static final int toolbarScreenBottomSheet = R.id.toolbarScreenBottomSheet;
	public static final int toolbarScreenFab = R.id.toolbarScreenFab;
	public static final int toolbarScreenFilterButton = R.id.toolbarScreenFilterButton;
	public static final int toolbarScreenResultsList = R.id.toolbarScreenResultsList;
	public static final int toolbarScreenScrollContent = R.id.toolbarScreenScrollContent;
	public static final int toolbarScreenSearchPanel = R.id.toolbarScreenSearchPanel;
	public static final int toolbarScreenSearchView = R.id.toolbarScreenSearchView;
	public static final int toolbarScreenSecondaryFab = R.id.toolbarScreenSecondaryFab;
	public static final int toolbarScreenToolbar = R.id.toolbarScreenToolbar;
	public static final int toolbarSection = R.id.toolbarSection;
	public static final int toolbarTitle = R.id.toolbarTitle;
	public static final int two_text_subtitle = R.id.two_text_subtitle;
	public static final int two_text_title = R.id.two_text_title;
	public static final int txtBtnBack = R.id.txtBtnBack;
	public static final int txtBtnNext = R.id.txtBtnNext;
	public static final int txtEmailLabel = R.id.txtEmailLabel;
	public static final int txtPasswordLabel = R.id.txtPasswordLabel;
	public static final int txtTitle = R.id.txtTitle;
	public static final int txtZipError = R.id.txtZipError;
	public static final int tz = R.id.tz;
	public static final int value = R.id.value;
	public static final int value_group = R.id.value_group;
	public static final int value_text = R.id.value_text;
	public static final int valueFour = R.id.valueFour;
	public static final int valueOne = R.id.valueOne;
	public static final int valueRow = R.id.valueRow;
	public static final int valueThree = R.id.valueThree;
	public static final int valueTwo = R.id.valueTwo;
	public static final int vehicleDetails = R.id.vehicleDetails;
	public static final int vehicleDetailsTechnical = R.id.vehicleDetailsTechnical;
	public static final int vehicleDetailsTechnical1 = R.id.vehicleDetailsTechnical1;
	public static final int vehicleExtra1 = R.id.vehicleExtra1;
	public static final int vehicleExtra2 = R.id.vehicleExtra2;
	public static final int vehicleExtra2Label = R.id.vehicleExtra2Label;
	public static final int vehicleExtra2Label1 = R.id.vehicleExtra2Label1;
	public static final int vehicleExtra2Label2 = R.id.vehicleExtra2Label2;
	public static final int vehicleIntroAndHeroOptions = R.id.vehicleIntroAndHeroOptions;
	public static final int vehiclePrice = R.id.vehiclePrice;
	public static final int vehicleTopNotice = R.id.vehicleTopNotice;
	public static final int video_view = R.id.video_view;
	public static final int viewFive = R.id.viewFive;
	public static final int viewFour = R.id.viewFour;
	public static final int viewOne = R.id.viewOne;
	public static final int viewThree = R.id.viewThree;
	public static final int viewTwo = R.id.viewTwo;
	public static final int web_view = R.id.web_view;
	public static final int wgh_aux_radio_request_timeout_text = R.id.wgh_aux_radio_request_timeout_text;
	/**
	 * y_debug ends the list because no other name starts with a letter later than w. A name
	 * beginning with z would go after it.
	 */
	public static final int y_debug = R.id.y_debug;
}

package com.torsavex.android;

/**
 * Resource ids kept as raw values.
 */

public abstract class ResourceIds {

	/**
	 * Every field follows one rule: the digits in its name are the value it holds. A reader can
	 * then see the number a call receives from the name alone. Keep this rule when adding or
	 * changing an entry. Java rejects two fields with the same name in one class, so while the
	 * rule holds no two fields can share a value.
	 */
	public static int id2131361883 = 2131361883;

	/**
	 * These fields are static but not final, so none is a compile-time constant. A read from
	 * another class fetches the current value at run time rather than having the number copied
	 * into that class. For the same reason, none of them can be a switch case label or an
	 * annotation argument, since both require constant expressions.
	 */
	public static int id2131361953 = 2131361953;

	/**
	 * Nothing stops an assignment to these fields, so a write anywhere changes the value every
	 * later reader sees. The fields are not volatile and no lock guards them, so a write on one
	 * thread is not guaranteed to be visible on another.
	 */
	public static int id2131362039 = 2131362039;

	/**
	 * The class is abstract and declares no constructor of its own, so it cannot be created with
	 * new, and the fields are read through the class name. A subclass could still be declared, but
	 * it would share these same static fields rather than get its own copies.
	 */
	public static int id2131362131 = 2131362131;

	/**
	 * All of these values are assigned together when the class is initialised, on the first access
	 * to any of its static fields. No field is looked up or computed lazily on its own.
	 */
	public static int id2131362202 = 2131362202;

	/**
	 * Each value is a plain int, so the compiler cannot tell one of these ids from any other int.
	 * Passing one where a count, an index or a different kind of id is expected still compiles.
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

	/**
	 * This is the largest value in the class, 2131363365. An int tops out at 2147483647, so adding
	 * more than 16120282 to it overflows into a negative number. Compare these values as they are
	 * rather than deriving new ones by arithmetic.
	 */
	public static int id2131363365 = 2131363365;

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
	 * This entry holds the smallest value in the class, 2131361806, yet it sits far down the list,
	 * so declaration order is not numeric order. With the largest at 2131363365, every value lies
	 * within a span of 1559. All are positive and fit in an int.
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

	/**
	 * No field depends on where it is declared, so a new entry can go at any position. Find an
	 * existing id by its name, not by its place in the list.
	 */
	public static int id2131363344 = 2131363344;

}

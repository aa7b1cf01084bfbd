package com.calrelio.fast.app;

/**
 * Dimension resource ids (type 0x07). For example, 2131165335 is 0x7F070097, entry 0x97. The id is
 * not a size. Resolve it with getDimension, getDimensionPixelSize or getDimensionPixelOffset,
 * which return pixels already scaled for the device, so never scale the result by density again.
 */
public final class R$dimen {
    /**
     * No code reads the field name. The size comes from the resource value bound to the id, so a
     * name's suffix and the real value can drift apart without any error.
     */
    public static final int dp_dimens_0 = 2131165335;
    /**
     * The next entry follows with 2131165336, 0x7F070098. Adding or removing a dimension can shift
     * the numbers of every later entry on the next build, so store names, never these ints.
     */
    public static final int dp_dimens_0_5 = 2131165336;
    public static final int dp_dimens_1 = 2131165337;
    /**
     * Names sort as strings, not numbers. dp_dimens_10 is followed by _100 through _108, and _11
     * only appears at 2131165343.
     */
    public static final int dp_dimens_10 = 2131165338;
    public static final int dp_dimens_100 = 2131165339;
    public static final int dp_dimens_105 = 2131165340;
    public static final int dp_dimens_106 = 2131165341;
    public static final int dp_dimens_108 = 2131165342;
    public static final int dp_dimens_11 = 2131165343;
    public static final int dp_dimens_110 = 2131165344;
    public static final int dp_dimens_110_5 = 2131165345;
    public static final int dp_dimens_111 = 2131165346;
    public static final int dp_dimens_112 = 2131165347;
    public static final int dp_dimens_115 = 2131165348;
    public static final int dp_dimens_116 = 2131165349;
    public static final int dp_dimens_118 = 2131165350;
    public static final int dp_dimens_12 = 2131165351;
    public static final int dp_dimens_120 = 2131165352;
    public static final int dp_dimens_125 = 2131165353;
    public static final int dp_dimens_13 = 2131165354;
    public static final int dp_dimens_130 = 2131165355;
    public static final int dp_dimens_133 = 2131165356;
    public static final int dp_dimens_136 = 2131165357;
    public static final int dp_dimens_14 = 2131165358;
    public static final int dp_dimens_140 = 2131165359;
    public static final int dp_dimens_15 = 2131165360;
    public static final int dp_dimens_150 = 2131165361;
    public static final int dp_dimens_152 = 2131165362;
    public static final int dp_dimens_155 = 2131165363;
    public static final int dp_dimens_157 = 2131165364;
    public static final int dp_dimens_16 = 2131165365;
    public static final int dp_dimens_163 = 2131165366;
    public static final int dp_dimens_17 = 2131165367;
    public static final int dp_dimens_170 = 2131165368;
    public static final int dp_dimens_18 = 2131165369;
    public static final int dp_dimens_180 = 2131165370;
    public static final int dp_dimens_19 = 2131165371;
    public static final int dp_dimens_192 = 2131165372;
    public static final int dp_dimens_2 = 2131165373;
    public static final int dp_dimens_20 = 2131165374;
    public static final int dp_dimens_200 = 2131165375;
    public static final int dp_dimens_21 = 2131165376;
    public static final int dp_dimens_210 = 2131165377;
    public static final int dp_dimens_211 = 2131165378;
    public static final int dp_dimens_22 = 2131165379;
    public static final int dp_dimens_23 = 2131165380;
    public static final int dp_dimens_230 = 2131165381;
    public static final int dp_dimens_24 = 2131165382;
    public static final int dp_dimens_25 = 2131165383;
    public static final int dp_dimens_250 = 2131165384;
    public static final int dp_dimens_26 = 2131165385;
    public static final int dp_dimens_267 = 2131165386;
    public static final int dp_dimens_27 = 2131165387;
    public static final int dp_dimens_270 = 2131165388;
    public static final int dp_dimens_273 = 2131165389;
    public static final int dp_dimens_28 = 2131165390;
    public static final int dp_dimens_282 = 2131165391;
    public static final int dp_dimens_285 = 2131165392;
    public static final int dp_dimens_29 = 2131165393;
    public static final int dp_dimens_290 = 2131165394;
    public static final int dp_dimens_3 = 2131165395;
    public static final int dp_dimens_30 = 2131165396;
    public static final int dp_dimens_300 = 2131165397;
    public static final int dp_dimens_31 = 2131165398;
    public static final int dp_dimens_316 = 2131165399;
    public static final int dp_dimens_32 = 2131165400;
    public static final int dp_dimens_33 = 2131165401;
    public static final int dp_dimens_34 = 2131165402;
    public static final int dp_dimens_345 = 2131165403;
    public static final int dp_dimens_35 = 2131165404;
    public static final int dp_dimens_36 = 2131165405;
    public static final int dp_dimens_37 = 2131165406;
    public static final int dp_dimens_375 = 2131165407;
    public static final int dp_dimens_38 = 2131165408;
    public static final int dp_dimens_39 = 2131165409;
    public static final int dp_dimens_4 = 2131165410;
    public static final int dp_dimens_40 = 2131165411;
    public static final int dp_dimens_400 = 2131165412;
    public static final int dp_dimens_41 = 2131165413;
    public static final int dp_dimens_42 = 2131165414;
    public static final int dp_dimens_420 = 2131165415;
    public static final int dp_dimens_43 = 2131165416;
    public static final int dp_dimens_44 = 2131165417;
    public static final int dp_dimens_45 = 2131165418;
    public static final int dp_dimens_46 = 2131165419;
    public static final int dp_dimens_47 = 2131165420;
    public static final int dp_dimens_48 = 2131165421;
    public static final int dp_dimens_480 = 2131165422;
    public static final int dp_dimens_49 = 2131165423;
    public static final int dp_dimens_5 = 2131165424;
    public static final int dp_dimens_50 = 2131165425;
    public static final int dp_dimens_500 = 2131165426;
    public static final int dp_dimens_51 = 2131165427;
    public static final int dp_dimens_52 = 2131165428;
    public static final int dp_dimens_53 = 2131165429;
    public static final int dp_dimens_54 = 2131165430;
    public static final int dp_dimens_55 = 2131165431;
    public static final int dp_dimens_56 = 2131165432;
    public static final int dp_dimens_57 = 2131165433;
    public static final int dp_dimens_58 = 2131165434;
    public static final int dp_dimens_59 = 2131165435;
    public static final int dp_dimens_6 = 2131165436;
    public static final int dp_dimens_60 = 2131165437;
    public static final int dp_dimens_61 = 2131165438;
    public static final int dp_dimens_62 = 2131165439;
    public static final int dp_dimens_63 = 2131165440;
    public static final int dp_dimens_64 = 2131165441;
    public static final int dp_dimens_65 = 2131165442;
    public static final int dp_dimens_66 = 2131165443;
    public static final int dp_dimens_667 = 2131165444;
    public static final int dp_dimens_67 = 2131165445;
    public static final int dp_dimens_68 = 2131165446;
    public static final int dp_dimens_69 = 2131165447;
    public static final int dp_dimens_7 = 2131165448;
    public static final int dp_dimens_7_5 = 2131165449;
    public static final int dp_dimens_70 = 2131165450;
    public static final int dp_dimens_71 = 2131165451;
    public static final int dp_dimens_72 = 2131165452;
    public static final int dp_dimens_73 = 2131165453;
    public static final int dp_dimens_74 = 2131165454;
    public static final int dp_dimens_75 = 2131165455;
    public static final int dp_dimens_76 = 2131165456;
    public static final int dp_dimens_77 = 2131165457;
    public static final int dp_dimens_78 = 2131165458;
    public static final int dp_dimens_79 = 2131165459;
    public static final int dp_dimens_8 = 2131165460;
    public static final int dp_dimens_80 = 2131165461;
    public static final int dp_dimens_81 = 2131165462;
    public static final int dp_dimens_82 = 2131165463;
    public static final int dp_dimens_83 = 2131165464;
    public static final int dp_dimens_84 = 2131165465;
    public static final int dp_dimens_85 = 2131165466;
    public static final int dp_dimens_86 = 2131165467;
    public static final int dp_dimens_87 = 2131165468;
    public static final int dp_dimens_88 = 2131165469;
    public static final int dp_dimens_89 = 2131165470;
    public static final int dp_dimens_9 = 2131165471;
    public static final int dp_dimens_90 = 2131165472;
    public static final int dp_dimens_91 = 2131165473;
    public static final int dp_dimens_92 = 2131165474;
    public static final int dp_dimens_93 = 2131165475;
    public static final int dp_dimens_94 = 2131165476;
    public static final int dp_dimens_95 = 2131165477;
    public static final int dp_dimens_96 = 2131165478;
    public static final int dp_dimens_960 = 2131165479;
    public static final int dp_dimens_97 = 2131165480;
    public static final int dp_dimens_98 = 2131165481;
    public static final int dp_dimens_99 = 2131165482;
    public static final int fab_margin = 2131165485;
    /**
     * getDimension returns pixels. TextView.setTextSize(float) expects scaled units, so pass such
     * a value with setTextSize(TypedValue.COMPLEX_UNIT_PX, value) to avoid scaling it twice.
     */
    public static final int sp_dimens_10 = 2131166113;
    public static final int sp_dimens_11 = 2131166114;
    public static final int sp_dimens_12 = 2131166115;
    public static final int sp_dimens_13 = 2131166116;
    public static final int sp_dimens_14 = 2131166117;
    public static final int sp_dimens_15 = 2131166118;
    public static final int sp_dimens_16 = 2131166119;
    public static final int sp_dimens_17 = 2131166120;
    public static final int sp_dimens_18 = 2131166121;
    public static final int sp_dimens_19 = 2131166122;
    public static final int sp_dimens_20 = 2131166123;
    public static final int sp_dimens_21 = 2131166124;
    public static final int sp_dimens_22 = 2131166125;
    public static final int sp_dimens_23 = 2131166126;
    public static final int sp_dimens_24 = 2131166127;
    public static final int sp_dimens_25 = 2131166128;
    public static final int sp_dimens_26 = 2131166129;
    public static final int sp_dimens_28 = 2131166130;
    public static final int sp_dimens_29 = 2131166131;
    public static final int sp_dimens_30 = 2131166132;
    public static final int sp_dimens_32 = 2131166133;
    public static final int sp_dimens_34 = 2131166134;
    public static final int sp_dimens_35 = 2131166135;
    public static final int sp_dimens_36 = 2131166136;
    public static final int sp_dimens_37 = 2131166137;
    public static final int sp_dimens_40 = 2131166138;
    public static final int sp_dimens_42 = 2131166139;
    public static final int sp_dimens_45 = 2131166140;
    public static final int sp_dimens_46 = 2131166141;
    public static final int sp_dimens_55 = 2131166142;
    /**
     * String order puts _6, _8 and _9 last (2131166143 to 2131166145), after _55.
     */
    public static final int sp_dimens_6 = 2131166143;
    public static final int sp_dimens_8 = 2131166144;
    public static final int sp_dimens_9 = 2131166145;

    private R$dimen() {}
}

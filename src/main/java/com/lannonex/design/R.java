package com.lannonex.design;

public final class R {

    private R() {
    }

    public static final class color {

        public static final int darkDark10 = 2131099967;
        public static final int darkDark20 = 2131099968;
        public static final int darkDark30 = 2131099969;
        public static final int darkDark40 = 2131099970;
        public static final int darkDark5 = 2131099971;
        public static final int darkDark60 = 2131099972;
        public static final int darkDark90 = 2131099973;
        public static final int gradientBlue = 2131100036;
        public static final int gradientBrown = 2131100037;
        public static final int gradientOrange = 2131100038;
        public static final int gradientPink = 2131100039;
        public static final int gradientYellow = 2131100040;
        public static final int green100 = 2131100041;
        public static final int green1000 = 2131100042;
        public static final int green200 = 2131100043;
        public static final int green300 = 2131100044;
        public static final int green400 = 2131100045;
        public static final int green500 = 2131100046;
        public static final int green600 = 2131100047;
        public static final int green700 = 2131100048;
        public static final int green800 = 2131100049;
        public static final int green900 = 2131100050;
        public static final int lightLight10 = 2131100054;
        public static final int lightLight20 = 2131100055;
        public static final int lightLight30 = 2131100056;
        public static final int lightLight40 = 2131100057;
        public static final int lightLight5 = 2131100058;
        public static final int lightLight60 = 2131100059;
        public static final int lightLight90 = 2131100060;
        public static final int pink100 = 2131100576;
        public static final int pink1000 = 2131100577;
        public static final int pink200 = 2131100578;
        public static final int pink300 = 2131100579;
        public static final int pink400 = 2131100580;
        public static final int pink500 = 2131100581;
        public static final int pink600 = 2131100582;
        public static final int pink700 = 2131100583;
        public static final int pink800 = 2131100584;
        public static final int pink900 = 2131100585;
        public static final int purple100 = 2131100594;
        public static final int purple1000 = 2131100595;
        public static final int purple200 = 2131100596;
        public static final int purple300 = 2131100597;
        public static final int purple400 = 2131100598;
        public static final int purple500 = 2131100599;
        public static final int purple600 = 2131100600;
        public static final int purple700 = 2131100601;
        public static final int purple800 = 2131100602;
        public static final int purple900 = 2131100603;
        public static final int rankDark1000 = 2131100608;
        public static final int rankDark900 = 2131100609;
        public static final int rankWhite1000 = 2131100610;
        public static final int rankWhite950 = 2131100611;
        public static final int rankWhite970 = 2131100612;

        private color() {
        }
    }
}

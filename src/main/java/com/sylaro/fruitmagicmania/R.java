package com.sylaro.fruitmagicmania;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int screenbackground=0x7f060002;
        public static final int strokeColor=0x7f060003;
        public static final int tilesColor=0x7f060001;
        public static final int tilesbackgroung=0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int addimagebottom=0x7f020000;
        public static final int addimagetop=0x7f020001;
        public static final int b1=0x7f020002;
        public static final int b10=0x7f020003;
        public static final int b11=0x7f020004;
        public static final int b12=0x7f020005;
        public static final int b2=0x7f020006;
        public static final int b3=0x7f020007;
        public static final int b4=0x7f020008;
        public static final int b5=0x7f020009;
        public static final int b6=0x7f02000a;
        public static final int b7=0x7f02000b;
        public static final int b8=0x7f02000c;
        public static final int b9=0x7f02000d;
        public static final int back=0x7f02000e;
        public static final int ball=0x7f02000f;
        public static final int bbs=0x7f020010;
        public static final int btn2=0x7f020011;
        public static final int btn3=0x7f020012;
        public static final int cloud=0x7f020013;
        public static final int downgrass=0x7f020014;
        public static final int exit=0x7f020015;
        public static final int exitbutton=0x7f020016;
        public static final int exitpage=0x7f020017;
        public static final int fruitsprite=0x7f020018;
        public static final int gamepage1=0x7f020019;
        public static final int gaplinehorizont=0x7f02001a;
        public static final int gaplinevertical=0x7f02001b;
        public static final int homebutton=0x7f02001c;
        public static final int homepage=0x7f02001d;
        public static final int homepagesetting=0x7f02001e;
        public static final int hpmepageplatbutton=0x7f02001f;
        public static final int icon=0x7f020020;
        public static final int img=0x7f020021;
        public static final int leftborder=0x7f020022;
        public static final int logo=0x7f020023;
        public static final int pause=0x7f020024;
        public static final int retry=0x7f020025;
        public static final int rightborder=0x7f020026;
        public static final int score=0x7f020027;
        public static final int settingpage=0x7f020028;
        public static final int soundoff=0x7f020029;
        public static final int soundon=0x7f02002a;
        public static final int sprite16=0x7f02002b;
        public static final int sprite8=0x7f02002c;
        public static final int up=0x7f02002d;
        public static final int updownborder=0x7f02002e;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f080001;
        public static final int progressBar1=0x7f080003;
        public static final int splashscreen=0x7f080002;
        public static final int webView1=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int progress=0x7f030001;
        public static final int splash=0x7f030002;
    }
    public static final class string {
        public static final int Help=0x7f05000d;
        public static final int Play=0x7f050003;
        public static final int about=0x7f05000f;
        public static final int abouttext=0x7f050010;
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int back=0x7f050004;
        public static final int bestscore=0x7f05000c;
        public static final int gameover=0x7f05000a;
        public static final int helptext=0x7f05000e;
        public static final int no=0x7f050007;
        public static final int play=0x7f050006;
        public static final int rateit=0x7f050008;
        public static final int title_activity_main=0x7f050002;
        public static final int wantExit=0x7f050009;
        public static final int yes=0x7f050005;
        public static final int yourscore=0x7f05000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}

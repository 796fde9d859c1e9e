package com.lannonex.talvalio;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import app.hilt.aggregated.CoroutineModuleDeps;
import app.hilt.aggregated.BaseModuleDeps;
import aggregated.ExtraDeps1;
import aggregated.ExtraDeps2;
import aggregated.ExtraDeps3;
import aggregated.ExtraDeps4;
import aggregated.ExtraDeps5;
import aggregated.ExtraDeps6;
import aggregated.ExtraDeps7;
import aggregated.ExtraDeps8;
import aggregated.ExtraDeps9;
import aggregated.ExtraDeps10;
import aggregated.ExtraDeps11;
import aggregated.ExtraDeps12;
import aggregated.ExtraDeps13;
import aggregated.ExtraDeps14;
import aggregated.ExtraDeps15;
import aggregated.ExtraDeps16;
import aggregated.ExtraDeps17;
import aggregated.ExtraDeps18;
import aggregated.ExtraDeps19;
import aggregated.ExtraDeps20;
import aggregated.ExtraDeps21;
import aggregated.ExtraDeps22;
import aggregated.ExtraDeps23;
import aggregated.ExtraDeps24;
import aggregated.ExtraDeps25;
import aggregated.ExtraDeps26;
import aggregated.ExtraDeps27;
import aggregated.ExtraDeps28;
import aggregated.ExtraDeps29;
import aggregated.ExtraDeps30;
import aggregated.ExtraDeps31;
import aggregated.ExtraDeps32;
import aggregated.ExtraDeps33;
import aggregated.ExtraDeps34;
import aggregated.ExtraDeps35;
import aggregated.ExtraDeps36;
import aggregated.ExtraDeps37;
import aggregated.ExtraDeps38;
import aggregated.ExtraDeps39;
import aggregated.ExtraDeps40;
import aggregated.ExtraDeps41;
import aggregated.ExtraDeps42;
import aggregated.ExtraDeps43;
import aggregated.ExtraDeps44;
import aggregated.ExtraDeps45;
import aggregated.ExtraDeps46;
import aggregated.ExtraDeps47;
import aggregated.ExtraDeps48;
import aggregated.ExtraDeps49;
import aggregated.ExtraDeps50;
import aggregated.ExtraDeps51;
import aggregated.ExtraDeps52;
import aggregated.ExtraDeps53;
import aggregated.ExtraDeps54;
import aggregated.ExtraDeps55;
import aggregated.ExtraDeps56;
import aggregated.ExtraDeps57;
import aggregated.ExtraDeps58;
import aggregated.ExtraDeps59;
import aggregated.ExtraDeps60;
import aggregated.ExtraDeps61;
import aggregated.ExtraDeps62;
import aggregated.ExtraDeps63;
import aggregated.ExtraDeps64;
import aggregated.ExtraDeps65;
import aggregated.ExtraDeps66;
import aggregated.ExtraDeps67;
import aggregated.ExtraDeps68;
import aggregated.ExtraDeps69;
import aggregated.ExtraDeps70;
import aggregated.ExtraDeps71;
import aggregated.ExtraDeps72;
import aggregated.ExtraDeps73;
import aggregated.ExtraDeps74;
import aggregated.ExtraDeps75;
import aggregated.ExtraDeps76;
import aggregated.ExtraDeps77;
import aggregated.ExtraDeps78;
import aggregated.ExtraDeps79;
import aggregated.ExtraDeps80;
import aggregated.ExtraDeps81;
import aggregated.ExtraDeps82;
import aggregated.ExtraDeps83;
import aggregated.ExtraDeps84;
import aggregated.ExtraDeps85;
import aggregated.ExtraDeps86;
import aggregated.ExtraDeps87;
import aggregated.ExtraDeps88;
import aggregated.ExtraDeps89;
import aggregated.ExtraDeps90;
import aggregated.ExtraDeps91;
import aggregated.ExtraDeps92;
import aggregated.ExtraDeps93;
import aggregated.ExtraDeps94;
import aggregated.ExtraDeps95;
import aggregated.ExtraDeps96;
import aggregated.ExtraDeps97;
import aggregated.ExtraDeps98;
import aggregated.ExtraDeps99;
import aggregated.ExtraDeps100;
import aggregated.ExtraDeps101;
import aggregated.ExtraDeps102;
import aggregated.ExtraDeps103;
import aggregated.ExtraDeps104;
import aggregated.ExtraDeps105;
import aggregated.ExtraDeps106;
import aggregated.ExtraDeps107;
import aggregated.ExtraDeps108;
import aggregated.ExtraDeps109;
import aggregated.ExtraDeps110;
import aggregated.ExtraDeps111;
import aggregated.ExtraDeps112;
import aggregated.ExtraDeps113;
import aggregated.ExtraDeps114;
import aggregated.ExtraDeps115;
import aggregated.ExtraDeps116;
import aggregated.ExtraDeps117;
import aggregated.ExtraDeps118;
import aggregated.ExtraDeps119;
import aggregated.ExtraDeps120;
import aggregated.ExtraDeps121;
import aggregated.ExtraDeps122;
import aggregated.ExtraDeps123;
import aggregated.ExtraDeps124;
import aggregated.ExtraDeps125;
import aggregated.ExtraDeps126;
import aggregated.ExtraDeps127;
import aggregated.ExtraDeps128;
import aggregated.ExtraDeps129;
import aggregated.ExtraDeps130;
import aggregated.ExtraDeps131;
import aggregated.ExtraDeps132;
import aggregated.ExtraDeps133;
import aggregated.ExtraDeps134;
import aggregated.ExtraDeps135;
import aggregated.ExtraDeps136;
import aggregated.ExtraDeps137;
import aggregated.ExtraDeps138;
import aggregated.ExtraDeps139;
import aggregated.ExtraDeps140;
import aggregated.ExtraDeps141;
import aggregated.ExtraDeps142;
import aggregated.ExtraDeps143;
import aggregated.ExtraDeps144;
import aggregated.ExtraDeps145;
import aggregated.ExtraDeps146;
import aggregated.ExtraDeps147;
import aggregated.ExtraDeps148;
import aggregated.ExtraDeps149;
import aggregated.ExtraDeps150;
import aggregated.ExtraDeps151;
import aggregated.ExtraDeps152;
import aggregated.ExtraDeps153;
import aggregated.ExtraDeps154;
import aggregated.ExtraDeps155;
import aggregated.ExtraDeps156;
import aggregated.ExtraDeps157;
import aggregated.ExtraDeps158;
import aggregated.ExtraDeps159;
import aggregated.ExtraDeps160;
import aggregated.ExtraDeps161;
import aggregated.ExtraDeps162;
import aggregated.ExtraDeps163;
import aggregated.ExtraDeps164;
import aggregated.ExtraDeps165;
import aggregated.ExtraDeps166;
import aggregated.ExtraDeps167;
import aggregated.ExtraDeps168;
import aggregated.ExtraDeps169;
import aggregated.ExtraDeps170;
import aggregated.ExtraDeps171;
import aggregated.ExtraDeps172;
import aggregated.ExtraDeps173;
import aggregated.ExtraDeps174;
import aggregated.ExtraDeps175;
import aggregated.ExtraDeps176;
import aggregated.ExtraDeps177;
import aggregated.ExtraDeps178;
import aggregated.ExtraDeps179;
import aggregated.ExtraDeps180;
import aggregated.ExtraDeps181;
import aggregated.ExtraDeps182;
import aggregated.ExtraDeps183;
import aggregated.ExtraDeps184;
import aggregated.ExtraDeps185;
import aggregated.ExtraDeps186;
import aggregated.ExtraDeps187;
import aggregated.ExtraDeps188;
import aggregated.ExtraDeps189;
import aggregated.ExtraDeps190;
import aggregated.ExtraDeps191;
import aggregated.ExtraDeps192;
import aggregated.ExtraDeps193;
import aggregated.ExtraDeps194;
import aggregated.ExtraDeps195;
import aggregated.ExtraDeps196;
import aggregated.ExtraDeps197;
import aggregated.ExtraDeps198;
import aggregated.ExtraDeps199;
import aggregated.ExtraDeps200;
import aggregated.ExtraDeps201;
import aggregated.ExtraDeps202;
import aggregated.ExtraDeps203;
import aggregated.ExtraDeps204;
import aggregated.ExtraDeps205;
import aggregated.ExtraDeps206;
import aggregated.ExtraDeps207;
import aggregated.ExtraDeps208;
import aggregated.ExtraDeps209;
import aggregated.ExtraDeps210;
import aggregated.ExtraDeps211;
import aggregated.ExtraDeps212;
import aggregated.ExtraDeps213;
import aggregated.ExtraDeps214;
import aggregated.ExtraDeps215;
import aggregated.ExtraDeps216;
import aggregated.ExtraDeps217;
import aggregated.ExtraDeps218;
import aggregated.ExtraDeps219;
import aggregated.ExtraDeps220;
import aggregated.ExtraDeps221;
import aggregated.ExtraDeps222;
import aggregated.ExtraDeps223;
import aggregated.ExtraDeps224;
import aggregated.ExtraDeps225;
import aggregated.ExtraDeps226;
import aggregated.ExtraDeps227;
import aggregated.ExtraDeps228;
import aggregated.ExtraDeps229;
import aggregated.ExtraDeps230;
import aggregated.ExtraDeps231;
import aggregated.ExtraDeps232;
import aggregated.ExtraDeps233;
import aggregated.ExtraDeps234;
import aggregated.ExtraDeps235;
import aggregated.ExtraDeps236;
import aggregated.ExtraDeps237;
import aggregated.ExtraDeps238;
import aggregated.ExtraDeps239;
import aggregated.ExtraDeps240;
import aggregated.ExtraDeps241;
import aggregated.ExtraDeps242;
import aggregated.ExtraDeps243;
import aggregated.ExtraDeps244;
import aggregated.ExtraDeps245;
import aggregated.ExtraDeps246;
import aggregated.ExtraDeps247;
import aggregated.ExtraDeps248;
import aggregated.ExtraDeps249;
import aggregated.ExtraDeps250;
import aggregated.ExtraDeps251;
import aggregated.ExtraDeps252;
import aggregated.ExtraDeps253;
import aggregated.ExtraDeps254;
import aggregated.ExtraDeps255;
import aggregated.ExtraDeps256;
import aggregated.ExtraDeps257;
import aggregated.ExtraDeps258;
import aggregated.ExtraDeps259;
import aggregated.ExtraDeps260;
import aggregated.ExtraDeps261;
import aggregated.ExtraDeps262;
import aggregated.ExtraDeps263;
import aggregated.ExtraDeps264;
import aggregated.ExtraDeps265;
import aggregated.ExtraDeps266;
import aggregated.ExtraDeps267;
import aggregated.ExtraDeps268;
import aggregated.ExtraDeps269;
import aggregated.ExtraDeps270;
import aggregated.ExtraDeps271;
import aggregated.ExtraDeps272;
import aggregated.ExtraDeps273;
import aggregated.ExtraDeps274;
import aggregated.ExtraDeps275;
import aggregated.ExtraDeps276;
import aggregated.ExtraDeps277;
import aggregated.ExtraDeps278;
import aggregated.ExtraDeps279;
import aggregated.ExtraDeps280;
import aggregated.ExtraDeps281;
import aggregated.ExtraDeps282;
import aggregated.ExtraDeps283;
import aggregated.ExtraDeps284;
import aggregated.ExtraDeps285;
import aggregated.ExtraDeps286;
import aggregated.ExtraDeps287;
import aggregated.ExtraDeps288;
import aggregated.ExtraDeps289;
import aggregated.ExtraDeps290;
import aggregated.ExtraDeps291;
import aggregated.ExtraDeps292;
import aggregated.ExtraDeps293;
import aggregated.ExtraDeps294;
import aggregated.ExtraDeps295;
import aggregated.ExtraDeps296;
import aggregated.ExtraDeps297;
import aggregated.ExtraDeps298;
import aggregated.ExtraDeps299;
import aggregated.ExtraDeps300;
import aggregated.ExtraDeps301;
import aggregated.ExtraDeps302;
import aggregated.ExtraDeps303;
import aggregated.ExtraDeps304;
import aggregated.ExtraDeps305;
import aggregated.ExtraDeps306;
import aggregated.ExtraDeps307;
import aggregated.ExtraDeps308;
import aggregated.ExtraDeps309;
import aggregated.ExtraDeps310;
import aggregated.ExtraDeps311;
import aggregated.ExtraDeps312;
import aggregated.ExtraDeps313;
import aggregated.ExtraDeps314;
import aggregated.ExtraDeps315;
import aggregated.ExtraDeps316;
import aggregated.ExtraDeps317;
import aggregated.ExtraDeps318;
import aggregated.ExtraDeps319;
import aggregated.ExtraDeps320;
import aggregated.ExtraDeps321;
import aggregated.ExtraDeps322;
import aggregated.ExtraDeps323;
import aggregated.ExtraDeps324;
import aggregated.ExtraDeps325;
import aggregated.ExtraDeps326;
import aggregated.ExtraDeps327;
import aggregated.ExtraDeps328;
import aggregated.ExtraDeps329;
import aggregated.ExtraDeps330;
import aggregated.ExtraDeps331;
import aggregated.ExtraDeps332;
import aggregated.ExtraDeps333;
import aggregated.ExtraDeps334;
import aggregated.ExtraDeps335;
import aggregated.ExtraDeps336;
import aggregated.ExtraDeps337;
import aggregated.ExtraDeps338;
import aggregated.ExtraDeps339;
import aggregated.ExtraDeps340;
import aggregated.ExtraDeps341;
import aggregated.ExtraDeps342;
import aggregated.ExtraDeps343;
import aggregated.ExtraDeps344;
import aggregated.ExtraDeps345;
import aggregated.ExtraDeps346;
import aggregated.ExtraDeps347;
import aggregated.ExtraDeps348;
import aggregated.ExtraDeps349;
import aggregated.ExtraDeps350;
import aggregated.ExtraDeps351;
import aggregated.ExtraDeps352;
import aggregated.ExtraDeps353;
import aggregated.ExtraDeps354;
import aggregated.ExtraDeps355;
import aggregated.ExtraDeps356;
import aggregated.ExtraDeps357;
import aggregated.ExtraDeps358;
import aggregated.ExtraDeps359;
import aggregated.ExtraDeps360;
import aggregated.ExtraDeps361;
import aggregated.ExtraDeps362;
import aggregated.ExtraDeps363;
import aggregated.ExtraDeps364;
import aggregated.ExtraDeps365;
import aggregated.ExtraDeps366;
import aggregated.ExtraDeps367;
import aggregated.ExtraDeps368;
import aggregated.ExtraDeps369;
import aggregated.ExtraDeps370;
import aggregated.ExtraDeps371;
import aggregated.ExtraDeps372;
import aggregated.ExtraDeps373;
import aggregated.ExtraDeps374;
import aggregated.ExtraDeps375;
import aggregated.ExtraDeps376;
import aggregated.ExtraDeps377;
import aggregated.ExtraDeps378;
import aggregated.ExtraDeps379;
import aggregated.ExtraDeps380;
import aggregated.ExtraDeps381;
import definecomponent.DefineComponentDeps1;
import definecomponent.DefineComponentDeps2;
import definecomponent.DefineComponentDeps3;
import definecomponent.DefineComponentDeps4;
import definecomponent.DefineComponentDeps5;
import definecomponent.DefineComponentDeps6;
import definecomponent.DefineComponentDeps7;
import definecomponent.DefineComponentDeps8;
import definecomponent.DefineComponentDeps9;
import definecomponent.DefineComponentDeps10;
import definecomponent.DefineComponentDeps11;
import definecomponent.DefineComponentDeps12;
import definecomponent.DefineComponentDeps13;
import definecomponent.DefineComponentDeps14;
import definecomponent.DefineComponentDeps15;
import definecomponent.DefineComponentDeps16;
import definecomponent.DefineComponentDeps17;
import di.hilt.HiltAggregatedRoot;

// Hilt component tree dependencies of the application root.
@ComponentTreeDeps(
    aggregatedDeps = {
      CoroutineModuleDeps.class,
      BaseModuleDeps.class,
      ExtraDeps1.class,
      ExtraDeps2.class,
      ExtraDeps3.class,
      ExtraDeps4.class,
      ExtraDeps5.class,
      ExtraDeps6.class,
      ExtraDeps7.class,
      ExtraDeps8.class,
      ExtraDeps9.class,
      ExtraDeps10.class,
      ExtraDeps11.class,
      ExtraDeps12.class,
      ExtraDeps13.class,
      ExtraDeps14.class,
      ExtraDeps15.class,
      ExtraDeps16.class,
      ExtraDeps17.class,
      ExtraDeps18.class,
      ExtraDeps19.class,
      ExtraDeps20.class,
      ExtraDeps21.class,
      ExtraDeps22.class,
      ExtraDeps23.class,
      ExtraDeps24.class,
      ExtraDeps25.class,
      ExtraDeps26.class,
      ExtraDeps27.class,
      ExtraDeps28.class,
      ExtraDeps29.class,
      ExtraDeps30.class,
      ExtraDeps31.class,
      ExtraDeps32.class,
      ExtraDeps33.class,
      ExtraDeps34.class,
      ExtraDeps35.class,
      ExtraDeps36.class,
      ExtraDeps37.class,
      ExtraDeps38.class,
      ExtraDeps39.class,
      ExtraDeps40.class,
      ExtraDeps41.class,
      ExtraDeps42.class,
      ExtraDeps43.class,
      ExtraDeps44.class,
      ExtraDeps45.class,
      ExtraDeps46.class,
      ExtraDeps47.class,
      ExtraDeps48.class,
      ExtraDeps49.class,
      ExtraDeps50.class,
      ExtraDeps51.class,
      ExtraDeps52.class,
      ExtraDeps53.class,
      ExtraDeps54.class,
      ExtraDeps55.class,
      ExtraDeps56.class,
      ExtraDeps57.class,
      ExtraDeps58.class,
      ExtraDeps59.class,
      ExtraDeps60.class,
      ExtraDeps61.class,
      ExtraDeps62.class,
      ExtraDeps63.class,
      ExtraDeps64.class,
      ExtraDeps65.class,
      ExtraDeps66.class,
      ExtraDeps67.class,
      ExtraDeps68.class,
      ExtraDeps69.class,
      ExtraDeps70.class,
      ExtraDeps71.class,
      ExtraDeps72.class,
      ExtraDeps73.class,
      ExtraDeps74.class,
      ExtraDeps75.class,
      ExtraDeps76.class,
      ExtraDeps77.class,
      ExtraDeps78.class,
      ExtraDeps79.class,
      ExtraDeps80.class,
      ExtraDeps81.class,
      ExtraDeps82.class,
      ExtraDeps83.class,
      ExtraDeps84.class,
      ExtraDeps85.class,
      ExtraDeps86.class,
      ExtraDeps87.class,
      ExtraDeps88.class,
      ExtraDeps89.class,
      ExtraDeps90.class,
      ExtraDeps91.class,
      ExtraDeps92.class,
      ExtraDeps93.class,
      ExtraDeps94.class,
      ExtraDeps95.class,
      ExtraDeps96.class,
      ExtraDeps97.class,
      ExtraDeps98.class,
      ExtraDeps99.class,
      ExtraDeps100.class,
      ExtraDeps101.class,
      ExtraDeps102.class,
      ExtraDeps103.class,
      ExtraDeps104.class,
      ExtraDeps105.class,
      ExtraDeps106.class,
      ExtraDeps107.class,
      ExtraDeps108.class,
      ExtraDeps109.class,
      ExtraDeps110.class,
      ExtraDeps111.class,
      ExtraDeps112.class,
      ExtraDeps113.class,
      ExtraDeps114.class,
      ExtraDeps115.class,
      ExtraDeps116.class,
      ExtraDeps117.class,
      ExtraDeps118.class,
      ExtraDeps119.class,
      ExtraDeps120.class,
      ExtraDeps121.class,
      ExtraDeps122.class,
      ExtraDeps123.class,
      ExtraDeps124.class,
      ExtraDeps125.class,
      ExtraDeps126.class,
      ExtraDeps127.class,
      ExtraDeps128.class,
      ExtraDeps129.class,
      ExtraDeps130.class,
      ExtraDeps131.class,
      ExtraDeps132.class,
      ExtraDeps133.class,
      ExtraDeps134.class,
      ExtraDeps135.class,
      ExtraDeps136.class,
      ExtraDeps137.class,
      ExtraDeps138.class,
      ExtraDeps139.class,
      ExtraDeps140.class,
      ExtraDeps141.class,
      ExtraDeps142.class,
      ExtraDeps143.class,
      ExtraDeps144.class,
      ExtraDeps145.class,
      ExtraDeps146.class,
      ExtraDeps147.class,
      ExtraDeps148.class,
      ExtraDeps149.class,
      ExtraDeps150.class,
      ExtraDeps151.class,
      ExtraDeps152.class,
      ExtraDeps153.class,
      ExtraDeps154.class,
      ExtraDeps155.class,
      ExtraDeps156.class,
      ExtraDeps157.class,
      ExtraDeps158.class,
      ExtraDeps159.class,
      ExtraDeps160.class,
      ExtraDeps161.class,
      ExtraDeps162.class,
      ExtraDeps163.class,
      ExtraDeps164.class,
      ExtraDeps165.class,
      ExtraDeps166.class,
      ExtraDeps167.class,
      ExtraDeps168.class,
      ExtraDeps169.class,
      ExtraDeps170.class,
      ExtraDeps171.class,
      ExtraDeps172.class,
      ExtraDeps173.class,
      ExtraDeps174.class,
      ExtraDeps175.class,
      ExtraDeps176.class,
      ExtraDeps177.class,
      ExtraDeps178.class,
      ExtraDeps179.class,
      ExtraDeps180.class,
      ExtraDeps181.class,
      ExtraDeps182.class,
      ExtraDeps183.class,
      ExtraDeps184.class,
      ExtraDeps185.class,
      ExtraDeps186.class,
      ExtraDeps187.class,
      ExtraDeps188.class,
      ExtraDeps189.class,
      ExtraDeps190.class,
      ExtraDeps191.class,
      ExtraDeps192.class,
      ExtraDeps193.class,
      ExtraDeps194.class,
      ExtraDeps195.class,
      ExtraDeps196.class,
      ExtraDeps197.class,
      ExtraDeps198.class,
      ExtraDeps199.class,
      ExtraDeps200.class,
      ExtraDeps201.class,
      ExtraDeps202.class,
      ExtraDeps203.class,
      ExtraDeps204.class,
      ExtraDeps205.class,
      ExtraDeps206.class,
      ExtraDeps207.class,
      ExtraDeps208.class,
      ExtraDeps209.class,
      ExtraDeps210.class,
      ExtraDeps211.class,
      ExtraDeps212.class,
      ExtraDeps213.class,
      ExtraDeps214.class,
      ExtraDeps215.class,
      ExtraDeps216.class,
      ExtraDeps217.class,
      ExtraDeps218.class,
      ExtraDeps219.class,
      ExtraDeps220.class,
      ExtraDeps221.class,
      ExtraDeps222.class,
      ExtraDeps223.class,
      ExtraDeps224.class,
      ExtraDeps225.class,
      ExtraDeps226.class,
      ExtraDeps227.class,
      ExtraDeps228.class,
      ExtraDeps229.class,
      ExtraDeps230.class,
      ExtraDeps231.class,
      ExtraDeps232.class,
      ExtraDeps233.class,
      ExtraDeps234.class,
      ExtraDeps235.class,
      ExtraDeps236.class,
      ExtraDeps237.class,
      ExtraDeps238.class,
      ExtraDeps239.class,
      ExtraDeps240.class,
      ExtraDeps241.class,
      ExtraDeps242.class,
      ExtraDeps243.class,
      ExtraDeps244.class,
      ExtraDeps245.class,
      ExtraDeps246.class,
      ExtraDeps247.class,
      ExtraDeps248.class,
      ExtraDeps249.class,
      ExtraDeps250.class,
      ExtraDeps251.class,
      ExtraDeps252.class,
      ExtraDeps253.class,
      ExtraDeps254.class,
      ExtraDeps255.class,
      ExtraDeps256.class,
      ExtraDeps257.class,
      ExtraDeps258.class,
      ExtraDeps259.class,
      ExtraDeps260.class,
      ExtraDeps261.class,
      ExtraDeps262.class,
      ExtraDeps263.class,
      ExtraDeps264.class,
      ExtraDeps265.class,
      ExtraDeps266.class,
      ExtraDeps267.class,
      ExtraDeps268.class,
      ExtraDeps269.class,
      ExtraDeps270.class,
      ExtraDeps271.class,
      ExtraDeps272.class,
      ExtraDeps273.class,
      ExtraDeps274.class,
      ExtraDeps275.class,
      ExtraDeps276.class,
      ExtraDeps277.class,
      ExtraDeps278.class,
      ExtraDeps279.class,
      ExtraDeps280.class,
      ExtraDeps281.class,
      ExtraDeps282.class,
      ExtraDeps283.class,
      ExtraDeps284.class,
      ExtraDeps285.class,
      ExtraDeps286.class,
      ExtraDeps287.class,
      ExtraDeps288.class,
      ExtraDeps289.class,
      ExtraDeps290.class,
      ExtraDeps291.class,
      ExtraDeps292.class,
      ExtraDeps293.class,
      ExtraDeps294.class,
      ExtraDeps295.class,
      ExtraDeps296.class,
      ExtraDeps297.class,
      ExtraDeps298.class,
      ExtraDeps299.class,
      ExtraDeps300.class,
      ExtraDeps301.class,
      ExtraDeps302.class,
      ExtraDeps303.class,
      ExtraDeps304.class,
      ExtraDeps305.class,
      ExtraDeps306.class,
      ExtraDeps307.class,
      ExtraDeps308.class,
      ExtraDeps309.class,
      ExtraDeps310.class,
      ExtraDeps311.class,
      ExtraDeps312.class,
      ExtraDeps313.class,
      ExtraDeps314.class,
      ExtraDeps315.class,
      ExtraDeps316.class,
      ExtraDeps317.class,
      ExtraDeps318.class,
      ExtraDeps319.class,
      ExtraDeps320.class,
      ExtraDeps321.class,
      ExtraDeps322.class,
      ExtraDeps323.class,
      ExtraDeps324.class,
      ExtraDeps325.class,
      ExtraDeps326.class,
      ExtraDeps327.class,
      ExtraDeps328.class,
      ExtraDeps329.class,
      ExtraDeps330.class,
      ExtraDeps331.class,
      ExtraDeps332.class,
      ExtraDeps333.class,
      ExtraDeps334.class,
      ExtraDeps335.class,
      ExtraDeps336.class,
      ExtraDeps337.class,
      ExtraDeps338.class,
      ExtraDeps339.class,
      ExtraDeps340.class,
      ExtraDeps341.class,
      ExtraDeps342.class,
      ExtraDeps343.class,
      ExtraDeps344.class,
      ExtraDeps345.class,
      ExtraDeps346.class,
      ExtraDeps347.class,
      ExtraDeps348.class,
      ExtraDeps349.class,
      ExtraDeps350.class,
      ExtraDeps351.class,
      ExtraDeps352.class,
      ExtraDeps353.class,
      ExtraDeps354.class,
      ExtraDeps355.class,
      ExtraDeps356.class,
      ExtraDeps357.class,
      ExtraDeps358.class,
      ExtraDeps359.class,
      ExtraDeps360.class,
      ExtraDeps361.class,
      ExtraDeps362.class,
      ExtraDeps363.class,
      ExtraDeps364.class,
      ExtraDeps365.class,
      ExtraDeps366.class,
      ExtraDeps367.class,
      ExtraDeps368.class,
      ExtraDeps369.class,
      ExtraDeps370.class,
      ExtraDeps371.class,
      ExtraDeps372.class,
      ExtraDeps373.class,
      ExtraDeps374.class,
      ExtraDeps375.class,
      ExtraDeps376.class,
      ExtraDeps377.class,
      ExtraDeps378.class,
      ExtraDeps379.class,
      ExtraDeps380.class,
      ExtraDeps381.class
    },
    defineComponentDeps = {
      DefineComponentDeps1.class,
      DefineComponentDeps2.class,
      DefineComponentDeps3.class,
      DefineComponentDeps4.class,
      DefineComponentDeps5.class,
      DefineComponentDeps6.class,
      DefineComponentDeps7.class,
      DefineComponentDeps8.class,
      DefineComponentDeps9.class,
      DefineComponentDeps10.class,
      DefineComponentDeps11.class,
      DefineComponentDeps12.class,
      DefineComponentDeps13.class,
      DefineComponentDeps14.class,
      DefineComponentDeps15.class,
      DefineComponentDeps16.class,
      DefineComponentDeps17.class
    },
    rootDeps = HiltAggregatedRoot.class
)
public final class AppComponentTreeDeps {
}

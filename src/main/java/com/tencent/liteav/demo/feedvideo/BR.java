/*
 * Holds the integer property ids that data binding uses. Each bindable name maps to a fixed int,
 * numbered one after another from 0 in alphabetical order of the name. The underscore-prefixed
 * _all comes first. Binding code refers to properties through these constants rather than through
 * strings.
 */
package com.tencent.liteav.demo.feedvideo;

public class BR {
  /**
   * In data binding, _all stands for every property at once, so notifying with it refreshes all
   * bound expressions rather than a single one.
   */
  public static final int _all = 0;
  public static final int actModel = 1;
  public static final int article = 2;
  public static final int classificationName = 3;
  public static final int commentNum = 4;
  public static final int contentColor = 5;
  public static final int contentText = 6;
  public static final int cover = 7;
  public static final int coverUrl = 8;
  public static final int enableConfirm = 9;
  public static final int enableCreate = 10;
  public static final int eventParamFactories = 11;
  public static final int followState = 12;
  public static final int followerNumber = 13;
  public static final int handler = 14;
  public static final int handlers = 15;
  public static final int hasPrePregnancyWeight = 16;
  public static final int highLightMid = 17;
  public static final int imgs = 18;
  public static final int inputNum = 19;
  public static final int isDescription = 20;
  public static final int isDetailPage = 21;
  public static final int isMe = 22;
  public static final int isPregnancyMode = 23;
  public static final int isShowArrow = 24;
  public static final int isShowFollower = 25;
  public static final int isShowPinnedPost = 26;
  public static final int item = 27;
  public static final int medal = 28;
  public static final int model = 29;
  public static final int momentType = 30;
  public static final int newNumber = 31;
  public static final int onClick = 32;
  public static final int pComment = 33;
  public static final int people = 34;
  public static final int posts = 35;
  public static final int readNum = 36;
  public static final int realUser = 37;
  public static final int reminderNoteDraft = 38;
  public static final int scene = 39;
  public static final int selected = 40;
  public static final int showAuthorization = 41;
  public static final int showNew = 42;
  public static final int showTips = 43;
  public static final int showType = 44;
  public static final int stateImg = 45;
  public static final int stateImgColor = 46;
  public static final int title = 47;
  public static final int titleText = 48;
  public static final int topBgAlpha = 49;
  public static final int topicModel = 50;
  public static final int totalCount = 51;
  public static final int userId = 52;
  /**
   * 53 is the highest id, so the ids 0 to 53 cover 54 names with no gaps.
   */
  public static final int weightTips = 53;
}

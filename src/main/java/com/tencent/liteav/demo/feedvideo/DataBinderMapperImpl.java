/*
 * Maps layout resource ids and layout tags to data binding classes for two feed list item layouts.
 * A layout id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the expected layout tag before it builds
 * the matching binding. getLayoutId and convertBrIdToString go the other way, from a tag to a
 * layout id and from a property id to its name, through the two nested static tables.
 * collectDependencies adds the mappers of three other libraries.
 */
package com.tencent.liteav.demo.feedvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.demo.feedvideo.databinding.FeedviewListItemLayout2BindingImpl;
import com.tencent.liteav.demo.feedvideo.databinding.FeedviewListItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because the lookup returns 0 for an unregistered layout, and
   * getDataBinder reads 0 as not handled.
   */
  private static final int LAYOUT_FEEDVIEWLISTITEMLAYOUT = 1;

  private static final int LAYOUT_FEEDVIEWLISTITEMLAYOUT2 = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedview_list_item_layout, LAYOUT_FEEDVIEWLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedview_list_item_layout_2, LAYOUT_FEEDVIEWLISTITEMLAYOUT2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id that the static block never put, so a foreign
    // layout skips the switch and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag throws, whereas an unknown layout quietly returns
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDVIEWLISTITEMLAYOUT: {
          // The tag must match exactly. For example, a view inflated for feedview_list_item_layout
          // but tagged with the _2 string is rejected with IllegalArgumentException.
          if("layout/feedview_list_item_layout_0".equals(tag)) {
            return new FeedviewListItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feedview_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDVIEWLISTITEMLAYOUT2: {
          if("layout/feedview_list_item_layout_2_0".equals(tag)) {
            return new FeedviewListItemLayout2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feedview_list_item_layout_2 is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unregistered tag makes HashMap.get return null, which the next line turns into 0 instead
    // of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unmapped id. For example, 9 gives "item" and 17 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. After the tag check neither
    // layout has a case here, so this always ends in null. A view without a tag still throws for a
    // known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Holds keys 0 to 16, one name each, with capacity 17 to fit them exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentColor");
      sKeys.put(2, "contentText");
      sKeys.put(3, "eventParamFactories");
      sKeys.put(4, "followState");
      sKeys.put(5, "handlers");
      sKeys.put(6, "isDetailPage");
      sKeys.put(7, "isShowArrow");
      sKeys.put(8, "isShowPinnedPost");
      sKeys.put(9, "item");
      sKeys.put(10, "model");
      sKeys.put(11, "momentType");
      sKeys.put(12, "scene");
      sKeys.put(13, "showAuthorization");
      sKeys.put(14, "stateImg");
      sKeys.put(15, "stateImgColor");
      sKeys.put(16, "titleText");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares. The values are the matching
     * layout resource ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/feedview_list_item_layout_0", com.tencent.liteav.demo.feedvideo.R.layout.feedview_list_item_layout);
      sKeys.put("layout/feedview_list_item_layout_2_0", com.tencent.liteav.demo.feedvideo.R.layout.feedview_list_item_layout_2);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

/*
 * Maps this module's two data-bound layouts to their binding classes and back. getDataBinder turns
 * a layout resource id into a binding instance, getLayoutId turns a view tag into a layout
 * resource id, and convertBrIdToString turns a binding variable id into its name.
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup hold the same layout table in opposite
 * directions, so adding a layout means updating both, as well as the switch in getDataBinder.
 * Layouts from other modules are left to the mappers that collectDependencies returns.
 */
package com.jalrevio.communication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrevio.communication.databinding.ActivityTypeCommunicationBindingImpl;
import com.jalrevio.communication.databinding.ComponentEmptyTypesBindingImpl;
import com.jalrevio.communication.devotional.MessageFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTYPECOMMUNICATION = 1;

  private static final int LAYOUT_COMPONENTEMPTYTYPES = 2;

  /**
   * Maps each layout resource id to a local code of 1 or 2. SparseIntArray.get returns 0 for an
   * absent key, which is why callers read 0 as "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_communication, LAYOUT_ACTIVITYTYPECOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_empty_types, LAYOUT_COMPONENTEMPTYTYPES);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. The data binding library uses this
    // list to resolve layouts and variable ids that belong to the base adapters or to the other
    // app modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalrevio.commons.DataBinderMapperImpl());
    result.add(new com.jalrevio.network.DataBinderMapperImpl());
    result.add(new com.jalrevio.old.DataBinderMapperImpl());
    result.add(new com.jalrevio.ui.DataBinderMapperImpl());
    result.add(new com.jalrevio.welcome.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout id is not one of this module's, so the method skips the switch
    // and returns null, leaving the lookup to the dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the root view identifies which layout variant was inflated, and without it no
      // binding class can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTYPECOMMUNICATION: {
          // Only the tag ending in _0 is accepted for this layout. Any other tag throws
          // IllegalArgumentException, with a message that MessageFormatter.describe builds from
          // the tag and the text.
          if ("layout/activity_type_communication_0".equals(tag)) {
            return new ActivityTypeCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describe(tag, "The tag for activity_type_communication is invalid. Received: "));
        }
        case  LAYOUT_COMPONENTEMPTYTYPES: {
          if ("layout/component_empty_types_0".equals(tag)) {
            return new ComponentEmptyTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.describe(tag, "The tag for component_empty_types is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and a tag missing from the table both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout the first view must carry a tag, or a RuntimeException is thrown. Every
    // path through this method returns null.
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

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not mapped, so an unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Variable names are indexed by variable id, and these ids must agree with the values in the
     * BR class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_type_communication_0", R.layout.activity_type_communication);
      sKeys.put("layout/component_empty_types_0", R.layout.component_empty_types);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

/*
 * Maps this package's data-binding layout resources to their binding classes, and maps tag strings
 * back to layout ids. getDataBinder first turns a layout resource id into a local code from 1 to
 * 15 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that code, checks the root view's tag
 * against one expected string and builds the matching binding. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * binding variable ids through InnerBrLookup. The two layout tables and the switch must list the
 * same 15 layouts, or a layout found by one lookup yields no binding from getDataBinder.
 */
package com.jalrevio.kids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrevio.communication.devotional.MessageFormatter;
import com.jalrevio.kids.databinding.CheckoutTicketLayoutBindingImpl;
import com.jalrevio.kids.databinding.FragmentCheckinKidBindingImpl;
import com.jalrevio.kids.databinding.FragmentCheckinScanQrCodeBindingImpl;
import com.jalrevio.kids.databinding.FragmentCheckinSentBindingImpl;
import com.jalrevio.kids.databinding.FragmentDescriptionKidsBindingImpl;
import com.jalrevio.kids.databinding.FragmentFileDescriptionBindingImpl;
import com.jalrevio.kids.databinding.FragmentFilesBindingImpl;
import com.jalrevio.kids.databinding.FragmentManageFamilyBindingImpl;
import com.jalrevio.kids.databinding.FragmentRegisterFamilyKidsBindingImpl;
import com.jalrevio.kids.databinding.FragmentRegisterKidBindingImpl;
import com.jalrevio.kids.databinding.FragmentScanQrCodeBindingImpl;
import com.jalrevio.kids.databinding.FragmentSelectKidCheckoutBindingImpl;
import com.jalrevio.kids.databinding.FragmentTermsConsentsBindingImpl;
import com.jalrevio.kids.databinding.FragmentViewInfoCheckoutBindingImpl;
import com.jalrevio.kids.databinding.ParentCheckoutComponentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when the class loads, so all
 * instances answer alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that does not belong to this package.
   */
  private static final int LAYOUT_CHECKOUTTICKETLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTCHECKINKID = 2;

  private static final int LAYOUT_FRAGMENTCHECKINSCANQRCODE = 3;

  private static final int LAYOUT_FRAGMENTCHECKINSENT = 4;

  private static final int LAYOUT_FRAGMENTDESCRIPTIONKIDS = 5;

  private static final int LAYOUT_FRAGMENTFILEDESCRIPTION = 6;

  private static final int LAYOUT_FRAGMENTFILES = 7;

  private static final int LAYOUT_FRAGMENTMANAGEFAMILY = 8;

  private static final int LAYOUT_FRAGMENTREGISTERFAMILYKIDS = 9;

  private static final int LAYOUT_FRAGMENTREGISTERKID = 10;

  private static final int LAYOUT_FRAGMENTSCANQRCODE = 11;

  private static final int LAYOUT_FRAGMENTSELECTKIDCHECKOUT = 12;

  private static final int LAYOUT_FRAGMENTTERMSCONSENTS = 13;

  private static final int LAYOUT_FRAGMENTVIEWINFOCHECKOUT = 14;

  private static final int LAYOUT_PARENTCHECKOUTCOMPONENT = 15;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; the initial capacity of 15
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each resource id must be put only once, since a second put for the same key would overwrite
    // the earlier code and make that layout's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_ticket_layout, LAYOUT_CHECKOUTTICKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkin_kid, LAYOUT_FRAGMENTCHECKINKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkin_scan_qr_code, LAYOUT_FRAGMENTCHECKINSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkin_sent, LAYOUT_FRAGMENTCHECKINSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description_kids, LAYOUT_FRAGMENTDESCRIPTIONKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_description, LAYOUT_FRAGMENTFILEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_family, LAYOUT_FRAGMENTMANAGEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_family_kids, LAYOUT_FRAGMENTREGISTERFAMILYKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_kid, LAYOUT_FRAGMENTREGISTERKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr_code, LAYOUT_FRAGMENTSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_kid_checkout, LAYOUT_FRAGMENTSELECTKIDCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_consents, LAYOUT_FRAGMENTTERMSCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_info_checkout, LAYOUT_FRAGMENTVIEWINFOCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_checkout_component, LAYOUT_PARENTCHECKOUTCOMPONENT);
  }

  /**
   * Builds a new list with six mapper instances on every call: one for the androidx base adapters
   * and one for each of five other com.jalrevio packages. The capacity of 6 matches that count,
   * and this class is not in its own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
  public String convertBrIdToString(int id) {
    // Ids 0, 1 and 2 give "_all", "viewModel" and "vm". Any other id gives null, because
    // SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Resolves a single root view to its binding. Example: for R.layout.fragment_files the lookup
   * gives 7, the view's tag must equal "layout/fragment_files_0", and a new
   * FragmentFilesBindingImpl wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that is not in the table gives 0, so the method skips straight to returning null
    // without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged view from
      // some other layout gets null rather than this exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKOUTTICKETLAYOUT: {
          // equals is called on the string literal, so a tag of any other type just fails the
          // match instead of throwing. On a mismatch, MessageFormatter builds the exception text
          // from the received tag and a fixed message.
          if ("layout/checkout_ticket_layout_0".equals(tag)) {
            return new CheckoutTicketLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for checkout_ticket_layout is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCHECKINKID: {
          if ("layout/fragment_checkin_kid_0".equals(tag)) {
            return new FragmentCheckinKidBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_checkin_kid is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCHECKINSCANQRCODE: {
          if ("layout/fragment_checkin_scan_qr_code_0".equals(tag)) {
            return new FragmentCheckinScanQrCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_checkin_scan_qr_code is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCHECKINSENT: {
          if ("layout/fragment_checkin_sent_0".equals(tag)) {
            return new FragmentCheckinSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_checkin_sent is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDESCRIPTIONKIDS: {
          if ("layout/fragment_description_kids_0".equals(tag)) {
            return new FragmentDescriptionKidsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_description_kids is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTFILEDESCRIPTION: {
          if ("layout/fragment_file_description_0".equals(tag)) {
            return new FragmentFileDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_file_description is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTFILES: {
          if ("layout/fragment_files_0".equals(tag)) {
            return new FragmentFilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_files is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMANAGEFAMILY: {
          if ("layout/fragment_manage_family_0".equals(tag)) {
            return new FragmentManageFamilyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_manage_family is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREGISTERFAMILYKIDS: {
          if ("layout/fragment_register_family_kids_0".equals(tag)) {
            return new FragmentRegisterFamilyKidsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_register_family_kids is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREGISTERKID: {
          if ("layout/fragment_register_kid_0".equals(tag)) {
            return new FragmentRegisterKidBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_register_kid is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSCANQRCODE: {
          if ("layout/fragment_scan_qr_code_0".equals(tag)) {
            return new FragmentScanQrCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_scan_qr_code is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSELECTKIDCHECKOUT: {
          if ("layout/fragment_select_kid_checkout_0".equals(tag)) {
            return new FragmentSelectKidCheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_select_kid_checkout is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTERMSCONSENTS: {
          if ("layout/fragment_terms_consents_0".equals(tag)) {
            return new FragmentTermsConsentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_terms_consents is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTVIEWINFOCHECKOUT: {
          if ("layout/fragment_view_info_checkout_0".equals(tag)) {
            return new FragmentViewInfoCheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_view_info_checkout is invalid. Received: "));
        }
        case  LAYOUT_PARENTCHECKOUTCOMPONENT: {
          if ("layout/parent_checkout_component_0".equals(tag)) {
            return new ParentCheckoutComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for parent_checkout_component is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP. Each code from 1 to 15
    // has a case, and each case either returns or throws.
    return null;
  }

  /**
   * A null tag and an unknown tag both give 0. Example: "layout/fragment_files_0" gives
   * R.layout.fragment_files, while "layout/fragment_files_1" gives 0 because it is not a key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since returning a null Integer from an int method
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null before any
   * lookup. Otherwise only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout whose first view is tagged, the method
      // falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Names for binding variable ids, read only by convertBrIdToString. The initial capacity of 3
   * matches its three entries, and the private constructor prevents instances.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "vm");
    }

    private InnerBrLookup() {}
  }

  /**
   * Reverse table from root tag string to R.layout id, read by getLayoutId. Its 15 keys are the
   * same strings the switch in getDataBinder compares tags against, so the two must change
   * together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with String keys, so lookup is by string equality, and a null key never reaches it
     * because getLayoutId returns 0 first.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // The strings follow one pattern: "layout/" plus the resource name plus "_0". They must
      // match the view tag literals character for character.
      sKeys.put("layout/checkout_ticket_layout_0", R.layout.checkout_ticket_layout);
      sKeys.put("layout/fragment_checkin_kid_0", R.layout.fragment_checkin_kid);
      sKeys.put("layout/fragment_checkin_scan_qr_code_0", R.layout.fragment_checkin_scan_qr_code);
      sKeys.put("layout/fragment_checkin_sent_0", R.layout.fragment_checkin_sent);
      sKeys.put("layout/fragment_description_kids_0", R.layout.fragment_description_kids);
      sKeys.put("layout/fragment_file_description_0", R.layout.fragment_file_description);
      sKeys.put("layout/fragment_files_0", R.layout.fragment_files);
      sKeys.put("layout/fragment_manage_family_0", R.layout.fragment_manage_family);
      sKeys.put("layout/fragment_register_family_kids_0", R.layout.fragment_register_family_kids);
      sKeys.put("layout/fragment_register_kid_0", R.layout.fragment_register_kid);
      sKeys.put("layout/fragment_scan_qr_code_0", R.layout.fragment_scan_qr_code);
      sKeys.put("layout/fragment_select_kid_checkout_0", R.layout.fragment_select_kid_checkout);
      sKeys.put("layout/fragment_terms_consents_0", R.layout.fragment_terms_consents);
      sKeys.put("layout/fragment_view_info_checkout_0", R.layout.fragment_view_info_checkout);
      sKeys.put("layout/parent_checkout_component_0", R.layout.parent_checkout_component);
    }

    /**
     * The private constructor leaves the static block's data as the only use of this class.
     */
    private InnerLayoutIdLookup() {}
  }
}

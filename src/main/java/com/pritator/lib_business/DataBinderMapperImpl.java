/*
 * Maps this module's layout resource ids and layout tags to their generated binding classes, so
 * the data-binding runtime can build the right binding for an inflated view. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The root view's tag is
 * then checked against the expected tag before the matching Impl is constructed. getLayoutId runs
 * the reverse path from tag to resource id, and collectDependencies returns the mappers of two
 * other modules.
 */
package com.pritator.lib_business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritator.lib_business.databinding.ActivityBenefitDetailBindingImpl;
import com.pritator.lib_business.databinding.ActivityBuyTicketBindingImpl;
import com.pritator.lib_business.databinding.AtyBenefitListBindingImpl;
import com.pritator.lib_business.databinding.AtyGeniusQrBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBENEFITDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBUYTICKET = 2;

  private static final int LAYOUT_ATYBENEFITLIST = 3;

  private static final int LAYOUT_ATYGENIUSQR = 4;

  /**
   * Resource id to local constant 1..4; SparseIntArray.get yields 0 for an unknown id, which the >
   * 0 checks treat as not one of this module's layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritator.lib_business.R.layout.activity_benefit_detail, LAYOUT_ACTIVITYBENEFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritator.lib_business.R.layout.activity_buy_ticket, LAYOUT_ACTIVITYBUYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritator.lib_business.R.layout.aty_benefit_list, LAYOUT_ATYBENEFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritator.lib_business.R.layout.aty_genius_qr, LAYOUT_ATYGENIUSQR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout id must carry a tag; a null tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBENEFITDETAIL: {
          // Only the _0 tag variant is accepted; e.g. activity_benefit_detail with tag
          // "layout/activity_benefit_detail_0" builds ActivityBenefitDetailBindingImpl, and any
          // other tag throws IllegalArgumentException.
          if ("layout/activity_benefit_detail_0".equals(tag)) {
            return new ActivityBenefitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benefit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYTICKET: {
          if ("layout/activity_buy_ticket_0".equals(tag)) {
            return new ActivityBuyTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYBENEFITLIST: {
          if ("layout/aty_benefit_list_0".equals(tag)) {
            return new AtyBenefitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_benefit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYGENIUSQR: {
          if ("layout/aty_genius_qr_0".equals(tag)) {
            return new AtyGeniusQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_genius_qr is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids yield null instead of an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts is handled in the multi-view form, so after the tag check the
    // method returns null even for a known id.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same no-layout value the lookup tables use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1, since this table holds only _all and onclick
    // rather than every BR field.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependency mappers: the library's base adapters and the keyboard module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gs.keyboard.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onclick");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag string to layout resource id, the reverse of the tag checks in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_benefit_detail_0", com.pritator.lib_business.R.layout.activity_benefit_detail);
      sKeys.put("layout/activity_buy_ticket_0", com.pritator.lib_business.R.layout.activity_buy_ticket);
      sKeys.put("layout/aty_benefit_list_0", com.pritator.lib_business.R.layout.aty_benefit_list);
      sKeys.put("layout/aty_genius_qr_0", com.pritator.lib_business.R.layout.aty_genius_qr);
    }
  }
}

/*
 * Binds inflated layouts to their generated data-binding classes. The static table turns each
 * layout resource id into a dense index from 1 to 25. The single-view getDataBinder looks up that
 * index, checks that the root view's tag reads "layout/<name>_0", and builds the matching binding
 * class. Layouts missing from the table yield null, so lookup can fall through to the mapper that
 * collectDependencies adds. The multi-view overload only checks the first view's tag and yields no
 * binding.
 */
package com.brivotra.mods.mermaid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActionCardItemBinding;
import app.ui.binding.BannerItemBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CtaFrameBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.DetailsBinding;
import app.ui.binding.DownloadBinding;
import app.ui.binding.FragmentMideVelBinding;
import app.ui.binding.HtmlTextBinding;
import app.ui.binding.InstallPromptBinding;
import app.ui.binding.ItemsListBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.MideVelImageItemBinding;
import app.ui.binding.MideVelInstructionFooterBindingImpl;
import app.ui.binding.MideVelInstructionHeaderBindingImpl;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.NativeAdDialogImplBinding;
import app.ui.binding.NativeBannerBinding;
import app.ui.binding.PromoItemBinding;
import app.ui.binding.SupportsTitleBinding;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.TitleLayoutBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.VideoStartingBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by the case number used in getDataBinder's switch; the
   * capacity of 25 equals the number of entries put in the static block.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(25);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
    // "layout not handled here"; a new layout needs a fresh index here and a matching case below.
    layoutIdMap.put(R.layout.activity_main, 1);
    layoutIdMap.put(R.layout.boats_fragment, 2);
    layoutIdMap.put(R.layout.downloads_fragment, 3);
    layoutIdMap.put(R.layout.friends_fragment, 4);
    layoutIdMap.put(R.layout.friends_header_item, 5);
    layoutIdMap.put(R.layout.friends_item, 6);
    layoutIdMap.put(R.layout.friends_share_item, 7);
    layoutIdMap.put(R.layout.mermaids_fragment, 8);
    layoutIdMap.put(R.layout.mod_details_banner_item, 9);
    layoutIdMap.put(R.layout.mod_details_description_item, 10);
    layoutIdMap.put(R.layout.mod_details_download_item, 11);
    layoutIdMap.put(R.layout.mod_details_fragment, 12);
    layoutIdMap.put(R.layout.mod_details_header_item, 13);
    layoutIdMap.put(R.layout.mod_details_image_item, 14);
    layoutIdMap.put(R.layout.mod_details_instruction_footer, 15);
    layoutIdMap.put(R.layout.mod_details_instruction_header, 16);
    layoutIdMap.put(R.layout.mod_details_more_item, 17);
    layoutIdMap.put(R.layout.mod_details_title_item, 18);
    layoutIdMap.put(R.layout.mod_list_banner_item, 19);
    layoutIdMap.put(R.layout.mods_list_item, 20);
    layoutIdMap.put(R.layout.native_ads_dialog_fragment, 21);
    layoutIdMap.put(R.layout.native_banner_view, 22);
    layoutIdMap.put(R.layout.rewarded_ad_prompt, 23);
    layoutIdMap.put(R.layout.rewarded_download_view, 24);
    layoutIdMap.put(R.layout.skins_fragment, 25);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.mods_list_item gives 20, and an id not put in the static block gives
    // 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A result of 0 skips the tag check entirely, so an unmapped layout never throws here even if
    // its view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required because it is the only proof that this view was inflated from the
      // expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case number matches one entry in layoutIdMap; no default branch exists, but every
      // stored value from 1 to 25 has a case.
      switch(localizedLayoutId) {
        case  1: {
          // The "_0" suffix marks the single, unqualified variant of the layout; tracing case 20,
          // tag "layout/mods_list_item_0" builds CardItemBinding, while any other tag throws
          // below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          // A mismatched tag means the view and the layout id disagree, so failing loudly is
          // chosen over binding the wrong view fields.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/boats_fragment_0".equals(tag)) {
            // The boats_fragment layout is bound with DetailsBinding, like skins_fragment.
            return new DetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for boats_fragment is invalid. Received: " + tag);
        }
        case  3: {
          // Example: R.layout.downloads_fragment maps to 3, and a view tagged
          // "layout/downloads_fragment_0" gets a TitleLayoutBinding.
          if ("layout/downloads_fragment_0".equals(tag)) {
            return new TitleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for downloads_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/friends_fragment_0".equals(tag)) {
            return new ItemsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for friends_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/friends_header_item_0".equals(tag)) {
            return new TitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for friends_header_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/friends_item_0".equals(tag)) {
            return new ActionCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for friends_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/friends_share_item_0".equals(tag)) {
            return new PromoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for friends_share_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/mermaids_fragment_0".equals(tag)) {
            return new ListScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mermaids_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/mod_details_banner_item_0".equals(tag)) {
            return new NativeBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_details_banner_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/mod_details_description_item_0".equals(tag)) {
            return new HtmlTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_details_description_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/mod_details_download_item_0".equals(tag)) {
            return new DownloadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_details_download_item is invalid. Received: " + tag);
        }
        case  12: {
          // The mod details fragment layout has its own binding class, separate from the item
          // layouts in cases 9 through 18 that are built alongside it.
          if ("layout/mod_details_fragment_0".equals(tag)) {
            return new FragmentMideVelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_details_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/mod_details_header_item_0".equals(tag)) {
            return new SupportsTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_details_header_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/mod_details_image_item_0".equals(tag)) {
            return new MideVelImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_details_image_item is invalid. Received: " + tag);
        }
        case  15: {
          // Cases 15 and 16 construct the "Impl" binding classes directly, unlike the other cases.
          if ("layout/mod_details_instruction_footer_0".equals(tag)) {
            return new MideVelInstructionFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_details_instruction_footer is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/mod_details_instruction_header_0".equals(tag)) {
            return new MideVelInstructionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_details_instruction_header is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/mod_details_more_item_0".equals(tag)) {
            return new CtaFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_details_more_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/mod_details_title_item_0".equals(tag)) {
            return new TitleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_details_title_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/mod_list_banner_item_0".equals(tag)) {
            return new BannerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mod_list_banner_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/mods_list_item_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mods_list_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/native_ads_dialog_fragment_0".equals(tag)) {
            return new NativeAdDialogImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for native_ads_dialog_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/native_banner_view_0".equals(tag)) {
            return new NativeAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for native_banner_view is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/rewarded_ad_prompt_0".equals(tag)) {
            return new InstallPromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rewarded_ad_prompt is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/rewarded_download_view_0".equals(tag)) {
            return new VideoStartingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rewarded_download_view is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/skins_fragment_0".equals(tag)) {
            // Same binding class as case 2, so skins_fragment and boats_fragment views expose the
            // same bound fields.
            return new DetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for skins_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdMap, since every mapped id either returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // As in the single-view overload, an unmapped id (0) skips the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A mapped layout whose first view lacks a tag throws, matching the single-view rule.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for any input.
    return null;
  }
}

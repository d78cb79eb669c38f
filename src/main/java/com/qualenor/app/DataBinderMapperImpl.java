/*
 * Turns an inflated layout's root view into its typed binding object for nineteen layouts, and
 * answers the reverse lookups for tags and property ids. getDataBinder maps the incoming layout id
 * to a local number 1–19 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and
 * checks the root view's tag before constructing the matching binding class. getLayoutId goes the
 * other way, from tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a BR number back into its name through InnerBrLookup. Every table is static, filled once
 * in a static initializer, and only read afterwards.
 */
package com.qualenor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.databinding.FragmentAutoPilotBindingImpl;
import com.qualenor.app.databinding.FragmentColorMatrixBindingImpl;
import com.qualenor.app.databinding.FragmentColorMatrixCustomColorBindingImpl;
import com.qualenor.app.databinding.FragmentFloatingPlayerBindingImpl;
import com.qualenor.app.databinding.FragmentMoreBindingImpl;
import com.qualenor.app.databinding.FragmentMoreDetailsBindingImpl;
import com.qualenor.app.databinding.FragmentMyMusicListBindingImpl;
import com.qualenor.app.databinding.FragmentPlayerBindingImpl;
import com.qualenor.app.databinding.FragmentProgramDetailsBindingImpl;
import com.qualenor.app.databinding.FragmentProgramsListBindingImpl;
import com.qualenor.app.databinding.FragmentSettingsBindingImpl;
import com.qualenor.app.databinding.FragmentSoundsListBindingImpl;
import com.qualenor.app.databinding.FragmentSubscriptionBindingImpl;
import com.qualenor.app.databinding.ItemAutopilotBindingImpl;
import com.qualenor.app.databinding.ItemColorMatrixBindingImpl;
import com.qualenor.app.databinding.ItemHeaderBindingImpl;
import com.qualenor.app.databinding.ItemMyMusicBindingImpl;
import com.qualenor.app.databinding.ItemProgramBindingImpl;
import com.qualenor.app.databinding.ItemSoundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for this package's layouts; ids it does not know yield null or 0 rather than
 * an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout id is not one of these nineteen.
   */
  private static final int LAYOUT_FRAGMENTAUTOPILOT = 1;

  private static final int LAYOUT_FRAGMENTCOLORMATRIX = 2;

  private static final int LAYOUT_FRAGMENTCOLORMATRIXCUSTOMCOLOR = 3;

  private static final int LAYOUT_FRAGMENTFLOATINGPLAYER = 4;

  private static final int LAYOUT_FRAGMENTMORE = 5;

  private static final int LAYOUT_FRAGMENTMOREDETAILS = 6;

  private static final int LAYOUT_FRAGMENTMYMUSICLIST = 7;

  private static final int LAYOUT_FRAGMENTPLAYER = 8;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAILS = 9;

  private static final int LAYOUT_FRAGMENTPROGRAMSLIST = 10;

  private static final int LAYOUT_FRAGMENTSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTSOUNDSLIST = 12;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 13;

  private static final int LAYOUT_ITEMAUTOPILOT = 14;

  private static final int LAYOUT_ITEMCOLORMATRIX = 15;

  private static final int LAYOUT_ITEMHEADER = 16;

  private static final int LAYOUT_ITEMMYMUSIC = 17;

  private static final int LAYOUT_ITEMPROGRAM = 18;

  private static final int LAYOUT_ITEMSOUND = 19;

  /**
   * Maps each layout id to its local number, sized for its 19 entries, so getDataBinder can pick a
   * switch case with one lookup instead of comparing against every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are the layout ids and values are the local numbers 1–19, one entry per layout in the
    // same order as the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_pilot, LAYOUT_FRAGMENTAUTOPILOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_matrix, LAYOUT_FRAGMENTCOLORMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_matrix_custom_color, LAYOUT_FRAGMENTCOLORMATRIXCUSTOMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floating_player, LAYOUT_FRAGMENTFLOATINGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_details, LAYOUT_FRAGMENTMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_music_list, LAYOUT_FRAGMENTMYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_details, LAYOUT_FRAGMENTPROGRAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programs_list, LAYOUT_FRAGMENTPROGRAMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sounds_list, LAYOUT_FRAGMENTSOUNDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autopilot, LAYOUT_ITEMAUTOPILOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_matrix, LAYOUT_ITEMCOLORMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_music, LAYOUT_ITEMMYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program, LAYOUT_ITEMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound, LAYOUT_ITEMSOUND);
  }

  /**
   * Builds the binding for a single root view. A known layout id with a matching tag returns a new
   * binding, and a known id with no tag throws RuntimeException. A known id with any other tag
   * throws IllegalArgumentException naming the layout and the tag received, and an unknown id
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, fragment_player's layout id gives 8 here, while any id not put in the static
    // block gives 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so an untagged root fails for every known layout,
      // not just for one case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTOPILOT: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below instead of causing a ClassCastException.
          if ("layout/fragment_auto_pilot_0".equals(tag)) {
            return new FragmentAutoPilotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_pilot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORMATRIX: {
          if ("layout/fragment_color_matrix_0".equals(tag)) {
            return new FragmentColorMatrixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_matrix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORMATRIXCUSTOMCOLOR: {
          if ("layout/fragment_color_matrix_custom_color_0".equals(tag)) {
            return new FragmentColorMatrixCustomColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_matrix_custom_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOATINGPLAYER: {
          if ("layout/fragment_floating_player_0".equals(tag)) {
            return new FragmentFloatingPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floating_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREDETAILS: {
          if ("layout/fragment_more_details_0".equals(tag)) {
            return new FragmentMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMUSICLIST: {
          if ("layout/fragment_my_music_list_0".equals(tag)) {
            return new FragmentMyMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          // For local number 8 the tag must be exactly "layout/fragment_player_0"; a view tagged
          // any other way reaches the throw below with the received tag in its message.
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDETAILS: {
          if ("layout/fragment_program_details_0".equals(tag)) {
            return new FragmentProgramDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMSLIST: {
          if ("layout/fragment_programs_list_0".equals(tag)) {
            return new FragmentProgramsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_programs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDSLIST: {
          if ("layout/fragment_sounds_list_0".equals(tag)) {
            return new FragmentSoundsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sounds_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOPILOT: {
          if ("layout/item_autopilot_0".equals(tag)) {
            return new ItemAutopilotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_autopilot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORMATRIX: {
          if ("layout/item_color_matrix_0".equals(tag)) {
            return new ItemColorMatrixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_matrix is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYMUSIC: {
          if ("layout/item_my_music_0".equals(tag)) {
            return new ItemMyMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAM: {
          if ("layout/item_program_0".equals(tag)) {
            return new ItemProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUND: {
          if ("layout/item_sound_0".equals(tag)) {
            return new ItemSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because each known case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. Null or empty arrays return null, and
   * otherwise only the first view's tag is examined. No case here constructs a binding, so once
   * that tag check passes the result is null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing the first element is valid here because the null and empty cases already returned
      // above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch in getDataBinder, from a root view tag such as "layout/item_sound_0" to
   * that layout's id; a null or unrecognised tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag map is built
    // on the first call here rather than when this class loads. tmpVal is null for an unknown tag,
    // and the check below avoids unboxing that null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR number into its name, so 14 gives "viewModel" and 17 gives "vm"; a number outside
   * 0–17 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns a one-element list holding the base adapters module's own mapper, the one other
    // mapper this one reports as a dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirror of BR, where each number put here equals the constant BR declares for that name, so the
   * two must change together; sized for its 18 entries, 0 through 17.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "autoPilotType");
      sKeys.put(2, "color");
      sKeys.put(3, "colorMatrix");
      sKeys.put(4, "colormatrixviewmodel");
      sKeys.put(5, "listener");
      sKeys.put(6, "mainViewModel");
      sKeys.put(7, "program");
      sKeys.put(8, "selectedSound");
      sKeys.put(9, "selectedType");
      sKeys.put(10, "settingsViewModel");
      sKeys.put(11, "settingsviewmodel");
      sKeys.put(12, "song");
      sKeys.put(13, "sound");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewmodel");
      sKeys.put(16, "visibleFloatingPlayer");
      sKeys.put(17, "vm");
    }
  }

  /**
   * Tag-to-layout-id table whose keys are the exact tag strings the getDataBinder switch accepts.
   * Adding a layout therefore needs an entry here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a new
   * local number and a new switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/fragment_auto_pilot_0", R.layout.fragment_auto_pilot);
      sKeys.put("layout/fragment_color_matrix_0", R.layout.fragment_color_matrix);
      sKeys.put("layout/fragment_color_matrix_custom_color_0", R.layout.fragment_color_matrix_custom_color);
      sKeys.put("layout/fragment_floating_player_0", R.layout.fragment_floating_player);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_more_details_0", R.layout.fragment_more_details);
      sKeys.put("layout/fragment_my_music_list_0", R.layout.fragment_my_music_list);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_program_details_0", R.layout.fragment_program_details);
      sKeys.put("layout/fragment_programs_list_0", R.layout.fragment_programs_list);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sounds_list_0", R.layout.fragment_sounds_list);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/item_autopilot_0", R.layout.item_autopilot);
      sKeys.put("layout/item_color_matrix_0", R.layout.item_color_matrix);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_my_music_0", R.layout.item_my_music);
      sKeys.put("layout/item_program_0", R.layout.item_program);
      sKeys.put("layout/item_sound_0", R.layout.item_sound);
    }
  }
}

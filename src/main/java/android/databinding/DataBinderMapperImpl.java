/*
 * Maps layout resource ids and view tags to binding classes for a data-binding framework.
 * getDataBinder switches on the layout id, reads the root view's tag to choose between the default
 * layout variant and the sw600dp (smallest width 600dp) variant, and constructs the matching
 * binding from the given component and view. getLayoutId does the reverse lookup, turning a tag
 * string into its layout id. convertBrIdToString turns a numeric id into a name through a small
 * static table. The array overload of getDataBinder always returns null, so none of these layouts
 * is bound from several root views.
 */
package android.databinding;

import android.view.View;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.databinding.ActivityGameBindingImpl;
import com.example.mfinity.wordsearch.databinding.ActivityGameBindingSw600dpImpl;
import com.example.mfinity.wordsearch.databinding.ActivityMainBindingImpl;
import com.example.mfinity.wordsearch.databinding.ActivityMainBindingSw600dpImpl;
import com.example.mfinity.wordsearch.databinding.ActivitySplashBindingImpl;
import com.example.mfinity.wordsearch.databinding.ActivitySplashBindingSw600dpImpl;
import com.example.mfinity.wordsearch.databinding.AdapterTextBindingImpl;
import com.example.mfinity.wordsearch.databinding.AdapterTextBindingSw600dpImpl;
import com.example.mfinity.wordsearch.databinding.DailogCompleteBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogCompleteBindingSw600dpImpl;
import com.example.mfinity.wordsearch.databinding.DailogExitBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogExitBindingSw600dpImpl;
import com.example.mfinity.wordsearch.databinding.DailogExitgameBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogExitgameBindingSw600dpImpl;
import com.example.mfinity.wordsearch.databinding.DailogTimeOutBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogTimeOutBindingSw600dpImpl;
import com.example.mfinity.wordsearch.databinding.DailogVideoBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogVideoBindingSw600dpImpl;
import com.example.mfinity.wordsearch.databinding.DialogLevelBindingImpl;
import com.example.mfinity.wordsearch.databinding.DialogLevelBindingSw600dpImpl;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.dialog_level: {
        Object tag = view.getTag();
        // A view with no tag could never match either variant string, so it fails here with its
        // own message instead of reaching the invalid-tag exception below.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // One variant tag is tested first and the other is treated as the only remaining valid
        // value. For example, "layout-sw600dp/dialog_level_0" yields
        // DialogLevelBindingSw600dpImpl, "layout/dialog_level_0" yields DialogLevelBindingImpl,
        // and any other tag throws.
        if ("layout-sw600dp/dialog_level_0".equals(tag)) {
          return new DialogLevelBindingSw600dpImpl(component, view);
        }
        if (!"layout/dialog_level_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_level is invalid. Received: " + tag);
        }
        return new DialogLevelBindingImpl(component, view);
      }
      case R.layout.activity_game: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-sw600dp/activity_game_0".equals(tag)) {
          return new ActivityGameBindingSw600dpImpl(component, view);
        }
        if (!"layout/activity_game_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        return new ActivityGameBindingImpl(component, view);
      }
      case R.layout.activity_main: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-sw600dp/activity_main_0".equals(tag)) {
          return new ActivityMainBindingSw600dpImpl(component, view);
        }
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new ActivityMainBindingImpl(component, view);
      }
      case R.layout.activity_splash: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-sw600dp/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingSw600dpImpl(component, view);
        }
        if (!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new ActivitySplashBindingImpl(component, view);
      }
      case R.layout.adapter_text: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-sw600dp/adapter_text_0".equals(tag)) {
          return new AdapterTextBindingSw600dpImpl(component, view);
        }
        if (!"layout/adapter_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for adapter_text is invalid. Received: " + tag);
        }
        return new AdapterTextBindingImpl(component, view);
      }
      case R.layout.dailog_complete: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // This case, like dailog_exit, dailog_time_out and dailog_video, tests the default tag
        // before the sw600dp tag. Because the two tags differ, the order only changes which
        // comparison runs first, not which binding results.
        if ("layout/dailog_complete_0".equals(tag)) {
          return new DailogCompleteBindingImpl(component, view);
        }
        if (!"layout-sw600dp/dailog_complete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dailog_complete is invalid. Received: " + tag);
        }
        return new DailogCompleteBindingSw600dpImpl(component, view);
      }
      case R.layout.dailog_exit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dailog_exit_0".equals(tag)) {
          return new DailogExitBindingImpl(component, view);
        }
        if (!"layout-sw600dp/dailog_exit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dailog_exit is invalid. Received: " + tag);
        }
        return new DailogExitBindingSw600dpImpl(component, view);
      }
      case R.layout.dailog_exitgame: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-sw600dp/dailog_exitgame_0".equals(tag)) {
          return new DailogExitgameBindingSw600dpImpl(component, view);
        }
        if (!"layout/dailog_exitgame_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dailog_exitgame is invalid. Received: " + tag);
        }
        return new DailogExitgameBindingImpl(component, view);
      }
      case R.layout.dailog_time_out: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dailog_time_out_0".equals(tag)) {
          return new DailogTimeOutBindingImpl(component, view);
        }
        if (!"layout-sw600dp/dailog_time_out_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dailog_time_out is invalid. Received: " + tag);
        }
        return new DailogTimeOutBindingSw600dpImpl(component, view);
      }
      case R.layout.dailog_video: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dailog_video_0".equals(tag)) {
          return new DailogVideoBindingImpl(component, view);
        }
        if (!"layout-sw600dp/dailog_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dailog_video is invalid. Received: " + tag);
        }
        return new DailogVideoBindingSw600dpImpl(component, view);
      }
      // Layout ids outside these ten cases return null rather than throwing.
      default:
        return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the switch because switching on a null String throws
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/dailog_exitgame_0":
        return R.layout.dailog_exitgame;
      case "layout-sw600dp/activity_game_0":
        return R.layout.activity_game;
      case "layout-sw600dp/activity_main_0":
        return R.layout.activity_main;
      case "layout/dailog_time_out_0":
        return R.layout.dailog_time_out;
      case "layout/adapter_text_0":
        return R.layout.adapter_text;
      case "layout/dailog_video_0":
        return R.layout.dailog_video;
      case "layout/dialog_level_0":
        return R.layout.dialog_level;
      case "layout-sw600dp/activity_splash_0":
        return R.layout.activity_splash;
      case "layout-sw600dp/dailog_complete_0":
        return R.layout.dailog_complete;
      case "layout/activity_game_0":
        return R.layout.activity_game;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout-sw600dp/adapter_text_0":
        return R.layout.adapter_text;
      case "layout-sw600dp/dailog_exit_0":
        return R.layout.dailog_exit;
      case "layout-sw600dp/dailog_video_0":
        return R.layout.dailog_video;
      case "layout-sw600dp/dailog_exitgame_0":
        return R.layout.dailog_exitgame;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/dailog_complete_0":
        return R.layout.dailog_complete;
      case "layout-sw600dp/dialog_level_0":
        return R.layout.dialog_level;
      case "layout-sw600dp/dailog_time_out_0":
        return R.layout.dailog_time_out;
      case "layout/dailog_exit_0":
        return R.layout.dailog_exit;
      default:
        break;
    }
    // 0 is the not-found result for both a null tag and an unrecognized tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The bounds check keeps an out-of-range id from raising ArrayIndexOutOfBoundsException. With
    // the two-entry table, id 0 gives "_all", id 1 gives "handler", and -1 or 2 give null.
    if (id >= 0 && id < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[id];
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * An entry's array index is the id that convertBrIdToString accepts, so reordering the entries
   * changes which name each id returns.
   */
  private static class InnerBrLookup {
    static String[] sKeys = {"_all", "handler"};
  }
}

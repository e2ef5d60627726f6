/*
 * Maps Android layout resources to their data-binding implementation classes. getDataBinder turns
 * an R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * root view's tag equals "layout/<name>_0", and then constructs the matching binding
 * implementation. getLayoutId does the reverse lookup from tag string to layout id, and
 * convertBrIdToString turns binding variable ids into their names. collectDependencies lists the
 * mappers of the base adapters and Epoxy data-binding libraries. Adding a layout means updating
 * the constants, both lookup tables and the switch together.
 */
package develop.example.beta1139.vimmaster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.databinding.ActivityChatBindingImpl;
import develop.example.beta1139.vimmaster.databinding.ActivityCreateBindingImpl;
import develop.example.beta1139.vimmaster.databinding.ActivityUserBindingImpl;
import develop.example.beta1139.vimmaster.databinding.ActivityUserQuestionBindingImpl;
import develop.example.beta1139.vimmaster.databinding.CellChatBindingImpl;
import develop.example.beta1139.vimmaster.databinding.CellProgressBindingImpl;
import develop.example.beta1139.vimmaster.databinding.CellQuestionBindingImpl;
import develop.example.beta1139.vimmaster.databinding.CellSpaceBindingImpl;
import develop.example.beta1139.vimmaster.databinding.ChatEditMessageDialogBindingImpl;
import develop.example.beta1139.vimmaster.databinding.ChatSettingBindingImpl;
import develop.example.beta1139.vimmaster.databinding.FragmentPageBindingImpl;
import develop.example.beta1139.vimmaster.databinding.FragmentUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and are independent of the R.layout values; none is 0, because 0 is
   * what the lookup returns for an unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCREATE = 2;

  private static final int LAYOUT_ACTIVITYUSER = 3;

  private static final int LAYOUT_ACTIVITYUSERQUESTION = 4;

  private static final int LAYOUT_CELLCHAT = 5;

  private static final int LAYOUT_CELLPROGRESS = 6;

  private static final int LAYOUT_CELLQUESTION = 7;

  private static final int LAYOUT_CELLSPACE = 8;

  private static final int LAYOUT_CHATEDITMESSAGEDIALOG = 9;

  private static final int LAYOUT_CHATSETTING = 10;

  private static final int LAYOUT_FRAGMENTPAGE = 11;

  private static final int LAYOUT_FRAGMENTUSER = 12;

  /**
   * Sized for the twelve entries added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_question, LAYOUT_ACTIVITYUSERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_chat, LAYOUT_CELLCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_progress, LAYOUT_CELLPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_question, LAYOUT_CELLQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_space, LAYOUT_CELLSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_edit_message_dialog, LAYOUT_CHATEDITMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_setting, LAYOUT_CHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a missing key; for example R.layout.cell_space maps to 8 and
    // reaches the LAYOUT_CELLSPACE case, while an unregistered id maps to 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root view has no tag ends in a RuntimeException rather than a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // Calling equals on the literal means a tag that is not a String simply fails the match,
          // which leads to the IllegalArgumentException reporting the received tag.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATE: {
          if ("layout/activity_create_0".equals(tag)) {
            return new ActivityCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERQUESTION: {
          if ("layout/activity_user_question_0".equals(tag)) {
            return new ActivityUserQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_question is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHAT: {
          if ("layout/cell_chat_0".equals(tag)) {
            return new CellChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPROGRESS: {
          if ("layout/cell_progress_0".equals(tag)) {
            return new CellProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLQUESTION: {
          if ("layout/cell_question_0".equals(tag)) {
            return new CellQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_question is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSPACE: {
          if ("layout/cell_space_0".equals(tag)) {
            return new CellSpaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_space is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATEDITMESSAGEDIALOG: {
          if ("layout/chat_edit_message_dialog_0".equals(tag)) {
            return new ChatEditMessageDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_edit_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSETTING: {
          if ("layout/chat_setting_0".equals(tag)) {
            return new ChatSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every registered case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; beyond that check this overload builds no binding and
    // returns null for every input.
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
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example "layout/cell_space_0" yields R.layout.cell_space, and an unknown tag yields null
    // from the map, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table; id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, it fills its table only when sKeys is first read, so mappers that never
   * convert ids never build it.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 11 are dense, one entry per binding variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "chatData");
      sKeys.put(3, "heightDp");
      sKeys.put(4, "isEditedText");
      sKeys.put(5, "isMine");
      sKeys.put(6, "isMyData");
      sKeys.put(7, "isViewed");
      sKeys.put(8, "key");
      sKeys.put(9, "paddingBottomDp");
      sKeys.put(10, "question");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sized for the twelve tag strings added below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key is the exact tag string that getDataBinder accepts for its layout, so these
      // entries and the switch cases have to change together.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_create_0", R.layout.activity_create);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_user_question_0", R.layout.activity_user_question);
      sKeys.put("layout/cell_chat_0", R.layout.cell_chat);
      sKeys.put("layout/cell_progress_0", R.layout.cell_progress);
      sKeys.put("layout/cell_question_0", R.layout.cell_question);
      sKeys.put("layout/cell_space_0", R.layout.cell_space);
      sKeys.put("layout/chat_edit_message_dialog_0", R.layout.chat_edit_message_dialog);
      sKeys.put("layout/chat_setting_0", R.layout.chat_setting);
      sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
    }
  }
}

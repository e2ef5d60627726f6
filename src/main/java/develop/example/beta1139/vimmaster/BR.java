/*
 * Gives each data-binding variable name a fixed integer id. CellChatBindingModel_ passes these ids
 * to ViewDataBinding.setVariable to fill the cell layout's variables, and _all takes id 0.
 */
package develop.example.beta1139.vimmaster;

//BR（Binding Resource）クラス: DataBindingで使われる
public class BR {
  public static final int _all = 0;
  public static final int callback = 1;
  public static final int chatData = 2;
  public static final int heightDp = 3;
  public static final int isEditedText = 4;
  public static final int isMine = 5;
  public static final int isMyData = 6;
  public static final int isViewed = 7;
  public static final int key = 8;
  public static final int paddingBottomDp = 9;
  public static final int question = 10;
  public static final int viewModel = 11;
}

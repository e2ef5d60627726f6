package develop.example.beta1139.vimmaster.view.dialog

/**
 *  Receives button clicks of [OkCancelDialog]
 */
interface OkCancelDialogCallback {

    /**
     * @param requestCode Request code for caller identification
     * @param responseCode DialogInterface.BUTTON_POSITIVE or DialogInterface.BUTTON_NEGATIVE
     */
    fun onClickButton(requestCode: Int, responseCode: Int)

}

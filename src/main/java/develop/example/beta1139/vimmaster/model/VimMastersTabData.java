/*
 * Describes one tab by a title, a URI string and an enabled flag, all set at construction and
 * changeable through setters.
 */
package develop.example.beta1139.vimmaster.model;

import java.io.Serializable;

/**
 * Every field is a String or a boolean, so Java serialization of an instance needs no extra
 * handling.
 */
public class VimMastersTabData implements Serializable {
    private String mTitle;
    private String mUri;
    private boolean mEnable;

    public VimMastersTabData(String title, String uri, boolean enable) {
        this.mTitle = title;
        this.mUri = uri;
        this.mEnable = enable;
    }

    public String getmTitle() {
        return this.mTitle;
    }
    public void setmTitle(String title) {
        this.mTitle = title;
    }
    public String getmUri() {
        return this.mUri;
    }
    public void setmUri(String uri) {
        this.mUri = uri;
    }
    public boolean ismEnable() {
        return this.mEnable;
    }
    public void setmEnable(boolean enable) {
        this.mEnable = enable;
    }
}

package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK (not served here): a WeChat mini program to share, with the
 * web page shown where mini programs are not supported.
 */
public class UMMin {

    private final String mWebpageUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;
    private String mPath;
    private String mUserName;

    public UMMin(String webpageUrl) {
        mWebpageUrl = webpageUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    /** The page path inside the mini program. */
    public void setPath(String path) {
        mPath = path;
    }

    /** The mini program's original id. */
    public void setUserName(String userName) {
        mUserName = userName;
    }
}

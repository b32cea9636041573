package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

public final class BuildConfig {
    public static final String APPLICATION_ID = "mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 5;
    public static final String VERSION_NAME = "1.4";
}

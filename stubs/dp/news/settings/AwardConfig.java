// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.settings;

/** The SDK's settings that the news list reads; the stand-in keeps the defaults (no server settings). */
public final class AwardConfig {
    private static final AwardConfig INSTANCE = new AwardConfig();
    public final Config config = new Config();

    public static AwardConfig getInstance() {
        return INSTANCE;
    }

    public String getToastTextColor() {
        return "#1976D2";
    }

    public String getToastBackgroundColor() {
        return "#E3F2FD";
    }

    public static final class Config {
        public int newsMode;
        public int adEnabled;
        public String errorTextColor;
        public String errorBackgroundColor;
    }
}

// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.core.widget.dislike;

/** The dislike dialog's answer. */
public final class DislikeDialog {
    public interface DislikeCallback {
        void onDislike();
    }
}

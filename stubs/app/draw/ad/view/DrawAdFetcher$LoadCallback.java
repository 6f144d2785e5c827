// Stand-in: part of the ByteDance DP SDK's draw-video page, which app/draw/ad/view builds on; the app never asks the SDK
// for a draw widget, so nothing here runs. Only the members that app/draw/ad/view calls.
package app.draw.ad.view;

public class DrawAdFetcher$LoadCallback {
    public DrawAdFetcher this$0;
}

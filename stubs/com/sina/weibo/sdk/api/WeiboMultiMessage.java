// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which the registry does not serve (only
// 11.x, whose API differs).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}

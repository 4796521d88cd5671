/*
 * Holds the tag EmojiFragment passes to its listener when an emoji is tapped.
 */
package unnamed;

/**
 * One emoji of the chat emoji panel; {@code code} is its bracketed text tag, e.g. "[Smile]", which
 * is what goes into the message.
 */
public class Emoji {

    public String code;

    public Emoji(String code) {
        this.code = code;
    }
}

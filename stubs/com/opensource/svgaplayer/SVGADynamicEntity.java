// Stand-in for SVGAPlayer-Android 2.5 (com.github.yyued:SVGAPlayer-Android, not served): per-play
// replacements for a movie's images or texts. The app never sets any, so it only carries the
// fact that none are set.
package com.opensource.svgaplayer;

public class SVGADynamicEntity {
    public SVGADynamicEntity() {
    }
}

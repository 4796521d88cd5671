/*
 * Previews one image or video whose type and URL arrive as the intent extras "mediaType" and
 * "mediaUrl". onCreate sets up the status bar and a non-cancelable loading dialog, then type 12345
 * loads the URL into a ZoomImageView and 12346 reveals the PlayerView and calls play. play
 * prepares the lazily built ExoPlayer and registers the activity as its listener;
 * onPlayerStateChanged closes the loading dialog, and onDestroy releases the player.
 */
package com.live.jk.message.views.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.gyf.immersionbar.ImmersionBar
import com.live.hhwjy.R
import com.live.jk.widget.ZoomImageView
import unnamed.ImageLoader
import unnamed.LoadingDialog

class MediaPreviewActivity : AppCompatActivity(), Player.EventListener {
    private var loadingDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_preview)
        ImmersionBar.with(this)
            .titleBarMarginTop(findViewById<ImageView>(R.id.back))
            .statusBarDarkFont(true, 0.2f)
            .init()
        val view1 = LayoutInflater.from(this).inflate(
            R.layout.layout_loading,
            null
        )
        loadingDialog = LoadingDialog(this, R.style.dialog, null)
        loadingDialog!!.setContentView(view1)
        // Back and outside touches cannot close the dialog; it is dismissed only from
        // onPlayerStateChanged and shown only on the video path.
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.setCanceledOnTouchOutside(false)
        val extras = intent.extras
        var mediaType: Int? = null
        if (extras != null) {
            // getInt gives 0 for a missing key, so whenever extras exist mediaType is non-null;
            // any value other than 12345 or 12346 leaves only the back button visible.
            mediaType = extras.getInt("mediaType")
        }
        var mediaUrl: String? = null
        val extras1 = intent.extras
        if (extras1 != null) {
            mediaUrl = extras1.getString("mediaUrl")
        }
        if (mediaType != null && mediaType == 12345) {
            val zoomImageView = findViewById<ZoomImageView>(R.id.media_img)
            zoomImageView.visibility = View.VISIBLE
            ImageLoader.load(this, findViewById<ZoomImageView>(R.id.media_img), mediaUrl)
        } else if (mediaType != null && mediaType == 12346) {
            val imageView = findViewById<PlayerView>(R.id.mediaVideo)
            imageView.visibility = View.VISIBLE
            play(mediaUrl)
        }
        findViewById<View>(R.id.back).setOnClickListener { finish() }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // play sets playWhenReady to true before adding this listener, so the dialog closes on the
        // first reported state change, whatever playbackState is.
        if (playWhenReady) {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    private fun play(url: String?) {
        val uri = Uri.parse(url)
        if (loadingDialog != null) {
            loadingDialog!!.show()
        }
        val dataSourceFactory = DefaultDataSourceFactory(
            this, Util.getUserAgent(
                this,
                "jk"
            )
        )
        val mVideoView = findViewById<PlayerView>(R.id.mediaVideo)
        // Reading player here first builds the lazy instance.
        mVideoView.player = player
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .createMediaSource(uri)
        player.prepare(mediaSource)
        player.playWhenReady = true
        player.addListener(this)
    }

    // 销毁 player
    private fun releasePlayer() {
        // On the image path the player was never read before, so this access builds an instance
        // just to release it.
        player.release()
    }

    /**
     * Built once on first access with this activity as context, and shared by play and
     * releasePlayer.
     */
    val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build()
    }
}

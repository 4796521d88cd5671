/*
 * Camera preview screen for tuning beauty and filter settings on a ZegoLiveRoom engine. onCreate
 * binds views, starts a preview into the TextureView, and attaches this activity as the listener
 * for fourteen filter images and four seek bars; onClick maps each image to a filter index and
 * onProgressChanged turns slider positions into engine parameters. Two panels, beauty sliders and
 * filters, are toggled so one shows at a time. Both exits set RESULT_OK before closing.
 */
package com.live.jk.mine.views.activity;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.manager.zego.ZGManager;
import com.zego.zegoliveroom.ZegoLiveRoom;

public class SkinCareActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public ImageView noneFilterView,conciseFilterView,blackFilterView,oldFilterView,gothicFilterView,haloFilterView,blueFilterView;
    public ImageView dreamFilterView,darknessFilterView,sharpeFilterView,elegantFilterView,redMineFilterView,limeFilterView,romanticFilterView;

    @BindView(R.id.seek_whiten)
    public SeekBar seekWhiten;
    @BindView(R.id.seek_sampling)
    public SeekBar seekSampling;
    @BindView(R.id.seek_sharpen)
    public SeekBar seekSharpen;
    @BindView(R.id.lin_beauty_set)
    public LinearLayout linBeautySet;
    @BindView(R.id.lin_filter)
    public LinearLayout linFilter;
    @BindView(R.id.seek_buff)
    public SeekBar seekBuff;
    @BindView(R.id.preview)
    public TextureView tvPreview;
    /**
     * Holds the instance created in onCreate; every filter and slider call goes to it.
     */
    public ZegoLiveRoom liveRoom;


    @OnClick(R.id.back)
    public void cancel() {
        // Same result code as onBackPressed, so the caller sees RESULT_OK on either exit.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.img_beauty_set)
    public void beautySet() {
        // The two panels are switched together, so exactly one is visible after either tap.
        linFilter.setVisibility(View.GONE);
        linBeautySet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_filter)
    public void filter() {
        linFilter.setVisibility(View.VISIBLE);
        linBeautySet.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        // Set before super.onBackPressed finishes the activity, so the result is in place when it
        // closes.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_care);

        liveRoom =  ZGManager.getInstance().getZegoLiveRoom();
        // Must precede setPreviewView and the seek bar setup, which read fields this binding
        // fills.
        ButterKnife.bind(this);

        // The instance fetched from the manager above is replaced here; preview, beautifying,
        // filters and sliders all use this new one.
        liveRoom = new ZegoLiveRoom();
        liveRoom.setPreviewView(tvPreview);
        liveRoom.setPreviewViewMode(1);
        liveRoom.startPreview();

        liveRoom.enableBeautifying(13);
        // Camera enabling goes to the manager's instance, not the local one used for preview.
        ZGManager.getInstance().getZegoLiveRoom().enableCamera(true);

        ImmersionBar.with(this).init();

        // These fourteen images are looked up directly rather than bound, and each must exist or
        // the listener calls below throw.
        noneFilterView = (ImageView) findViewById(R.id.img_filter_none);
        conciseFilterView = (ImageView) findViewById(R.id.img_filter_concise);
        blackFilterView = (ImageView)findViewById(R.id.img_filter_black);
        oldFilterView = (ImageView)findViewById(R.id.img_filter_old);
        gothicFilterView = (ImageView)findViewById(R.id.img_filter_gothic);
        haloFilterView = (ImageView)findViewById(R.id.img_filter_halo);
        blueFilterView = (ImageView)findViewById(R.id.img_filter_blue);
        dreamFilterView = (ImageView) findViewById(R.id.img_filter_dream);
        darknessFilterView = (ImageView)findViewById(R.id.img_filter_darkness);
        sharpeFilterView = (ImageView) findViewById(R.id.img_filter_sharpe);
        elegantFilterView = (ImageView)findViewById(R.id.img_filter_elegant);
        redMineFilterView = (ImageView) findViewById(R.id.img_filter_red_mine);
        limeFilterView = (ImageView)findViewById(R.id.img_filter_lime);
        romanticFilterView = (ImageView) findViewById(R.id.img_filter_romantic);

        // All fourteen images share one handler; onClick tells them apart by view id.
        noneFilterView.setOnClickListener(this);
        conciseFilterView.setOnClickListener(this);
        blackFilterView.setOnClickListener(this);
        oldFilterView.setOnClickListener(this);
        gothicFilterView.setOnClickListener(this);
        haloFilterView.setOnClickListener(this);
        blueFilterView.setOnClickListener(this);
        dreamFilterView.setOnClickListener(this);
        darknessFilterView.setOnClickListener(this);
        sharpeFilterView.setOnClickListener(this);
        elegantFilterView.setOnClickListener(this);
        redMineFilterView.setOnClickListener(this);
        limeFilterView.setOnClickListener(this);
        romanticFilterView.setOnClickListener(this);

        // These ranges bound the engine values: whiten 0 to 10 becomes 0.0 to 1.0, sharpen 0 to 20
        // becomes 0.0 to 2.0, and buff and sampling pass 0 to 16 unchanged.
        seekWhiten.setMax(10);
        seekSampling.setMax(16);
        seekSharpen.setMax(20);
        seekBuff.setMax(16);



        // Listeners attach after the ranges are set; the engine gets no slider value until a
        // progress change.
        seekBuff.setOnSeekBarChangeListener(this);
        seekSampling.setOnSeekBarChangeListener(this);
        seekSharpen.setOnSeekBarChangeListener(this);
        seekWhiten.setOnSeekBarChangeListener(this);



    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {



    }

    @Override
    public void onClick(View v) {
        // Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.img_filter_none:
                // Indices follow this switch, not the field order: halo is declared sixth but
                // sends 10, while sharpe sends 5.
                liveRoom.setFilter(0);
                break;
            case R.id.img_filter_concise:
                liveRoom.setFilter(1);
                break;
            case R.id.img_filter_black:
                liveRoom.setFilter(2);
                break;
            case R.id.img_filter_old:
                liveRoom.setFilter(3);
                break;
            case R.id.img_filter_gothic:
                liveRoom.setFilter(4);
                break;
            case R.id.img_filter_sharpe:
                liveRoom.setFilter(5);
                break;
            case R.id.img_filter_elegant:
                liveRoom.setFilter(6);
                break;
            case R.id.img_filter_red_mine:
                liveRoom.setFilter(7);
                break;
            case R.id.img_filter_lime:
                liveRoom.setFilter(8);
                break;
            case R.id.img_filter_romantic:
                liveRoom.setFilter(9);
                break;
            case R.id.img_filter_halo:
                liveRoom.setFilter(10);
                break;
            case R.id.img_filter_blue:
                liveRoom.setFilter(11);
                break;
            case R.id.img_filter_dream:
                liveRoom.setFilter(12);
                break;
            case R.id.img_filter_darkness:
                liveRoom.setFilter(13);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so programmatic progress changes also reach the engine.
        switch (seekBar.getId()) {
            case R.id.seek_buff:
                // Buff and sampling send the raw integer progress.
                liveRoom.setPolishStep(progress);
                break;
            case R.id.seek_sampling:

                liveRoom.setPolishFactor(progress);
                break;
            case R.id.seek_sharpen:

                // Divided as a float: progress 15 gives 1.5, where integer division would give 1.
                liveRoom.setSharpenFactor(progress / 10f);
                break;
            case R.id.seek_whiten:

                // Whiten tops out at 1.0 since its max is 10; progress 7 gives 0.7.
                liveRoom.setWhitenFactor(progress / 10f);
                break;

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}

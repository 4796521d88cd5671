/*
 * Shows wallet detail lists for three types (money, diamond, bag), one fragment per page in a
 * ViewPager, with three indicator views that mark the current page. Tab clicks move the pager and
 * set the indicators directly. A swipe reaches onPageSelected through the binding's page-change
 * listener, and onPageSelected calls selectTab. init builds the pages and picks the first page
 * from the "ITEM_CHECK" intent extra.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.FragmentListPagerAdapter;
import unnamed.ListItem;
import unnamed.SimpleListView;

/**
 * 钱包明细Activity
 */
public class WalletDetailActivity extends BaseActivity<ListItem> implements SimpleListView {
    /**
     * viCoin, viDiamond and viBag mark pages 0, 1 and 2. selectTab and the click handlers keep
     * exactly one of them visible.
     */
    @BindView(R.id.vi_coin)
    public View viCoin;

    @BindView(R.id.vi_diamond)
    public View viDiamond;

    @BindView(R.id.vi_bag)
    public View viBag;

    @BindView(R.id.vp_wallet_detail)
    public ViewPager viewPager;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public ListItem initPresenter() {
        return new ListItem(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_wallet_detail;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * 初始化明细页面的Fragment和选中的Tab
     */
    @Override
    public void init() {
        // The order of adds fixes the page indexes (0 money, 1 diamond, 2 bag); selectTab and the
        // three click handlers depend on it.
        List<BaseMvpFragment> fragments = new ArrayList<>();
        fragments.add(new WalletDetailChildFragment(EWalletDetailType.WALLET_DETAIL_MONEY_TYPE));
        fragments.add(new WalletDetailChildFragment(EWalletDetailType.WALLET_DETAIL_DIAMOND_TYPE));
        fragments.add(new WalletDetailChildFragment(EWalletDetailType.WALLET_DETAIL_BAG_TYP));
        // A limit of 3 retains up to three pages on each side of the current one, so all three
        // fragments stay created while the user switches between them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // If the extra is absent, the value is 0, so the first page is shown.
        int checkCode = getIntent().getIntExtra("ITEM_CHECK",0);

        // Only 11112 opens the diamond page; any other value starts on page 0. selectTab runs
        // explicitly because in the else case the pager is already on page 0, and no page change
        // fires to set the indicators.
        if(checkCode == 11112){
            viewPager.setCurrentItem(1);
            selectTab(1);
        }else{
            selectTab(0);
        }
    }

    @OnClick(R.id.rb_money_wallet_detail)
    public void checkMoney() {
        // Sets the indicators itself and then moves the pager; if the page really changes,
        // onPageSelected sets the same state a second time.
        viCoin.setVisibility(View.VISIBLE);
        viDiamond.setVisibility(View.INVISIBLE);
        viBag.setVisibility(View.INVISIBLE);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.rb_diamond_wallet_detail)
    public void checkDiamond() {
        // The same as checkMoney, for page 1; here the page switch comes before the indicator
        // update, which gives the same end state.
        viewPager.setCurrentItem(1);
        viCoin.setVisibility(View.INVISIBLE);
        viDiamond.setVisibility(View.VISIBLE);
        viBag.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.rb_bag_wallet_detail)
    public void checkBag() {
        // The same as checkMoney, for page 2.
        viCoin.setVisibility(View.INVISIBLE);
        viDiamond.setVisibility(View.INVISIBLE);
        viBag.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(2);
    }

    /**
     * 切换页面的时候更新Tab显示
     * @param position
     */
    @OnPageChange(R.id.vp_wallet_detail)
    public void onPageSelected(int position) {
        // Keeps the indicators in step when the page changes by swiping rather than by a tab
        // click.
        selectTab(position);
    }

    /**
     * 切换Tab
     * @param position
     */
    public void selectTab(int position) {
        // A position outside 0 to 2 hits default and leaves the indicators unchanged.
        switch (position) {
            case 0:
                viCoin.setVisibility(View.VISIBLE);
                viDiamond.setVisibility(View.INVISIBLE);
                viBag.setVisibility(View.INVISIBLE);
                break;
            case 1:
                viCoin.setVisibility(View.INVISIBLE);
                viDiamond.setVisibility(View.VISIBLE);
                viBag.setVisibility(View.INVISIBLE);
                break;
            case 2:
                viCoin.setVisibility(View.INVISIBLE);
                viDiamond.setVisibility(View.INVISIBLE);
                viBag.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}

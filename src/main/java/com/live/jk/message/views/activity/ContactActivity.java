/*
 * A contact screen with three tabs (friends, followed, fans), each a ContactChildFragment in a
 * ViewPager linked to a MagicIndicator. init builds the tabs, picks the starting tab from the
 * intent, and sets up keyboard search and a ContactSearcher. When search results come back through
 * showSearchResult, an empty result shows a toast, and any other result goes to the searcher to
 * render in the search container.
 */
package com.live.jk.message.views.activity;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.indicator.Navigator;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.fragment.ContactChildFragment;
import com.live.jk.net.response.ContactResponse;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BaseMvpFragment;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.FragmentListPagerAdapter;
import unnamed.ContactPresenter;
import unnamed.ContactSearcher;
import unnamed.ContactView;
import unnamed.SearchEditorActionListener;
import unnamed.ToastUtil;

/**
 * 联系人界面
 */
public class ContactActivity extends BaseActivity<ContactPresenter> implements ContactView {

  //第一次加载时，ViewPager需要跳转的位置
  public int startPage;

  @BindView(R.id.vp_contact)
  public ViewPager viewPager;

  @BindView(R.id.indicator_contact)
  public MagicIndicator indicator;

  @BindView(R.id.et_search)
  public EditText etInput;

  @BindView(R.id.ll_search_broadcaster_main)
  public LinearLayout llSearch;

  public ContactSearcher contactSearcher;

  @OnClick(R.id.back)
  public void back() {
    finish();
  }

  @Override
  public int setLayoutRes() {
    return R.layout.activity_contact;
  }

  @Override
  public ContactPresenter initPresenter() {
    return new ContactPresenter(this);
  }

  @Override
  public void init() {
    // The tab index comes from the "0x003" extra and defaults to 0, the friends tab. The code does
    // not check the range itself.
    startPage = getIntent().getIntExtra("0x003", 0);
    // The title order must match the order in which the fragments are added below, or the labels
    // will sit on the wrong tabs.
    indicator.setNavigator(new Navigator(this, new String[]{"好友", "关注", "粉丝"}, viewPager));
    ViewPagerHelper.bind(indicator, viewPager);
    List<BaseMvpFragment> contactFragments = new ArrayList<>();
    contactFragments.add(new ContactChildFragment(EContactType.CONTACT_FRIEND));
    contactFragments.add(new ContactChildFragment(EContactType.CONTACT_ATTENTION));
    contactFragments.add(new ContactChildFragment(EContactType.CONTACT_FANS));
    // The limit equals the tab count of 3, so every contact fragment stays alive as the user
    // swipes.
    viewPager.setOffscreenPageLimit(contactFragments.size());
    //ViewPager设置适配器
    viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), contactFragments));
    //搜索条目回车响应匹配
    etInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    // This must be set before showSearchResult runs, because that method uses it without a null
    // check.
    contactSearcher = new ContactSearcher(this);

    // Runs after the adapter is set, so the page exists. Passing false jumps to it without
    // animation.
    viewPager.setCurrentItem(startPage, false);
  }

  @Override
  public boolean isMarginStatusBar() {
    return true;
  }

  @Override
  public void showSearchResult(List<ContactResponse> contacts, String keyWord,
      EContactType currentType) {
    // Null and empty lists are treated alike: a toast appears, and the searcher and its container
    // are left as they were.
    if (contacts == null || contacts.size() == 0) {
      ToastUtil.show("没有搜索到联系人信息");
      return;
    }

    contactSearcher.search(llSearch, contacts, keyWord, currentType);
  }
}

/*
 * A merchant home screen that shows orders in three pages, one per order state (0, 1 and 3), in a
 * ViewPager linked to a tab bar, with a search box and a date filter above them. initView builds
 * the pages and the adapter and tracks the selected page in mIndex. initSearchView then reads
 * mIndex to open SearchActivity with the typed text and that page's order state. The filter button
 * opens a popup in which each date field opens a date picker; confirming posts an
 * UpdataFarivoteEvent with the chosen range on the default EventBus.
 */
package com.lanrario.lifeonehshop.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lanrario.lifeonehshop.activity.SearchActivity;
import com.lanrario.lifeonehshop.bean.UserInfoMsg;
import com.lanrario.lifeonehshop.databinding.FragmentMainHomeProBinding;
import com.lanrario.lifeonehshop.dialog.DialogFliter;
import com.lanrario.lifeonehshop.event.UpdataFarivoteEvent;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.LoginManager;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MainHomeProFragment extends Fragment implements OnTabSelectListener {
    private FragmentMainHomeProBinding mMainHomeBinding;
    private int nowIndex = 0;
    /**
     * Rebuilt with each new view in initView; it holds the same list object as fragmentList, so
     * the adapter's pages and mIndex refer to the same positions.
     */
    private MainHomeProFragment.PageFragmentAdapter adapter = null;
    /**
     * Position i here is page i of the pager and tab i of the tab bar, and initSearchView reads
     * the page's arguments by that same position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels by pager position; getPageTitle indexes this array directly, so fragmentList must
     * hold no more than three pages.
     */
    private String[] title = new String[]{"待确认", "已确认", "售后/退款"};
    /**
     * Loaded in initView from LoginManager; searchDetails sends its business id, so that call
     * needs initView to have run first.
     */
    private UserInfoMsg infoMsg;
    /**
     * The ViewPager position of the current tab (0 to 2). It starts at 0 and changes only in
     * onPageSelected. Search sends the order state of the page at this position as confirmStatus.
     */
    private int mIndex = 0;

    /**
     * Arguments are set to an empty Bundle; the fragment reads nothing from them.
     */
    public static MainHomeProFragment newInstance() {

        MainHomeProFragment fragment = new MainHomeProFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Needs mMainHomeBinding, so it is called from onCreateView after the binding is inflated.
     */
    private void initSearchView() {
        mMainHomeBinding.etHomeContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // IME_ACTION_SEARCH comes from the soft keyboard's search key, IME_NULL from a
                // hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // A hardware Enter comes here on key down and again on key up: only the down searches.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    String s = mMainHomeBinding.etHomeContent.getText().toString().trim();
                    if (StringUtils.isEmpty(s)) {
                        // Blank or whitespace-only input is not consumed, so nothing is launched.
                        return false;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKey", s);
                    // The page's own order state is sent as text: "0", "1" or "3" (售后/退款).
                    bundle.putString("confirmStatus", String.valueOf(fragmentList.get(mIndex).getArguments().getInt("orderStates")));
                    // mIndex is the page on screen, so the search applies to that page's order
                    // state.
                    ActivityUtils.startActivity(bundle, SearchActivity.class);
                    return true;
                }
                return false;
            }
        });
    }
    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // A new binding is made for each view, so listeners and the adapter are set up again on
        // every onCreateView.
        mMainHomeBinding = FragmentMainHomeProBinding.inflate(getLayoutInflater());

        View view = mMainHomeBinding.getRoot();

        // initView must come first: it sets the adapter that the search listener's mIndex refers
        // to.
        initView();
        initSearchView();
        return view;

    }


    /**
     * Makes the three pages, connects them to the pager and the tab bar, loads the user info, and
     * wires the filter button and the page listener.
     */
    private void initView() {
        FragmentOrder fragmentOrder1 = FragmentOrder.newInstance(0);
        FragmentOrder fragmentOrder2 = FragmentOrder.newInstance(1);
        FragmentOrder fragmentOrder3 = FragmentOrder.newInstance(3);
        // initView runs again when the view is rebuilt: the list keeps three pages.
        fragmentList.clear();
        fragmentList.add(fragmentOrder1);
        fragmentList.add(fragmentOrder2);
        fragmentList.add(fragmentOrder3);
        // Pages are registered with this fragment's child manager, so they live and die with its view.
        adapter = new MainHomeProFragment.PageFragmentAdapter(getChildFragmentManager(), fragmentList);
        mMainHomeBinding.vpNewsList.setAdapter(adapter);
        // Links the tab bar to the pager so tabs follow the pager's pages.
        mMainHomeBinding.lineTab.setupWithViewPager(mMainHomeBinding.vpNewsList);
        infoMsg = LoginManager.getInstance(getActivity()).getUserInfoPerSonal();
        mMainHomeBinding.tvFliter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFliter();
            }

        });
        // Only onPageSelected matters: swipes and tab changes both end there, so mIndex always
        // matches the page shown.
        mMainHomeBinding.vpNewsList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Posts the search key with the business id to the top-search endpoint; the response is only
     * logged, and a failure is silently ignored.
     */
    private void searchDetails(String searchKey) {
        AppLog.e("搜索  " + searchKey);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MAINSEARCH),
                UrlParams.buildSearchTop(searchKey, infoMsg.getBusinessId()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        AppLog.e(" 筛选顶部  " + response);
                    }

                    @Override
                    public void onFilure(Call call) {

                    }
                });

    }


    /**
     * Each call makes a new dialog; its four callbacks cancel it, confirm the range, or open the
     * start or end picker.
     */
    private void showDialogFliter() {
        // Final so the anonymous listener can dismiss it and pass it to selectTime.
        final DialogFliter dialogFliter = new DialogFliter(getActivity());
        dialogFliter.setOnFliterListener(new DialogFliter.OnFliterListener() {
            @Override
            public void onCancle() {
                dialogFliter.dismiss();
                AppLog.e("--onCancle--");
            }

            @Override
            public void onConfirm(String starTime, String endTime) {
                AppLog.e("开始 " + starTime + " 结束 " + endTime);
                // The event is posted before the dialog is dismissed, with the date strings
                // exactly as the dialog returned them.
                sendFilterEvent(starTime, endTime);
                dialogFliter.dismiss();
            }

            @Override
            public void onStartTime() {
                // Position 1 makes selectTime write the start field; 2 below writes the end field.
                selectTime(dialogFliter, 1);
            }

            @Override
            public void onEndTime() {
                selectTime(dialogFliter, 2);
            }
        });
        // atView places the popup relative to the tab bar.
        new XPopup.Builder(getActivity())
                .atView(mMainHomeBinding.lineTab)
                .asCustom(dialogFliter).show();
    }

    /**
     * Builds the filter event with changeTime 1 and the two date strings; every EventBus
     * subscriber for this event type receives it.
     */
    private void sendFilterEvent(String starTime, String endTime) {
        UpdataFarivoteEvent updataFarivoteEvent = new UpdataFarivoteEvent();
        updataFarivoteEvent.setBeginTime(starTime);
        updataFarivoteEvent.setEndTime(endTime);
        updataFarivoteEvent.setChangeTime(1);
        AppLog.e(" FragmentOrder 筛选 " + starTime + "---- " + endTime);
        EventBus.getDefault().post(updataFarivoteEvent);
    }

    /**
     * Builds a new date picker on each call; pos 1 writes the chosen date to the dialog's start
     * field, any other value to the end field.
     */
    private void selectTime(DialogFliter dialogFliter, int pos) {
        // setType shows year, month and day and hides hour, minute and second; the date is written
        // as a four-digit year, two-digit month and two-digit day joined by hyphens.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式

                if (pos == 1) {
                    dialogFliter.setTimeStart(sdf.format(date));
                } else {
                    dialogFliter.setTimeEnd(sdf.format(date));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();

        if (pvTime.isShowing()) {
            pvTime.dismiss();
        }
        pvTime.show();
    }

    @Override

    public void onPause() {

        super.onPause();

    }

    @Override

    public void onResume() {

        super.onResume();

    }


    /**
     * Serves the shared page list; titles come from the outer title array by the same position.
     */
    class PageFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;

        private FragmentManager fm;

        public PageFragmentAdapter(FragmentManager fm, List<Fragment> list) {

            super(fm);

            fragmentList = list;

            this.fm = fm;

        }

        @Override

        public Fragment getItem(int position) {

            // Hands back the stored instance; FragmentPagerAdapter calls this only when its
            // fragment manager has no fragment yet for that position.
            return fragmentList.get(position);

        }


        @Override

        public int getCount() {

            // Three in practice, since initView clears the list before adding the pages.
            return fragmentList.size();

        }

        @Override

        public CharSequence getPageTitle(int position) {

            return title[position];

        }

        @Override

        public int getItemPosition(@NonNull Object object) {

            // POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;

        }

    }

    /**
     * Moves the pager to the tapped tab; onPageSelected then updates mIndex.
     */
    @Override
    public void onTabSelect(int position) {
        mMainHomeBinding.vpNewsList.setCurrentItem(position);
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }
}

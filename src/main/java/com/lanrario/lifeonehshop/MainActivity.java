/*
 * Hosts three pages in a ViewPager under a row of bottom radio buttons and keeps the two in step.
 * Tapping a button moves the pager to the matching position, and selecting a page, by swipe or by
 * that move, checks the matching button. initViews inflates the binding first, then builds the
 * pager, then wires the buttons. The back key must be pressed twice within two seconds to finish
 * the screen.
 */
package com.lanrario.lifeonehshop;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanrario.lifeonehshop.adapter.ListFragmentPagerAdapter;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.databinding.ActivityMainBinding;
import com.lanrario.lifeonehshop.fragment.FavoritesFragment;
import com.lanrario.lifeonehshop.fragment.MainHomeProFragment;
import com.lanrario.lifeonehshop.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    ActivityMainBinding binding;
    /**
     * Pager positions. They must match the order in which initViewPager adds fragments to
     * mFragments, because both switch statements map buttons and pages through these values.
     */
    private final int FIRST_FRAGMENT = 0;
    private final int SECOND_FRAGMENT = 1;
    private final int THIRD_FRAGMENT = 2;
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding=ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both helpers read the binding, so they must run after it is inflated and set as the
        // content view.
        initViewPager();
        initButton();
    }

    private void initButton() {
        binding.mainBottomRadiobuttonHome.setOnClickListener(this);
        // Home is checked by hand because the pager starts at position 0 and onPageSelected is not
        // called for that first page.
        binding.mainBottomRadiobuttonHome.setChecked(true);
        binding.mainBottomRadiobuttonCart.setOnClickListener(this);
        binding.mainBottomRadiobuttonMine.setOnClickListener(this);
    }

    private void initViewPager() {
        // With three pages, a limit of 2 on each side keeps every page's fragment alive once
        // created, so switching tabs does not rebuild them.
        binding.mainViewpager.setOffscreenPageLimit(2);
        mFragments.add(MainHomeProFragment.newInstance());
        mFragments.add(FavoritesFragment.newInstance());
        mFragments.add(MineFragment.newInstance());
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.mainViewpager.setAdapter(adapter);
        binding.mainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors onClick in the other direction. Any position outside 0 to 2 leaves the
                // buttons unchanged.
                switch (position) {
                    case FIRST_FRAGMENT:
                        binding.mainBottomRadiobuttonHome.setChecked(true);
                        break;
                    case SECOND_FRAGMENT:
                        binding.mainBottomRadiobuttonCart.setChecked(true);
                        break;
                    case  THIRD_FRAGMENT:
                        binding.mainBottomRadiobuttonMine.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each button jumps straight to its page; the resulting onPageSelected then re-checks the
        // same button.
        switch (v.getId()) {
            case R.id.main_bottom_radiobutton_home:
                binding.mainViewpager.setCurrentItem(FIRST_FRAGMENT);
                break;
            case R.id.main_bottom_radiobutton_cart:
                binding.mainViewpager.setCurrentItem(SECOND_FRAGMENT);
                break;
            case R.id.main_bottom_radiobutton_mine:
                binding.mainViewpager.setCurrentItem(THIRD_FRAGMENT);
                break;


        }
    }
    /**
     * Starts at 0, so the first back press always exceeds the 2000 ms gap and only shows the
     * toast.
     */
    private long mExitTime;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // For example, a press at time t shows the toast and stores t. A second press at
            // t+1500 gives 1500, which is not over 2000, so the screen finishes. A press at t+2500
            // shows the toast again and stores the new time.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {

                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();

                mExitTime = System.currentTimeMillis();

            } else {

                finish();

            }

            //此处return true，表示代码执行到此结束，不执行到父类方法
            return true;

        }

        //其他按键交给父类处理

        return super.onKeyDown(keyCode, event);

    }
}
